/*
 * Keeps MultiUserOrgData rows, each tying one portal user to one organization and role, and reads
 * them through the inherited persistence and the name/value lookups find, fetch and get. Most
 * methods wrap a single persistence call. The save paths share _fetchOrCreate, which loads the row
 * for a user, organization and role or builds a new one keyed by the counter. The caller then
 * copies its own fields onto that row and calls persistence.update once. saveUser chains three
 * writes in order: the portal user through SaveUserService, the bank row through
 * UserOrgBankDataLocalServiceUtil, then this row.
 */
package al.user.data.service.impl;

import al.user.data.model.MultiUserOrgData;
import al.user.data.model.impl.MultiUserOrgDataImpl;
import al.user.data.service.MultiUserOrgDataLocalService;
import al.user.data.service.SaveUserService;
import al.user.data.service.UserOrgBankDataLocalServiceUtil;

import com.liferay.counter.kernel.service.CounterLocalServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The MultiUserOrgData rows, stored through the module's persistence. A user holds one row for
 * each organization and role.
 */
public class MultiUserOrgDataLocalServiceImpl
	extends ModuleLocalServiceBaseImpl<MultiUserOrgData>
	implements MultiUserOrgDataLocalService {

	public MultiUserOrgDataLocalServiceImpl() {
		super(MultiUserOrgData.class, "multiuserorgdataId");
	}

	@Override
	public void activateDeactivateUser(
		long creatorUserId, long companyId, long userId, Role role,
		long groupId, boolean active, boolean verify) {

		// Matches on company, user, role and group rather than organization, so every row of the
		// user under the role in that group is changed, and no match means no change. role must
		// not be null, since its id is read to build the query.
		for (MultiUserOrgData multiUserOrgData :
				find(
					"companyId", companyId, "userId", userId, "roleId",
					role.getRoleId(), "groupId", groupId)) {

			multiUserOrgData.setActive(active);
			multiUserOrgData.setVerified(verify);
			// Each matching row gets its own modified time and its own update call.
			multiUserOrgData.setModifiedDate(new Date());

			persistence.update(multiUserOrgData);
		}
	}

	@Override
	public MultiUserOrgData addMultiUserOrgData(
		MultiUserOrgData multiUserOrgData) {

		// Marking the object new makes the update below store it as a fresh row, even when the
		// caller built or loaded it elsewhere.
		multiUserOrgData.setNew(true);

		return persistence.update(multiUserOrgData);
	}

	@Override
	public MultiUserOrgData createMultiUserOrgData(long multiuserorgdataId) {
		// Builds the row in memory only, with the given key and a random UUID; nothing is stored
		// until an add or update call.
		MultiUserOrgData multiUserOrgData = new MultiUserOrgDataImpl();

		multiUserOrgData.setNew(true);
		multiUserOrgData.setPrimaryKey(multiuserorgdataId);
		multiUserOrgData.setUuid(UUID.randomUUID().toString());

		return multiUserOrgData;
	}

	@Override
	public MultiUserOrgData deleteMultiUserOrgData(long multiuserorgdataId)
		throws PortalException {

		return persistence.remove(multiuserorgdataId);
	}

	@Override
	public MultiUserOrgData deleteMultiUserOrgData(
		MultiUserOrgData multiUserOrgData) {

		return persistence.remove(multiUserOrgData);
	}

	@Override
	public MultiUserOrgData fetchMultiUserOrgData(long multiuserorgdataId) {
		return persistence.fetchByPrimaryKey(multiuserorgdataId);
	}

	@Override
	public MultiUserOrgData fetchMultiUserOrgDataByUuidAndGroupId(
		String uuid, long groupId) {

		// Matches uuid and group together and gives null when no row matches, unlike
		// getMultiUserOrgDataByUuidAndGroupId.
		return fetch("uuid", uuid, "groupId", groupId);
	}

	@Override
	public MultiUserOrgData findById(long id) throws PortalException {
		return persistence.findByPrimaryKey(id);
	}

	@Override
	public MultiUserOrgData getByMagentoIdOrgIdAndRoleId(
		String magentoId, long orgId, long roleId) {

		// Looks up by the external magentoId with organization and role, not by user id.
		return fetch(
			"magentoId", magentoId, "organizationId", orgId, "roleId", roleId);
	}

	@Override
	public List<MultiUserOrgData> getListByActive(
		long companyId, long roleId, long organizationId, boolean active) {

		// Lists rows of the company under the role and organization whose active flag equals the
		// argument, so passing false lists the deactivated ones.
		return find(
			"companyId", companyId, "roleId", roleId, "organizationId",
			organizationId, "active", active);
	}

	@Override
	public MultiUserOrgData getMultiUserOrgData(long multiuserorgdataId)
		throws PortalException {

		return persistence.findByPrimaryKey(multiuserorgdataId);
	}

	@Override
	public MultiUserOrgData getMultiUserOrgDataByUuidAndGroupId(
			String uuid, long groupId)
		throws PortalException {

		return get("uuid", uuid, "groupId", groupId);
	}

	@Override
	public List<MultiUserOrgData> getMultiUserOrgDatas(int start, int end) {
		return persistence.findAll(start, end);
	}

	@Override
	public List<MultiUserOrgData> getMultiUserOrgDatasByUuidAndCompanyId(
		String uuid, long companyId) {

		return find("uuid", uuid, "companyId", companyId);
	}

	@Override
	public List<MultiUserOrgData> getMultiUserOrgDatasByUuidAndCompanyId(
		String uuid, long companyId, int start, int end,
		OrderByComparator<MultiUserOrgData> orderByComparator) {

		// Same filter as the two-argument overload, built with persistence.where and run through
		// dynamicQuery so the range and comparator apply.
		return dynamicQuery(
			persistence.where("uuid", uuid, "companyId", companyId), start,
			end,
			orderByComparator);
	}

	@Override
	public int getMultiUserOrgDatasCount() {
		return persistence.countAll();
	}

	@Override
	public String getOSGiServiceIdentifier() {
		return MultiUserOrgDataLocalService.class.getName();
	}

	@Override
	public MultiUserOrgData saveAndUpdate(
			long companyId, long creatorUserId, long userId,
			long organizationId, long groupId, Role role, long magentoAddId,
			String organizationOrigName, long assignToPrimaryOrgId,
			boolean billingAddress, boolean shippingAddress,
			String magentoGroupId)
		throws PortalException {

		// Only the identity, company, group and date fields come from _fetchOrCreate. The fields
		// set below are overwritten on every call, whether the row existed or not.
		MultiUserOrgData multiUserOrgData = _fetchOrCreate(
			companyId, creatorUserId, userId, organizationId, groupId,
			role.getRoleId());

		multiUserOrgData.setMagentoAddId(magentoAddId);
		multiUserOrgData.setOrganizationOrigName(organizationOrigName);
		multiUserOrgData.setAssignToPrimaryOrgId(assignToPrimaryOrgId);
		multiUserOrgData.setBillingAddress(billingAddress);
		multiUserOrgData.setShippingAddress(shippingAddress);
		multiUserOrgData.setMagentoGroupId(magentoGroupId);

		return persistence.update(multiUserOrgData);
	}

	/**
	 * Creates the portal user (userId 0) or updates it through SaveUserService, saves the user's
	 * row for the organization and role with the org-data arguments, and the bank arguments
	 * through the bank service.
	 */
	@Override
	public MultiUserOrgData saveUser(
			long creatorUserId, long companyId, boolean autoPassword,
			String password1, String password2, boolean autoScreenName,
			String screenName, String emailAddress, long facebookId,
			String openId, Locale locale, String firstName, String middleName,
			String lastName, long prefixId, long suffixId, boolean male,
			int birthdayMonth, int birthdayDay, int birthdayYear,
			String jobTitle, long[] groupIds, long[] organizationIds,
			long[] roleIds, long[] userGroupIds, boolean sendEmail,
			ServiceContext serviceContext, String primaryMobile,
			String secondaryMobile, String addressLineOne,
			String addressLineTwo, String companyName,
			String addressUserFirstName, String addressUserLastName,
			String addressPrimaryPhone, String addressSecondaryPhone,
			boolean billingAddress, boolean shippingAddress, String landMark,
			String pincode, String city, long stateId, long countryId,
			long userId, Organization organization, Role role, String gstIn,
			String panNo, long bankTypeId, String accountNumber,
			String ifscCode, long branchTypeId, boolean active,
			boolean verified, long assignToPrimaryOrgId, String bankName,
			String branchName, String branchAddress, String accountHolderName,
			String magentoCustId, String magentoGroupId, String customerLevel,
			String magentoAddId, String notes, String swiftCode,
			String additionalInfo)
		throws PortalException {

		// Runs first because the row below is keyed by the user id it returns, which for a new
		// user is known only after this call.
		User user = SaveUserService.saveUser(
			creatorUserId, companyId, autoPassword, password1, password2,
			autoScreenName, screenName, emailAddress, facebookId, openId,
			locale, firstName, middleName, lastName, prefixId, suffixId, male,
			birthdayMonth, birthdayDay, birthdayYear, jobTitle, groupIds,
			organizationIds, roleIds, userGroupIds, sendEmail, serviceContext,
			primaryMobile, secondaryMobile, addressLineOne, addressLineTwo,
			companyName, addressUserFirstName, addressUserLastName,
			addressPrimaryPhone, addressSecondaryPhone, billingAddress,
			shippingAddress, landMark, pincode, city, stateId, countryId, userId,
			role, organization);

		// organization and role must be non-null, because their ids and the organization's group
		// id pick the row.
		MultiUserOrgData multiUserOrgData = _fetchOrCreate(
			companyId, creatorUserId, user.getUserId(),
			organization.getOrganizationId(), organization.getGroupId(),
			role.getRoleId());

		// Every field below is overwritten on each call, including active and verified, so a save
		// with false deactivates an existing row.
		multiUserOrgData.setGstIn(gstIn);
		multiUserOrgData.setPanNo(panNo);
		multiUserOrgData.setBranchTypeId(branchTypeId);
		multiUserOrgData.setBranchAddress(branchAddress);
		multiUserOrgData.setActive(active);
		multiUserOrgData.setVerified(verified);
		multiUserOrgData.setAssignToPrimaryOrgId(assignToPrimaryOrgId);
		multiUserOrgData.setMagentoId(magentoCustId);
		multiUserOrgData.setMagentoGroupId(magentoGroupId);
		// magentoAddId arrives as text and is stored as a long through GetterUtil, so "105" gives
		// 105, while null or non-numeric text gives 0.
		multiUserOrgData.setMagentoAddId(GetterUtil.getLong(magentoAddId));
		multiUserOrgData.setCustomerLevel(customerLevel);
		multiUserOrgData.setNotes(notes);
		multiUserOrgData.setAdditionalInfo(additionalInfo);
		multiUserOrgData.setBillingAddress(billingAddress);
		multiUserOrgData.setShippingAddress(shippingAddress);

		// The bank row is saved before this row is written, keyed by the same user, organization
		// and role, with bankTypeId passed as the bank service's bankId.
		UserOrgBankDataLocalServiceUtil.saveAndUpdate(
			companyId, user.getUserId(), organization.getOrganizationId(),
			role.getRoleId(), organization.getGroupId(), bankTypeId,
			accountNumber, ifscCode, bankName, branchName, accountHolderName,
			swiftCode);

		return persistence.update(multiUserOrgData);
	}

	@Override
	public void updateGstIn(long userId, String gstIn) {
		// Applies to every row of the user across all organizations and roles; a user with no rows
		// changes nothing.
		for (MultiUserOrgData multiUserOrgData : find("userId", userId)) {
			multiUserOrgData.setGstIn(gstIn);
			multiUserOrgData.setModifiedDate(new Date());

			persistence.update(multiUserOrgData);
		}
	}

	@Override
	public MultiUserOrgData updateMultiUserOrgData(
		MultiUserOrgData multiUserOrgData) {

		return persistence.update(multiUserOrgData);
	}

	/**
	 * Returns the user's row for the organization and role, or a new one, with the company and
	 * group set and marked as modified now.
	 */
	private MultiUserOrgData _fetchOrCreate(
		long companyId, long creatorUserId, long userId, long organizationId,
		long groupId, long roleId) {

		// The lookup ignores company and group, so a row for the same user, organization and role
		// is reused even if it was saved under another company or group, and those two fields are
		// then replaced.
		MultiUserOrgData multiUserOrgData = fetch(
			"userId", userId, "organizationId", organizationId, "roleId",
			roleId);

		// One timestamp serves both the create and modified dates, so a new row gets equal values.
		Date now = new Date();

		if (multiUserOrgData == null) {
			// The key comes from the counter named after the model class; a counter standing at 41
			// gives the new row key 42.
			multiUserOrgData = createMultiUserOrgData(
				CounterLocalServiceUtil.increment(
					MultiUserOrgData.class.getName()));

			// Identity and creator fields are set only on a new row; an existing row keeps its
			// original creator and create date.
			multiUserOrgData.setUserId(userId);
			multiUserOrgData.setOrganizationId(organizationId);
			multiUserOrgData.setRoleId(roleId);
			multiUserOrgData.setCreatedBy(creatorUserId);
			multiUserOrgData.setCreateDate(now);
		}

		// The row is not written here, because callers set their own fields and then call
		// persistence.update.
		multiUserOrgData.setCompanyId(companyId);
		multiUserOrgData.setGroupId(groupId);
		multiUserOrgData.setModifiedDate(now);

		return multiUserOrgData;
	}

}

/*
 * Keeps UserOrgData rows, one per user, organization and role, holding name, address, phone, gstIn
 * and magentoId, through the inherited persistence and name/value lookups. saveAndUpdate is the
 * single upsert and is also used by saveUser. Each targeted change (activation, goToHome, gstIn,
 * magentoId) loads the row, sets a field and goes through _update, which stamps the modified date
 * before writing. saveUser runs in a fixed order: it adds the portal user, writes its contact and
 * user extras, saves this row, then grants organization membership and the group role.
 */
package al.user.data.service.impl;

import al.user.data.model.UserOrgData;
import al.user.data.model.impl.UserOrgDataImpl;
import al.user.data.service.UserOrgDataLocalService;

import com.liferay.counter.kernel.service.CounterLocalServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Contact;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.ContactLocalServiceUtil;
import com.liferay.portal.kernel.service.OrganizationLocalServiceUtil;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserGroupRoleLocalServiceUtil;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.util.Validator;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The UserOrgData rows, stored through the module's persistence. A user holds one row for each
 * organization and role.
 */
public class UserOrgDataLocalServiceImpl
	extends ModuleLocalServiceBaseImpl<UserOrgData>
	implements UserOrgDataLocalService {

	public UserOrgDataLocalServiceImpl() {
		super(UserOrgData.class, "id");
	}

	@Override
	public void activateDeactivateUser(
			long loggedInUserId, long loggedInCompanyId, long id, Role role,
			long roleId, boolean active, boolean goToHome)
		throws PortalException {

		// Loads through findByPrimaryKey, so an unknown id ends in a PortalException before
		// anything changes.
		UserOrgData userOrgData = getUserOrgData(id);

		userOrgData.setActive(active);
		userOrgData.setGoToHome(goToHome);

		// _update stamps modifiedDate, so both flags and the time are written together.
		_update(userOrgData);
	}

	@Override
	public UserOrgData addUserOrgData(UserOrgData userOrgData) {
		userOrgData.setNew(true);

		return persistence.update(userOrgData);
	}

	@Override
	public UserOrgData createUserOrgData(long id) {
		UserOrgData userOrgData = new UserOrgDataImpl();

		userOrgData.setNew(true);
		userOrgData.setPrimaryKey(id);
		// Each new row gets a random UUID, which the uuid lookups below match on.
		userOrgData.setUuid(UUID.randomUUID().toString());

		return userOrgData;
	}

	@Override
	public UserOrgData deleteUserOrgData(long id) throws PortalException {
		return persistence.remove(id);
	}

	@Override
	public UserOrgData deleteUserOrgData(UserOrgData userOrgData) {
		return persistence.remove(userOrgData);
	}

	@Override
	public UserOrgData fetchByMagentoIdAndOrgIdAndRoleId(
		String magentoId, long orgId, long roleId) {

		// The organization column here is orgId, not organizationId as in MultiUserOrgData.
		return fetch("magentoId", magentoId, "orgId", orgId, "roleId", roleId);
	}

	@Override
	public List<UserOrgData> fetchByUserIdAndOrgId(long userId, long orgId) {
		// May return several rows, one per role the user holds in the organization.
		return find("userId", userId, "orgId", orgId);
	}

	@Override
	public UserOrgData fetchByUserIdOrgIdRoleId(
		long userId, long orgId, long roleId) {

		return fetch("userId", userId, "orgId", orgId, "roleId", roleId);
	}

	@Override
	public UserOrgData fetchUserOrgData(long id) {
		return persistence.fetchByPrimaryKey(id);
	}

	@Override
	public UserOrgData fetchUserOrgDataByUuidAndGroupId(
		String uuid, long groupId) {

		return fetch("uuid", uuid, "groupId", groupId);
	}

	@Override
	public UserOrgData findById(long id) throws PortalException {
		return persistence.findByPrimaryKey(id);
	}

	@Override
	public String getOSGiServiceIdentifier() {
		return UserOrgDataLocalService.class.getName();
	}

	@Override
	public UserOrgData getUserOrgData(long id) throws PortalException {
		return persistence.findByPrimaryKey(id);
	}

	@Override
	public UserOrgData getUserOrgDataByUuidAndGroupId(String uuid, long groupId)
		throws PortalException {

		return get("uuid", uuid, "groupId", groupId);
	}

	@Override
	public List<UserOrgData> getUserOrgDatas(int start, int end) {
		return persistence.findAll(start, end);
	}

	@Override
	public List<UserOrgData> getUserOrgDatasByUuidAndCompanyId(
		String uuid, long companyId) {

		return find("uuid", uuid, "companyId", companyId);
	}

	@Override
	public List<UserOrgData> getUserOrgDatasByUuidAndCompanyId(
		String uuid, long companyId, int start, int end,
		OrderByComparator<UserOrgData> orderByComparator) {

		return dynamicQuery(
			persistence.where("uuid", uuid, "companyId", companyId), start,
			end,
			orderByComparator);
	}

	@Override
	public int getUserOrgDatasCount() {
		return persistence.countAll();
	}

	/**
	 * Updates the row with the id, or else the user's row for the organization and role, or adds
	 * one.
	 */
	@Override
	public UserOrgData saveAndUpdate(
		long companyId, long userOrgDataId, long userId, long groupId,
		long createdBy, Role role, String magentoId, String gstIn, long orgId,
		String name, String address, long cityId, boolean active,
		boolean goToHome, long countryId, String phone) {

		// A positive id wins: the row is loaded by key, and the user, organization and role lookup
		// is skipped, while an id of 0 or less falls back to that lookup. role must be non-null
		// either way, since its id is read.
		UserOrgData userOrgData = (userOrgDataId > 0) ?
			fetchUserOrgData(userOrgDataId) :
				fetchByUserIdOrgIdRoleId(userId, orgId, role.getRoleId());

		// A miss from either lookup creates a row with a fresh counter key rather than the id
		// passed in; userOrgDataId 42 with no such row yields a row keyed by the next counter
		// value.
		if (userOrgData == null) {
			userOrgData = createUserOrgData(
				CounterLocalServiceUtil.increment(UserOrgData.class.getName()));

			// Creator and create date are set only on new rows.
			userOrgData.setCreatedBy(createdBy);
			userOrgData.setCreateDate(new Date());
		}

		// All other fields, including userId, orgId and roleId, are overwritten even on a row
		// found by id, so an update by id can move the row to another user, organization or role.
		userOrgData.setCompanyId(companyId);
		userOrgData.setUserId(userId);
		userOrgData.setGroupId(groupId);
		userOrgData.setRoleId(role.getRoleId());
		userOrgData.setMagentoId(magentoId);
		userOrgData.setGstIn(gstIn);
		userOrgData.setOrgId(orgId);
		userOrgData.setName(name);
		userOrgData.setAddress(address);
		userOrgData.setCityId(cityId);
		userOrgData.setActive(active);
		userOrgData.setGoToHome(goToHome);
		userOrgData.setCountryId(countryId);
		userOrgData.setPhone(phone);

		return _update(userOrgData);
	}

	/**
	 * Adds the portal user, sets the contact and user fields that the arguments name, saves the
	 * user's row and grants the organization and role as SaveUserService does.
	 */
	@Override
	public UserOrgData saveUser(
			long companyId, long ownerId, boolean autoPassword,
			String password1, String password2, boolean autoScreenName,
			String screenName, String emailAddress, long facebookId,
			String openId, Locale locale, String firstName, String middleName,
			String lastName, long prefixId, long suffixId, boolean male,
			int birthdayMonth, int birthdayDay, int birthdayYear,
			String jobTitle, long[] groupIds, long[] organizationIds,
			long[] roleIds, long[] userGroupIds, boolean sendEmail,
			ServiceContext serviceContext, String fbSn, String icSn,
			String jbSn, String msnSn, String mySpcSn, String skpSn,
			String twSn, String ymSn, String creatorUserId,
			boolean agreedToTerms, boolean emailVerified, String reminderQuery,
			String reminderAnswer, String approvedSn, long orgId, long groupId,
			long createdBy, Organization organization, Role role,
			String magentoIdValue, String gstInValue, long parentOrgIdValue,
			String address1, String address2, long cityId, boolean isActive,
			boolean goToHomeFlag, long countryIdValue, String streetNameValue,
			String phone1, String phone2, String phone3, String phone4,
			String regionValue, String cityValue, String pinCodeValue,
			String extraValue1, String extraValue2, String extraValue3)
		throws PortalException {

		// addUser must come first, because the contact, the user extras and the row below all need
		// the new user and its id.
		User user = UserLocalServiceUtil.addUser(
			ownerId, companyId, autoPassword, password1, password2,
			autoScreenName, screenName, emailAddress, facebookId, openId,
			locale, firstName, middleName, lastName, prefixId, suffixId, male,
			birthdayMonth, birthdayDay, birthdayYear, jobTitle, groupIds,
			organizationIds, roleIds, userGroupIds, sendEmail, serviceContext);

		Contact contact = user.getContact();

		// The contact fields are set on the user's contact and written through
		// ContactLocalServiceUtil, separately from the user.
		contact.setFacebookSn(fbSn);
		contact.setJabberSn(jbSn);
		contact.setSkypeSn(skpSn);
		contact.setTwitterSn(twSn);

		ContactLocalServiceUtil.updateContact(contact);

		// The user object is changed in place and then written with updateUser.
		user.setAgreedToTermsOfUse(agreedToTerms);
		user.setEmailAddressVerified(emailVerified);
		user.setReminderQueryQuestion(reminderQuery);
		user.setReminderQueryAnswer(reminderAnswer);

		UserLocalServiceUtil.updateUser(user);

		String address = address1;

		// address2 is appended after a comma and a space only when it is non-null and non-empty,
		// so "12 Main St" and "Block B" give "12 Main St, Block B", while an empty address2 leaves
		// address1 alone.
		if (Validator.isNotNull(address2)) {
			address += StringPool.COMMA_AND_SPACE + address2;
		}

		// Passing 0 as the row id makes saveAndUpdate look up by the new user, organization and
		// role. The row's name is firstName and lastName joined by one space, and phone1 becomes
		// its phone.
		UserOrgData userOrgData = saveAndUpdate(
			companyId, 0, user.getUserId(), groupId, createdBy, role,
			magentoIdValue, gstInValue, orgId,
			firstName + StringPool.SPACE + lastName, address, cityId, isActive,
			goToHomeFlag, countryIdValue, phone1);

		// Membership and the group role are granted only when both organization and role are
		// given, with the role added in the organization's group.
		if ((role != null) && (organization != null)) {
			OrganizationLocalServiceUtil.addUserOrganization(
				user.getUserId(), organization);
			UserGroupRoleLocalServiceUtil.addUserGroupRoles(
				user.getUserId(), organization.getGroupId(),
				new long[] {role.getRoleId()});
		}

		return userOrgData;
	}

	@Override
	public void updateGoToHome(long id, boolean goToHome)
		throws PortalException {

		// Loads by key, so an unknown id fails before any change; the write goes through _update.
		UserOrgData userOrgData = getUserOrgData(id);

		userOrgData.setGoToHome(goToHome);

		_update(userOrgData);
	}

	@Override
	public void updateGstIn(long id, String gstIn) throws PortalException {
		// Changes gstIn on this one row only, unlike MultiUserOrgData's updateGstIn, which changes
		// every row of a user.
		UserOrgData userOrgData = getUserOrgData(id);

		userOrgData.setGstIn(gstIn);

		_update(userOrgData);
	}

	@Override
	public void updateMagentoId(String oldMagentoId, String newMagentoId) {
		// Every row with the old magentoId gets the new one and its own modified date; no match
		// means no change.
		for (UserOrgData userOrgData : find("magentoId", oldMagentoId)) {
			userOrgData.setMagentoId(newMagentoId);

			_update(userOrgData);
		}
	}

	@Override
	public UserOrgData updateUserOrgData(UserOrgData userOrgData) {
		return persistence.update(userOrgData);
	}

	private UserOrgData _update(UserOrgData userOrgData) {
		// Stamps the modified time so every targeted change records when it happened.
		userOrgData.setModifiedDate(new Date());

		return persistence.update(userOrgData);
	}

}

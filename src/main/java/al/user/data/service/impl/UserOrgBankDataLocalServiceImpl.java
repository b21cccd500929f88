/*
 * Keeps UserOrgBankData rows, one bank record per user, organization and role, through the
 * inherited persistence and name/value lookups. saveAndUpdate is the upsert path called by the
 * org-data service. It finds the row for the user, organization and role, or creates one keyed by
 * the counter when missing. It then overwrites all bank fields and writes once.
 * getBankDetailsJsonObejct reads a row back as JSON, matched by company instead of organization.
 */
package al.user.data.service.impl;

import al.user.data.model.UserOrgBankData;
import al.user.data.model.impl.UserOrgBankDataImpl;
import al.user.data.service.UserOrgBankDataLocalService;

import com.liferay.counter.kernel.service.CounterLocalServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;

import java.util.List;

/**
 * The UserOrgBankData rows, stored through the module's persistence. A user holds one bank row
 * for each organization and role.
 */
public class UserOrgBankDataLocalServiceImpl
	extends ModuleLocalServiceBaseImpl<UserOrgBankData>
	implements UserOrgBankDataLocalService {

	public UserOrgBankDataLocalServiceImpl() {
		super(UserOrgBankData.class, "id");
	}

	@Override
	public UserOrgBankData addUserOrgBankData(UserOrgBankData userOrgBankData) {
		// Marks the object new so the update below stores it as a fresh row.
		userOrgBankData.setNew(true);

		return persistence.update(userOrgBankData);
	}

	@Override
	public UserOrgBankData createUserOrgBankData(long id) {
		// Built in memory with only the key set; unlike the other models here, it gets no UUID.
		UserOrgBankData userOrgBankData = new UserOrgBankDataImpl();

		userOrgBankData.setNew(true);
		userOrgBankData.setPrimaryKey(id);

		return userOrgBankData;
	}

	@Override
	public UserOrgBankData deleteUserOrgBankData(long id)
		throws PortalException {

		return persistence.remove(id);
	}

	@Override
	public UserOrgBankData deleteUserOrgBankData(
		UserOrgBankData userOrgBankData) {

		return persistence.remove(userOrgBankData);
	}

	@Override
	public UserOrgBankData fetchByUserIdAndOrgIdAndRoleId(
		long userId, long organizationId, long roleId) {

		return fetch(
			"userId", userId, "organizationId", organizationId, "roleId",
			roleId);
	}

	@Override
	public UserOrgBankData fetchUserOrgBankData(long id) {
		return persistence.fetchByPrimaryKey(id);
	}

	/**
	 * Returns the bank fields of the user's row in the company under the role, or an empty
	 * object when the user has none.
	 */
	@Override
	public JSONObject getBankDetailsJsonObejct(
		long userId, long companyId, long roleId) {

		JSONObject jsonObject = JSONFactoryUtil.createJSONObject();

		// Matches by user, company and role, not by organization as saveAndUpdate does.
		UserOrgBankData userOrgBankData = fetch(
			"userId", userId, "companyId", companyId, "roleId", roleId);

		// Without a row, the empty object is returned instead of null, so callers never receive
		// null.
		if (userOrgBankData != null) {
			jsonObject.put("bankId", userOrgBankData.getBankId());
			jsonObject.put(
				"accountNumber", userOrgBankData.getAccountNumber());
			jsonObject.put("ifscCode", userOrgBankData.getIfscCode());
			jsonObject.put("bankName", userOrgBankData.getBankName());
			jsonObject.put("branchName", userOrgBankData.getBranchName());
			jsonObject.put(
				"accountHolderName", userOrgBankData.getAccountHolderName());
			jsonObject.put("swiftCode", userOrgBankData.getSwiftCode());
		}

		return jsonObject;
	}

	@Override
	public String getOSGiServiceIdentifier() {
		return UserOrgBankDataLocalService.class.getName();
	}

	@Override
	public UserOrgBankData getUserOrgBankData(long id) throws PortalException {
		return persistence.findByPrimaryKey(id);
	}

	@Override
	public List<UserOrgBankData> getUserOrgBankDatas(int start, int end) {
		return persistence.findAll(start, end);
	}

	@Override
	public int getUserOrgBankDatasCount() {
		return persistence.countAll();
	}

	/**
	 * Updates the user's bank row for the organization and role, or adds it when the user has
	 * none.
	 */
	@Override
	public UserOrgBankData saveAndUpdate(
		long companyId, long userId, long organizationId, long roleId,
		long groupId, long bankId, String accountNumber, String ifscCode,
		String bankName, String branchName, String accountHolderName,
		String swiftCode) {

		// Company and group are not part of the match; a miss creates the row.
		UserOrgBankData userOrgBankData = fetchByUserIdAndOrgIdAndRoleId(
			userId, organizationId, roleId);

		if (userOrgBankData == null) {
			// The new key comes from the counter named after UserOrgBankData.
			userOrgBankData = createUserOrgBankData(
				CounterLocalServiceUtil.increment(
					UserOrgBankData.class.getName()));

			userOrgBankData.setUserId(userId);
			userOrgBankData.setOrganizationId(organizationId);
			userOrgBankData.setRoleId(roleId);
		}

		// Company, group and every bank field are replaced with the arguments on each call, for
		// both new and existing rows.
		userOrgBankData.setCompanyId(companyId);
		userOrgBankData.setGroupId(groupId);
		userOrgBankData.setBankId(bankId);
		userOrgBankData.setAccountNumber(accountNumber);
		userOrgBankData.setIfscCode(ifscCode);
		userOrgBankData.setBankName(bankName);
		userOrgBankData.setBranchName(branchName);
		userOrgBankData.setAccountHolderName(accountHolderName);
		userOrgBankData.setSwiftCode(swiftCode);

		return persistence.update(userOrgBankData);
	}

	@Override
	public UserOrgBankData updateUserOrgBankData(
		UserOrgBankData userOrgBankData) {

		return persistence.update(userOrgBankData);
	}

}

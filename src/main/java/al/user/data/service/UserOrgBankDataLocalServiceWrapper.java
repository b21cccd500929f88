package al.user.data.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.service.ServiceWrapper;

/**
 * Provides a wrapper for {@link UserOrgBankDataLocalService}.
 *
 * @see UserOrgBankDataLocalService
 * @generated
 */
@ProviderType
public class UserOrgBankDataLocalServiceWrapper
	implements UserOrgBankDataLocalService,
		ServiceWrapper<UserOrgBankDataLocalService> {
	public UserOrgBankDataLocalServiceWrapper(
		UserOrgBankDataLocalService userOrgBankDataLocalService) {
		_userOrgBankDataLocalService = userOrgBankDataLocalService;
	}

	/**
	* Adds the user org bank data to the database. Also notifies the appropriate model listeners.
	*
	* @param userOrgBankData the user org bank data
	* @return the user org bank data that was added
	*/
	@Override
	public al.user.data.model.UserOrgBankData addUserOrgBankData(
		al.user.data.model.UserOrgBankData userOrgBankData) {
		return _userOrgBankDataLocalService.addUserOrgBankData(userOrgBankData);
	}

	/**
	* Creates a new user org bank data with the primary key. Does not add the user org bank data to the database.
	*
	* @param id the primary key for the new user org bank data
	* @return the new user org bank data
	*/
	@Override
	public al.user.data.model.UserOrgBankData createUserOrgBankData(long id) {
		return _userOrgBankDataLocalService.createUserOrgBankData(id);
	}

	/**
	* Deletes the user org bank data from the database. Also notifies the appropriate model listeners.
	*
	* @param userOrgBankData the user org bank data
	* @return the user org bank data that was removed
	*/
	@Override
	public al.user.data.model.UserOrgBankData deleteUserOrgBankData(
		al.user.data.model.UserOrgBankData userOrgBankData) {
		return _userOrgBankDataLocalService.deleteUserOrgBankData(userOrgBankData);
	}

	/**
	* Deletes the user org bank data with the primary key from the database. Also notifies the appropriate model listeners.
	*
	* @param id the primary key of the user org bank data
	* @return the user org bank data that was removed
	* @throws PortalException if a user org bank data with the primary key could not be found
	*/
	@Override
	public al.user.data.model.UserOrgBankData deleteUserOrgBankData(long id)
		throws PortalException {
		return _userOrgBankDataLocalService.deleteUserOrgBankData(id);
	}

	@Override
	public al.user.data.model.UserOrgBankData fetchByUserIdAndOrgIdAndRoleId(
		long userId, long orgId, long roleId) {
		return _userOrgBankDataLocalService.fetchByUserIdAndOrgIdAndRoleId(userId,
			orgId, roleId);
	}

	@Override
	public al.user.data.model.UserOrgBankData fetchUserOrgBankData(long id) {
		return _userOrgBankDataLocalService.fetchUserOrgBankData(id);
	}

	/**
	* Returns the user org bank data with the primary key.
	*
	* @param id the primary key of the user org bank data
	* @return the user org bank data
	* @throws PortalException if a user org bank data with the primary key could not be found
	*/
	@Override
	public al.user.data.model.UserOrgBankData getUserOrgBankData(long id)
		throws PortalException {
		return _userOrgBankDataLocalService.getUserOrgBankData(id);
	}

	@Override
	public al.user.data.model.UserOrgBankData saveAndUpdate(long companyId,
		long userId, long organizationId, long roleId, long groupId,
		long bankId, java.lang.String accountNumber,
		java.lang.String ifscCode, java.lang.String bankName,
		java.lang.String branchName, java.lang.String accountHolderName,
		java.lang.String swiftCode) {
		return _userOrgBankDataLocalService.saveAndUpdate(companyId, userId,
			organizationId, roleId, groupId, bankId, accountNumber, ifscCode,
			bankName, branchName, accountHolderName, swiftCode);
	}

	/**
	* Updates the user org bank data in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	*
	* @param userOrgBankData the user org bank data
	* @return the user org bank data that was updated
	*/
	@Override
	public al.user.data.model.UserOrgBankData updateUserOrgBankData(
		al.user.data.model.UserOrgBankData userOrgBankData) {
		return _userOrgBankDataLocalService.updateUserOrgBankData(userOrgBankData);
	}

	/**
	* @return the ActionableDynamicQuery for this UserOrgBankDataLocalServiceImpl
	*/
	@Override
	public com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery getActionableDynamicQuery() {
		return _userOrgBankDataLocalService.getActionableDynamicQuery();
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery() {
		return _userOrgBankDataLocalService.dynamicQuery();
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {
		return _userOrgBankDataLocalService.getIndexableActionableDynamicQuery();
	}

	@Override
	public JSONObject getBankDetailsJsonObejct(long userId,
		long companyId, long roleId) {
		return _userOrgBankDataLocalService.getBankDetailsJsonObejct(userId,
			companyId, roleId);
	}

	@Override
	public com.liferay.portal.kernel.model.PersistedModel deletePersistedModel(
		com.liferay.portal.kernel.model.PersistedModel persistedModel)
		throws PortalException {
		return _userOrgBankDataLocalService.deletePersistedModel(persistedModel);
	}

	@Override
	public com.liferay.portal.kernel.model.PersistedModel getPersistedModel(
		java.io.Serializable primaryKeyObj) throws PortalException {
		return _userOrgBankDataLocalService.getPersistedModel(primaryKeyObj);
	}

	/**
	* Returns the number of user org bank datas.
	*
	* @return the number of user org bank datas
	*/
	@Override
	public int getUserOrgBankDatasCount() {
		return _userOrgBankDataLocalService.getUserOrgBankDatasCount();
	}

	@Override
	public java.lang.String getOSGiServiceIdentifier() {
		return _userOrgBankDataLocalService.getOSGiServiceIdentifier();
	}

	@Override
	public <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {
		return _userOrgBankDataLocalService.dynamicQuery(dynamicQuery);
	}

	@Override
	public <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end) {
		return _userOrgBankDataLocalService.dynamicQuery(dynamicQuery, start,
			end);
	}

	@Override
	public <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end,
		com.liferay.portal.kernel.util.OrderByComparator<T> orderByComparator) {
		return _userOrgBankDataLocalService.dynamicQuery(dynamicQuery, start,
			end, orderByComparator);
	}

	/**
	* Returns a range of all the user org bank datas.
	*
	* @param start the lower bound of the range of user org bank datas
	* @param end the upper bound of the range of user org bank datas (not inclusive)
	* @return the range of user org bank datas
	*/
	@Override
	public java.util.List<al.user.data.model.UserOrgBankData> getUserOrgBankDatas(
		int start, int end) {
		return _userOrgBankDataLocalService.getUserOrgBankDatas(start, end);
	}

	@Override
	public long dynamicQueryCount(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {
		return _userOrgBankDataLocalService.dynamicQueryCount(dynamicQuery);
	}

	@Override
	public long dynamicQueryCount(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery,
		com.liferay.portal.kernel.dao.orm.Projection projection) {
		return _userOrgBankDataLocalService.dynamicQueryCount(dynamicQuery,
			projection);
	}

	@Override
	public UserOrgBankDataLocalService getWrappedService() {
		return _userOrgBankDataLocalService;
	}

	@Override
	public void setWrappedService(
		UserOrgBankDataLocalService userOrgBankDataLocalService) {
		_userOrgBankDataLocalService = userOrgBankDataLocalService;
	}

	private UserOrgBankDataLocalService _userOrgBankDataLocalService;
}

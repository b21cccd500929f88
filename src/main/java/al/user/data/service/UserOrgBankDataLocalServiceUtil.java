package al.user.data.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.osgi.util.ServiceTrackerFactory;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.util.OrderByComparator;

import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the local service utility for UserOrgBankData. Its static methods
 * delegate to the {@link UserOrgBankDataLocalService} obtained from the OSGi
 * service tracker.
 *
 * @generated
 * @see UserOrgBankDataLocalService
 */
@ProviderType
public class UserOrgBankDataLocalServiceUtil {

	/**
	* Adds the user org bank data to the database. Also notifies the appropriate model listeners.
	*
	* @param userOrgBankData the user org bank data
	* @return the user org bank data that was added
	*/
	public static al.user.data.model.UserOrgBankData addUserOrgBankData(
		al.user.data.model.UserOrgBankData userOrgBankData) {
		return getService().addUserOrgBankData(userOrgBankData);
	}

	/**
	* Creates a new user org bank data with the primary key. Does not add the user org bank data to the database.
	*
	* @param id the primary key for the new user org bank data
	* @return the new user org bank data
	*/
	public static al.user.data.model.UserOrgBankData createUserOrgBankData(
		long id) {
		return getService().createUserOrgBankData(id);
	}

	/**
	* Deletes the user org bank data from the database. Also notifies the appropriate model listeners.
	*
	* @param userOrgBankData the user org bank data
	* @return the user org bank data that was removed
	*/
	public static al.user.data.model.UserOrgBankData deleteUserOrgBankData(
		al.user.data.model.UserOrgBankData userOrgBankData) {
		return getService().deleteUserOrgBankData(userOrgBankData);
	}

	/**
	* Deletes the user org bank data with the primary key from the database. Also notifies the appropriate model listeners.
	*
	* @param id the primary key of the user org bank data
	* @return the user org bank data that was removed
	* @throws PortalException if a user org bank data with the primary key could not be found
	*/
	public static al.user.data.model.UserOrgBankData deleteUserOrgBankData(
		long id)
		throws PortalException {
		return getService().deleteUserOrgBankData(id);
	}

	public static al.user.data.model.UserOrgBankData fetchByUserIdAndOrgIdAndRoleId(
		long userId, long orgId, long roleId) {
		return getService()
				   .fetchByUserIdAndOrgIdAndRoleId(userId, orgId, roleId);
	}

	public static al.user.data.model.UserOrgBankData fetchUserOrgBankData(
		long id) {
		return getService().fetchUserOrgBankData(id);
	}

	/**
	* Returns the user org bank data with the primary key.
	*
	* @param id the primary key of the user org bank data
	* @return the user org bank data
	* @throws PortalException if a user org bank data with the primary key could not be found
	*/
	public static al.user.data.model.UserOrgBankData getUserOrgBankData(
		long id)
		throws PortalException {
		return getService().getUserOrgBankData(id);
	}

	public static al.user.data.model.UserOrgBankData saveAndUpdate(
		long companyId, long userId, long organizationId, long roleId,
		long groupId, long bankId, java.lang.String accountNumber,
		java.lang.String ifscCode, java.lang.String bankName,
		java.lang.String branchName, java.lang.String accountHolderName,
		java.lang.String swiftCode) {
		return getService()
				   .saveAndUpdate(companyId, userId, organizationId, roleId,
			groupId, bankId, accountNumber, ifscCode, bankName, branchName,
			accountHolderName, swiftCode);
	}

	/**
	* Updates the user org bank data in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	*
	* @param userOrgBankData the user org bank data
	* @return the user org bank data that was updated
	*/
	public static al.user.data.model.UserOrgBankData updateUserOrgBankData(
		al.user.data.model.UserOrgBankData userOrgBankData) {
		return getService().updateUserOrgBankData(userOrgBankData);
	}

	/**
	* @return the ActionableDynamicQuery for this UserOrgBankDataLocalServiceImpl
	*/
	public static ActionableDynamicQuery getActionableDynamicQuery() {
		return getService().getActionableDynamicQuery();
	}

	public static DynamicQuery dynamicQuery() {
		return getService().dynamicQuery();
	}

	public static IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {
		return getService().getIndexableActionableDynamicQuery();
	}

	public static JSONObject getBankDetailsJsonObejct(long userId,
		long companyId, long roleId) {
		return getService().getBankDetailsJsonObejct(userId, companyId, roleId);
	}

	public static com.liferay.portal.kernel.model.PersistedModel deletePersistedModel(
		com.liferay.portal.kernel.model.PersistedModel persistedModel)
		throws PortalException {
		return getService().deletePersistedModel(persistedModel);
	}

	public static com.liferay.portal.kernel.model.PersistedModel getPersistedModel(
		java.io.Serializable primaryKeyObj) throws PortalException {
		return getService().getPersistedModel(primaryKeyObj);
	}

	/**
	* Returns the number of user org bank datas.
	*
	* @return the number of user org bank datas
	*/
	public static int getUserOrgBankDatasCount() {
		return getService().getUserOrgBankDatasCount();
	}

	public static java.lang.String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static <T> java.util.List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return getService().dynamicQuery(dynamicQuery);
	}

	public static <T> java.util.List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {
		return getService().dynamicQuery(dynamicQuery, start, end);
	}

	public static <T> java.util.List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator) {
		return getService()
				   .dynamicQuery(dynamicQuery, start, end, orderByComparator);
	}

	/**
	* Returns a range of all the user org bank datas.
	*
	* @param start the lower bound of the range of user org bank datas
	* @param end the upper bound of the range of user org bank datas (not inclusive)
	* @return the range of user org bank datas
	*/
	public static java.util.List<al.user.data.model.UserOrgBankData> getUserOrgBankDatas(
		int start, int end) {
		return getService().getUserOrgBankDatas(start, end);
	}

	public static long dynamicQueryCount(DynamicQuery dynamicQuery) {
		return getService().dynamicQueryCount(dynamicQuery);
	}

	public static long dynamicQueryCount(DynamicQuery dynamicQuery,
		Projection projection) {
		return getService().dynamicQueryCount(dynamicQuery, projection);
	}

	public static UserOrgBankDataLocalService getService() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker<UserOrgBankDataLocalService, UserOrgBankDataLocalService> _serviceTracker =
		ServiceTrackerFactory.open(UserOrgBankDataLocalService.class);
}

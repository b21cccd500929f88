package al.user.data.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.dao.orm.ExportActionableDynamicQuery;
import com.liferay.portal.kernel.exception.ModelListenerException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;

/**
 * Provides the local service interface for UserOrgData.
 *
 * @generated
 */
@ProviderType
@Transactional(isolation = Isolation.PORTAL, rollbackFor =  {
	PortalException.class, SystemException.class})
public interface UserOrgDataLocalService extends BaseLocalService,
	PersistedModelLocalService {

	/**
	* Adds the user org data to the database. Also notifies the appropriate model listeners.
	*
	* @param userOrgData the user org data
	* @return the user org data that was added
	*/
	@Indexable(type = IndexableType.REINDEX)
	public al.user.data.model.UserOrgData addUserOrgData(
		al.user.data.model.UserOrgData userOrgData);

	/**
	* Creates a new user org data with the primary key. Does not add the user org data to the database.
	*
	* @param id the primary key for the new user org data
	* @return the new user org data
	*/
	public al.user.data.model.UserOrgData createUserOrgData(long id);

	/**
	* Deletes the user org data from the database. Also notifies the appropriate model listeners.
	*
	* @param userOrgData the user org data
	* @return the user org data that was removed
	*/
	@Indexable(type = IndexableType.DELETE)
	public al.user.data.model.UserOrgData deleteUserOrgData(
		al.user.data.model.UserOrgData userOrgData);

	/**
	* Deletes the user org data with the primary key from the database. Also notifies the appropriate model listeners.
	*
	* @param id the primary key of the user org data
	* @return the user org data that was removed
	* @throws PortalException if a user org data with the primary key could not be found
	*/
	@Indexable(type = IndexableType.DELETE)
	public al.user.data.model.UserOrgData deleteUserOrgData(long id)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public al.user.data.model.UserOrgData fetchByMagentoIdAndOrgIdAndRoleId(
		java.lang.String magentoId, long orgId, long roleId);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public al.user.data.model.UserOrgData fetchByUserIdOrgIdRoleId(
		long userId, long orgId, long roleId);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public al.user.data.model.UserOrgData fetchUserOrgData(long id);

	/**
	* Returns the user org data matching the UUID and group.
	*
	* @param uuid the user org data's UUID
	* @param groupId the primary key of the group
	* @return the matching user org data, or <code>null</code> if a matching user org data could not be found
	*/
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public al.user.data.model.UserOrgData fetchUserOrgDataByUuidAndGroupId(
		java.lang.String uuid, long groupId);

	public al.user.data.model.UserOrgData findById(long id)
		throws java.lang.Exception;

	/**
	* Returns the user org data with the primary key.
	*
	* @param id the primary key of the user org data
	* @return the user org data
	* @throws PortalException if a user org data with the primary key could not be found
	*/
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public al.user.data.model.UserOrgData getUserOrgData(long id)
		throws PortalException;

	/**
	* Returns the user org data matching the UUID and group.
	*
	* @param uuid the user org data's UUID
	* @param groupId the primary key of the group
	* @return the matching user org data
	* @throws PortalException if a matching user org data could not be found
	*/
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public al.user.data.model.UserOrgData getUserOrgDataByUuidAndGroupId(
		java.lang.String uuid, long groupId) throws PortalException;

	public al.user.data.model.UserOrgData saveAndUpdate(long companyId,
		long userOrgDataId, long userId, long groupId, long createdBy,
		Role role, java.lang.String magentoId, java.lang.String gstIn,
		long orgId, java.lang.String name, java.lang.String address,
		long cityId, boolean active, boolean goToHome, long countryId,
		java.lang.String phone);

	@Transactional(readOnly = false, rollbackFor =  {
		PortalException.class, SystemException.class,
		ModelListenerException.class
	}, propagation = Propagation.REQUIRED)
	public al.user.data.model.UserOrgData saveUser(long companyId, long ownerId,
		boolean autoPassword, java.lang.String password1,
		java.lang.String password2, boolean autoScreenName,
		java.lang.String screenName, java.lang.String emailAddress, long facebookId,
		java.lang.String openId, java.util.Locale locale, java.lang.String firstName,
		java.lang.String middleName, java.lang.String lastName, long prefixId,
		long suffixId, boolean male, int birthdayMonth, int birthdayDay,
		int birthdayYear, java.lang.String jobTitle, long[] groupIds,
		long[] organizationIds, long[] roleIds, long[] userGroupIds,
		boolean sendEmail,
		com.liferay.portal.kernel.service.ServiceContext serviceContext,
		java.lang.String fbSn, java.lang.String icSn, java.lang.String jbSn,
		java.lang.String msnSn, java.lang.String mySpcSn,
		java.lang.String skpSn, java.lang.String twSn, java.lang.String ymSn,
		java.lang.String creatorUserId, boolean agreedToTerms,
		boolean emailVerified, java.lang.String reminderQuery,
		java.lang.String reminderAnswer, java.lang.String approvedSn,
		long orgId, long groupId, long createdBy,
		Organization organization, Role role,
		java.lang.String magentoIdValue, java.lang.String gstInValue,
		long parentOrgIdValue, java.lang.String address1,
		java.lang.String address2, long cityId, boolean isActive,
		boolean goToHomeFlag, long countryIdValue,
		java.lang.String streetNameValue, java.lang.String phone1,
		java.lang.String phone2, java.lang.String phone3,
		java.lang.String phone4, java.lang.String regionValue,
		java.lang.String cityValue, java.lang.String pinCodeValue,
		java.lang.String extraValue1, java.lang.String extraValue2,
		java.lang.String extraValue3)
		throws PortalException;

	/**
	* Updates the user org data in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	*
	* @param userOrgData the user org data
	* @return the user org data that was updated
	*/
	@Indexable(type = IndexableType.REINDEX)
	public al.user.data.model.UserOrgData updateUserOrgData(
		al.user.data.model.UserOrgData userOrgData);

	/**
	* @return the ActionableDynamicQuery for this UserOrgDataLocalServiceImpl
	*/
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery getActionableDynamicQuery();

	public com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ExportActionableDynamicQuery getExportActionableDynamicQuery(
		com.liferay.exportimport.kernel.lar.PortletDataContext portletDataContext);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery getIndexableActionableDynamicQuery();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public JSONObject getUserData(long userId)
		throws java.lang.Exception;

	public com.liferay.portal.kernel.model.PersistedModel deletePersistedModel(
		com.liferay.portal.kernel.model.PersistedModel persistedModel)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public com.liferay.portal.kernel.model.PersistedModel getPersistedModel(
		java.io.Serializable primaryKeyObj) throws PortalException;

	/**
	* Returns the number of user org datas.
	*
	* @return the number of user org datas
	*/
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getUserOrgDatasCount();

	public java.lang.String getOSGiServiceIdentifier();

	public <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery);

	public <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end);

	public <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end,
		com.liferay.portal.kernel.util.OrderByComparator<T> orderByComparator);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public java.util.List<al.user.data.model.UserOrgData> fetchByUserIdAndOrgId(
		long userId, long orgId);

	/**
	* Returns a range of all the user org datas.
	*
	* @param start the lower bound of the range of user org datas
	* @param end the upper bound of the range of user org datas (not inclusive)
	* @return the range of user org datas
	*/
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public java.util.List<al.user.data.model.UserOrgData> getUserOrgDatas(
		int start, int end);

	/**
	* Returns all the user org datas matching the UUID and company.
	*
	* @param uuid the UUID of the user org datas
	* @param companyId the primary key of the company
	* @return the matching user org datas, or an empty list if no matches were found
	*/
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public java.util.List<al.user.data.model.UserOrgData> getUserOrgDatasByUuidAndCompanyId(
		java.lang.String uuid, long companyId);

	/**
	* Returns a range of user org datas matching the UUID and company.
	*
	* @param uuid the UUID of the user org datas
	* @param companyId the primary key of the company
	* @param start the lower bound of the range of user org datas
	* @param end the upper bound of the range of user org datas (not inclusive)
	* @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	* @return the range of matching user org datas, or an empty list if no matches were found
	*/
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public java.util.List<al.user.data.model.UserOrgData> getUserOrgDatasByUuidAndCompanyId(
		java.lang.String uuid, long companyId, int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator<al.user.data.model.UserOrgData> orderByComparator);

	public long dynamicQueryCount(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery);

	public long dynamicQueryCount(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery,
		com.liferay.portal.kernel.dao.orm.Projection projection);

	public void activateDeactivateUser(long loggedInUserId, long loggedInCompanyId,
		long id, com.liferay.portal.kernel.model.Role role, long roleId,
		boolean active, boolean goToHome) throws java.lang.Exception;

	public void updateGoToHome(long id, boolean goToHome)
		throws PortalException;

	public void updateGstIn(long id, java.lang.String gstIn)
		throws PortalException;

	public void updateMagentoId(java.lang.String oldMagentoId,
		java.lang.String newMagentoId);
}

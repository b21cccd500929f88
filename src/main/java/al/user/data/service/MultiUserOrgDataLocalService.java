package al.user.data.service;

import aQute.bnd.annotation.ProviderType;

import al.user.data.model.MultiUserOrgData;

import com.liferay.exportimport.kernel.lar.PortletDataContext;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.ExportActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.ModelListenerException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * Local service for MultiUserOrgData rows. A method without its own Transactional annotation runs
 * in a transaction at portal isolation that rolls back on PortalException or SystemException. The
 * readers below override this with SUPPORTS and read-only, so they join a caller's transaction if
 * there is one and otherwise run without one.
 */
@ProviderType
@Transactional(
	isolation = Isolation.PORTAL,
	rollbackFor = {PortalException.class, SystemException.class}
)
public interface MultiUserOrgDataLocalService extends BaseLocalService,
	PersistedModelLocalService {

	/**
	 * Adds the multi user org data to the database.
	 *
	 * @param multiUserOrgData the multi user org data
	 * @return the multi user org data that was added
	 */
	@Indexable(type = IndexableType.REINDEX)
	public MultiUserOrgData addMultiUserOrgData(
		MultiUserOrgData multiUserOrgData);

	/**
	 * Creates a new multi user org data with the primary key. Does not add the multi user org data to the database.
	 *
	 * @param multiuserorgdataId the primary key for the new multi user org data
	 * @return the new multi user org data
	 */
	public MultiUserOrgData createMultiUserOrgData(long multiuserorgdataId);

	/**
	 * Deletes the multi user org data from the database.
	 *
	 * @param multiUserOrgData the multi user org data
	 * @return the multi user org data that was removed
	 */
	@Indexable(type = IndexableType.DELETE)
	public MultiUserOrgData deleteMultiUserOrgData(
		MultiUserOrgData multiUserOrgData);

	/**
	 * Deletes the multi user org data with the primary key from the database.
	 *
	 * @param multiuserorgdataId the primary key of the multi user org data
	 * @return the multi user org data that was removed
	 * @throws PortalException if a multi user org data with the primary key could not be found
	 */
	@Indexable(type = IndexableType.DELETE)
	public MultiUserOrgData deleteMultiUserOrgData(long multiuserorgdataId)
		throws PortalException;

	// Generic delete for callers that only know the PersistedModel type. It runs under the
	// class-level write transaction.
	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException;

	// Takes no range, so every row the query matches is returned in one list.
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

	// start is inclusive and end is exclusive, as in the other range methods here. For example,
	// start 0 and end 20 returns the first 20 rows.
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end);

	// Same range rule as above. A fixed comparator keeps row order stable when paging through
	// successive ranges.
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end, OrderByComparator<T> orderByComparator);

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows matching the dynamic query
	 */
	public long dynamicQueryCount(DynamicQuery dynamicQuery);

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param projection the projection to apply to the query
	 * @return the number of rows matching the dynamic query
	 */
	public long dynamicQueryCount(DynamicQuery dynamicQuery,
		Projection projection);

	// Returns null when no row has this key, whereas getMultiUserOrgData throws PortalException in
	// the same case.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public MultiUserOrgData fetchMultiUserOrgData(long multiuserorgdataId);

	/**
	 * Returns the multi user org data matching the UUID and group.
	 *
	 * @param uuid the multi user org data's UUID
	 * @param groupId the primary key of the group
	 * @return the matching multi user org data, or <code>null</code> if a matching multi user org data could not be found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public MultiUserOrgData fetchMultiUserOrgDataByUuidAndGroupId(String uuid,
		long groupId);

	/**
	 * Returns a range of all the multi user org datas.
	 *
	 * @param start the lower bound of the range of multi user org datas
	 * @param end the upper bound of the range of multi user org datas (not inclusive)
	 * @return the range of multi user org datas
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<MultiUserOrgData> getMultiUserOrgDatas(int start, int end);

	/**
	 * Returns the number of multi user org datas.
	 *
	 * @return the number of multi user org datas
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getMultiUserOrgDatasCount();

	/**
	 * Returns a range of all the multi user org datas matching the UUID and company.
	 *
	 * @param uuid the UUID of the multi user org datas
	 * @param companyId the primary key of the company
	 * @param start the lower bound of the range of multi user org datas
	 * @param end the upper bound of the range of multi user org datas (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the range of matching multi user org datas, or an empty list if no matches were found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<MultiUserOrgData> getMultiUserOrgDatasByUuidAndCompanyId(
		String uuid, long companyId, int start, int end,
		OrderByComparator<MultiUserOrgData> orderByComparator);

	/**
	 * Returns all the multi user org datas matching the UUID and company.
	 *
	 * @param uuid the UUID of the multi user org datas
	 * @param companyId the primary key of the company
	 * @return the matching multi user org datas, or an empty list if no matches were found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<MultiUserOrgData> getMultiUserOrgDatasByUuidAndCompanyId(
		String uuid, long companyId);

	/**
	 * @throws PortalException
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException;

	/**
	 * Returns the multi user org data with the primary key.
	 *
	 * @param multiuserorgdataId the primary key of the multi user org data
	 * @return the multi user org data
	 * @throws PortalException if a multi user org data with the primary key could not be found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public MultiUserOrgData getMultiUserOrgData(long multiuserorgdataId)
		throws PortalException;

	/**
	 * Returns the multi user org data matching the UUID and group.
	 *
	 * @param uuid the multi user org data's UUID
	 * @param groupId the primary key of the group
	 * @return the matching multi user org data
	 * @throws PortalException if a matching multi user org data could not be found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public MultiUserOrgData getMultiUserOrgDataByUuidAndGroupId(String uuid,
		long groupId) throws PortalException;

	/**
	 * Updates the multi user org data in the database or adds it if it does not yet exist.
	 *
	 * @param multiUserOrgData the multi user org data
	 * @return the multi user org data that was updated
	 */
	@Indexable(type = IndexableType.REINDEX)
	public MultiUserOrgData updateMultiUserOrgData(
		MultiUserOrgData multiUserOrgData);

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	public String getOSGiServiceIdentifier();

	// Batch query that walks every MultiUserOrgData row in chunks instead of loading them all at
	// once.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ActionableDynamicQuery getActionableDynamicQuery();

	// Creates a query bound to the MultiUserOrgData entity for the dynamicQuery methods above.
	public DynamicQuery dynamicQuery();

	// Batch query used for export. The PortletDataContext decides the group and the date range
	// that are exported.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ExportActionableDynamicQuery getExportActionableDynamicQuery(
		PortletDataContext portletDataContext);

	// Batch query used when rows are reindexed for search.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery();
	
	// Read-only. It declares plain Exception, so callers must handle any checked exception, not
	// only PortalException.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public JSONObject getUserData(long userId) throws Exception;
	
	// Unlike getMultiUserOrgData this method is not marked read-only, so it runs in the
	// class-level write transaction.
	public MultiUserOrgData findById(long id) throws PortalException;

	// Joins the caller's transaction or starts one. It also rolls back on ModelListenerException,
	// so a listener that rejects one step undoes the whole save. The list has many long, String
	// and boolean parameters in a row, and the compiler cannot catch two of them swapped.
	@Transactional(readOnly = false, rollbackFor = {PortalException.class, SystemException.class,
			ModelListenerException.class}, propagation = Propagation.REQUIRED)
	public MultiUserOrgData saveUser(long creatorUserId, long companyId, boolean autoPassword, String password1,
			String password2, boolean autoScreenName, String screenName, String emailAddress, long facebookId,
			String openId, Locale locale, String firstName, String middleName, String lastName, long prefixId,
			long suffixId, boolean male, int birthdayMonth, int birthdayDay, int birthdayYear, String jobTitle,
			long[] groupIds, long[] organizationIds, long[] roleIds, long[] userGroupIds, boolean sendEmail,
			ServiceContext serviceContext, String primaryMobile, String secondaryMobile,
			String addressLineOne, String addressLineTwo, String companyName, String addressUserFirstName,
			String addressUserLastName, String addressPrimaryPhone, String addressSecondaryPhone, boolean billingAddress,
			boolean shippingAddress, String landMark, String pincode, String city,
			long stateId, long countryId, long userId, Organization organization, Role role, String gstIn, String panNo, long bankTypeId, String accountNumber, String ifscCode, long branchTypeId, boolean active, boolean verified, long assignToPrimaryOrgId, String bankName, String branchName, 
			String branchAddress, String accountHolderName, String magentoCustId, String magentoGroupId, String customerLevel, String magentoAddId, String notes,
			String swiftCode, String additionalInfo)
					throws PortalException;
 // Declares plain Exception. It has no annotation of its own, so the class-level transaction and
 // rollback rule apply.
 public void activateDeactivateUser(long creatorUserId,long companyId,
		 long userId,
		 Role role,
		 long groupId,
		 boolean active,
		 boolean verify) throws Exception;
 // Read-only lookup that must match all three values together.
 @Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
 public MultiUserOrgData getByMagentoIdOrgIdAndRoleId(String magentoId,
			long orgId,
			long roleId);
 
 // Write method under the class-level transaction.
 public void updateGstIn(long userId, String gstIn) throws PortalException;
 
 // Parameter order differs from saveUser: here companyId comes before creatorUserId.
 public MultiUserOrgData saveAndUpdate(long companyId,
		 long creatorUserId,
		 long userId,
		 long organizationId,
		 long groupId,
		 Role role,
		 long magentoAddId,
		 String organizationOrigName,
		 long assignToPrimaryOrgId,
		 boolean billingAddress,
		 boolean shippingAddress,
		 String magentoGroupId) throws PortalException;
 // Read-only list filtered by company, role, organization and the active flag together.
 @Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
 public List<MultiUserOrgData> getListByActive(long companyId, long roleId,long organizationId, boolean active);
}

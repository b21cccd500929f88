package al.user.data.service;

import aQute.bnd.annotation.ProviderType;

import al.user.data.model.UserOrgBankData;

import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;

/**
 * Local service for UserOrgBankData rows. Write methods roll back on PortalException or
 * SystemException; readers are SUPPORTS and read-only, so they join a caller's transaction if
 * there is one.
 */
@ProviderType
@Transactional(
	isolation = Isolation.PORTAL,
	rollbackFor = {PortalException.class, SystemException.class}
)
public interface UserOrgBankDataLocalService extends BaseLocalService,
	PersistedModelLocalService {

	/**
	 * Adds the user org bank data to the database.
	 *
	 * @param userOrgBankData the user org bank data
	 * @return the user org bank data that was added
	 */
	@Indexable(type = IndexableType.REINDEX)
	public UserOrgBankData addUserOrgBankData(UserOrgBankData userOrgBankData);

	/**
	 * Creates a new user org bank data with the primary key. Does not add the user org bank data to the database.
	 *
	 * @param userOrgBankDataId the primary key for the new user org bank data
	 * @return the new user org bank data
	 */
	public UserOrgBankData createUserOrgBankData(long userOrgBankDataId);

	/**
	 * Deletes the user org bank data from the database.
	 *
	 * @param userOrgBankData the user org bank data
	 * @return the user org bank data that was removed
	 */
	@Indexable(type = IndexableType.DELETE)
	public UserOrgBankData deleteUserOrgBankData(
		UserOrgBankData userOrgBankData);

	/**
	 * Deletes the user org bank data with the primary key from the database.
	 *
	 * @param userOrgBankDataId the primary key of the user org bank data
	 * @return the user org bank data that was removed
	 * @throws PortalException if a user org bank data with the primary key could not be found
	 */
	@Indexable(type = IndexableType.DELETE)
	public UserOrgBankData deleteUserOrgBankData(long userOrgBankDataId)
		throws PortalException;

	// Generic delete for callers that only know the PersistedModel type.
	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException;

	// Generic read-only lookup by a Serializable primary key.
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException;

	// Takes no range, so every matching row is returned in one list.
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end);

	/**
	 * Performs a dynamic query on the database and returns an ordered range of the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching rows
	 */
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

	// Returns null when no row has this key, whereas getUserOrgBankData throws PortalException.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public UserOrgBankData fetchUserOrgBankData(long userOrgBankDataId);

	/**
	 * Returns the user org bank data with the primary key.
	 *
	 * @param userOrgBankDataId the primary key of the user org bank data
	 * @return the user org bank data
	 * @throws PortalException if a user org bank data with the primary key could not be found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public UserOrgBankData getUserOrgBankData(long userOrgBankDataId)
		throws PortalException;

	/**
	 * Returns a range of all the user org bank datas.
	 *
	 * @param start the lower bound of the range of user org bank datas
	 * @param end the upper bound of the range of user org bank datas (not inclusive)
	 * @return the range of user org bank datas
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public java.util.List<UserOrgBankData> getUserOrgBankDatas(int start,
		int end);

	/**
	 * Returns the number of user org bank datas.
	 *
	 * @return the number of user org bank datas
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getUserOrgBankDatasCount();

	/**
	 * Updates the user org bank data in the database or adds it if it does not yet exist.
	 *
	 * @param userOrgBankData the user org bank data
	 * @return the user org bank data that was updated
	 */
	@Indexable(type = IndexableType.REINDEX)
	public UserOrgBankData updateUserOrgBankData(
		UserOrgBankData userOrgBankData);

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	public String getOSGiServiceIdentifier();

	// Batch query that walks all rows in chunks.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ActionableDynamicQuery getActionableDynamicQuery();

	// Creates a query bound to UserOrgBankData for the dynamicQuery methods above.
	public DynamicQuery dynamicQuery();

	// Batch query used when rows are reindexed for search.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery();
	
	// Runs in the class-level write transaction and declares no checked exception, so any failure
	// reaches callers unchecked. The order is companyId, userId, organizationId, roleId, while the
	// lookups below take userId first, so the long arguments are easy to swap.
	public UserOrgBankData saveAndUpdate(long companyId,
			long userId, long organizationId,
			long roleId, long groupId, long bankId,
			String accountNumber, String ifscCode,
			String bankName, String branchName,
			String accountHolderName,
			String swiftCode);
	
	// Read-only lookup that must match all three ids together.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public UserOrgBankData fetchByUserIdAndOrgIdAndRoleId(long userId, long organizationId, long roleId);
	
	// The arguments come in the order userId, companyId, roleId, unlike saveAndUpdate.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public JSONObject getBankDetailsJsonObejct(long userId,long companyId, long roleId);
	
}

/*
 * Gives each local service its queries by delegating to one ModulePersistenceImpl, built for the
 * model class in the constructor. The dynamic query methods pass straight through to it. _init
 * configures the batch walks with this service, the model class, its class loader and the primary
 * key name. fetch, find and get turn column and value pairs into a where query, which getUserData
 * also uses to list a user's rows.
 */
package al.user.data.service.impl;

import al.user.data.service.persistence.impl.ModulePersistenceImpl;

import com.liferay.exportimport.kernel.lar.PortletDataContext;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DefaultActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.ExportActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.exception.NoSuchModelException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * What the module's local services share: the entity's persistence, its dynamic queries and
 * batch walks, finders that match every column given, and the JSON of a user's rows.
 */
public abstract class ModuleLocalServiceBaseImpl<T extends BaseModel<T>>
	implements BaseLocalService, PersistedModelLocalService {

	/**
	 * Returns the persistence's where query with no column and value pairs, as a starting query
	 * for callers to restrict.
	 */
	public DynamicQuery dynamicQuery() {
		return persistence.where();
	}

	public <V> List<V> dynamicQuery(DynamicQuery dynamicQuery) {
		return persistence.findWithDynamicQuery(dynamicQuery);
	}

	public <V> List<V> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		// start and end go to the persistence unchanged, so their meaning and limits are the
		// persistence's.
		return persistence.findWithDynamicQuery(dynamicQuery, start, end);
	}

	public <V> List<V> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<V> orderByComparator) {

		return persistence.findWithDynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	public long dynamicQueryCount(DynamicQuery dynamicQuery) {
		return persistence.countWithDynamicQuery(dynamicQuery);
	}

	public long dynamicQueryCount(
		DynamicQuery dynamicQuery, Projection projection) {

		return persistence.countWithDynamicQuery(dynamicQuery, projection);
	}

	@Override
	@SuppressWarnings("unchecked")
	public PersistedModel deletePersistedModel(PersistedModel persistedModel) {
		// The cast to T is unchecked, and the result of remove is cast back to PersistedModel.
		return (PersistedModel)persistence.remove((T)persistedModel);
	}

	public ActionableDynamicQuery getActionableDynamicQuery() {
		return _init(new DefaultActionableDynamicQuery());
	}

	/**
	 * Returns the batch walk of the context's company and group whose rows were modified in the
	 * context's date range, when it has one.
	 */
	public ExportActionableDynamicQuery getExportActionableDynamicQuery(
		PortletDataContext portletDataContext) {

		ExportActionableDynamicQuery exportActionableDynamicQuery = _init(
			new ExportActionableDynamicQuery());

		exportActionableDynamicQuery.setAddCriteriaMethod(
			dynamicQuery -> {
				Date startDate = portletDataContext.getStartDate();
				Date endDate = portletDataContext.getEndDate();

				// The date range is added only when both dates are set. If either is null, no date
				// restriction is added, leaving only the company and group set below.
				if ((startDate != null) && (endDate != null)) {
					dynamicQuery.add(
						RestrictionsFactoryUtil.between(
							"modifiedDate", startDate, endDate));
				}
			});
		exportActionableDynamicQuery.setCompanyId(
			portletDataContext.getCompanyId());
		exportActionableDynamicQuery.setGroupId(
			portletDataContext.getScopeGroupId());

		return exportActionableDynamicQuery;
	}

	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {
		return _init(new IndexableActionableDynamicQuery());
	}

	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {

		return (PersistedModel)persistence.findByPrimaryKey(primaryKeyObj);
	}

	/**
	 * Returns the portal user's main fields and the user's rows.
	 */
	public JSONObject getUserData(long userId) throws PortalException {
		// A missing user fails here with the service's exception, before any rows are read.
		User user = UserLocalServiceUtil.getUser(userId);

		JSONObject jsonObject = JSONFactoryUtil.createJSONObject();

		jsonObject.put("userId", user.getUserId());
		jsonObject.put("screenName", user.getScreenName());
		jsonObject.put("emailAddress", user.getEmailAddress());
		jsonObject.put("firstName", user.getFirstName());
		jsonObject.put("lastName", user.getLastName());

		JSONArray jsonArray = JSONFactoryUtil.createJSONArray();

		// Lists the rows through find, so the model must have a userId column. Each row is written
		// with its attribute names as keys; for example, a UserOrgData row gives keys such as id,
		// uuid and orgId.
		for (T model : find("userId", userId)) {
			JSONObject modelJSONObject = JSONFactoryUtil.createJSONObject();

			for (Map.Entry<String, Object> entry :
					model.getModelAttributes().entrySet()) {

				modelJSONObject.put(entry.getKey(), entry.getValue());
			}

			jsonArray.put(modelJSONObject);
		}

		jsonObject.put("rows", jsonArray);

		return jsonObject;
	}

	protected ModuleLocalServiceBaseImpl(
		Class<T> modelClass, String primaryKeyPropertyName) {

		_modelClass = modelClass;
		_primaryKeyPropertyName = primaryKeyPropertyName;

		// The persistence is built once per service, so all finders and queries of a service share
		// it.
		persistence = new ModulePersistenceImpl<>(modelClass);
	}

	/**
	 * Returns the first row whose columns hold all the values: each column name is followed by
	 * its value.
	 */
	protected T fetch(Object... columnsAndValues) {
		List<T> models = find(columnsAndValues);

		// Returns null when nothing matches; when several rows match, the first in the list that
		// find returns wins.
		return models.isEmpty() ? null : models.get(0);
	}

	/**
	 * Pairs go to where in order, so find("userId", 7L, "roleId", 3L) asks for rows holding both
	 * values.
	 */
	protected List<T> find(Object... columnsAndValues) {
		return persistence.findWithDynamicQuery(
			persistence.where(columnsAndValues));
	}

	protected T get(Object... columnsAndValues) throws NoSuchModelException {
		T model = fetch(columnsAndValues);

		// Turns the null from fetch into NoSuchModelException. For model class UserOrgData and
		// get("userId", 7L), the message reads No al.user.data.model.UserOrgData has the values
		// [userId, 7].
		if (model == null) {
			throw new NoSuchModelException(
				"No " + _modelClass.getName() + " has the values " +
					Arrays.toString(columnsAndValues));
		}

		return model;
	}

	/**
	 * Protected so that subclasses reach the same persistence that the base methods use.
	 */
	protected final ModulePersistenceImpl<T> persistence;

	private <Q extends DefaultActionableDynamicQuery> Q _init(
		Q actionableDynamicQuery) {

		// Binds each walk to this service, to the model's class loader and class, and to the
		// primary key property name given to the constructor.
		actionableDynamicQuery.setBaseLocalService(this);
		actionableDynamicQuery.setClassLoader(_modelClass.getClassLoader());
		actionableDynamicQuery.setModelClass(_modelClass);
		actionableDynamicQuery.setPrimaryKeyPropertyName(
			_primaryKeyPropertyName);

		return actionableDynamicQuery;
	}

	private final Class<T> _modelClass;
	private final String _primaryKeyPropertyName;

}

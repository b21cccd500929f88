/*
 * Gives each model class of the module one generic persistence that reads and writes its rows
 * through the portal's session factory. Every instance registers itself in a static map keyed by
 * its model class, and that map is shared by all instances, so getPersistence only finds a class
 * whose persistence has already been constructed. Single-row reads, updates and removals each run
 * in their own session, which _inSession opens and closes and which routes every failure through
 * processException. Listing and counting build a dynamic query with where and hand it to the
 * inherited query methods.
 */
package al.user.data.service.persistence.impl;

import com.liferay.portal.kernel.bean.PortalBeanLocatorUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.dao.orm.SessionFactory;
import com.liferay.portal.kernel.exception.NoSuchModelException;
import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.service.persistence.impl.BasePersistenceImpl;

import java.io.Serializable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * The persistence of every entity of the module: rows are fetched, updated, removed, listed and
 * counted in sessions of the portal's session factory.
 */
public class ModulePersistenceImpl<T extends BaseModel<T>>
	extends BasePersistenceImpl<T> {

	/**
	 * Returns null when no persistence was constructed for the class. The cast is unchecked, so a
	 * T that does not match the registered model class only fails later, where a row is used.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends BaseModel<T>> ModulePersistenceImpl<T>
		getPersistence(Class<?> modelClass) {

		return (ModulePersistenceImpl<T>)_persistences.get(modelClass);
	}

	public ModulePersistenceImpl(Class<T> modelClass) {
		setModelClass(modelClass);

		// The factory is looked up by bean name once per instance, so the portal's bean locator
		// must be ready before any persistence is constructed.
		_sessionFactory = (SessionFactory)PortalBeanLocatorUtil.locate(
			"liferaySessionFactory");

		// A second persistence built for the same class replaces the first in the map.
		_persistences.put(modelClass, this);
	}

	@Override
	public void closeSession(Session session) {
		_sessionFactory.closeSession(session);
	}

	public int countAll() {
		// An empty where() adds no restriction, so every row is counted, and the long count is
		// narrowed to int.
		return (int)countWithDynamicQuery(where());
	}

	@Override
	@SuppressWarnings("unchecked")
	public T fetchByPrimaryKey(Serializable primaryKey) {
		// Yields null when no row has the key; findByPrimaryKey and remove build on this.
		return (T)_inSession(
			session -> session.get(getModelClass(), primaryKey));
	}

	public List<T> findAll(int start, int end) {
		return findWithDynamicQuery(where(), start, end);
	}

	@Override
	public T findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException {

		T model = fetchByPrimaryKey(primaryKey);

		if (model == null) {
			throw new NoSuchModelException(
				"No " + getModelClass().getName() + " exists with the primary key " +
					primaryKey);
		}

		return model;
	}

	@Override
	public Session openSession() {
		return _sessionFactory.openSession();
	}

	@Override
	public T remove(Serializable primaryKey) throws NoSuchModelException {
		// A missing key throws NoSuchModelException from findByPrimaryKey before anything is
		// removed.
		return remove(findByPrimaryKey(primaryKey));
	}

	/**
	 * Returns a dynamic query of the rows whose columns hold all the values: each column name is
	 * followed by its value.
	 */
	public DynamicQuery where(Object... columnsAndValues) {
		DynamicQuery dynamicQuery = DynamicQueryFactoryUtil.forClass(
			getModelClass(), getModelClass().getClassLoader());

		// Arguments are read in pairs: where("userId", 7L) adds the single equality userId = 7,
		// and no arguments add no restriction. With an odd count the last name has no value, so
		// reading past the end of the array throws ArrayIndexOutOfBoundsException. A name that is
		// not a String throws ClassCastException.
		for (int i = 0; i < columnsAndValues.length; i += 2) {
			dynamicQuery.add(
				RestrictionsFactoryUtil.eq(
					(String)columnsAndValues[i], columnsAndValues[i + 1]));
		}

		return dynamicQuery;
	}

	@Override
	protected T removeImpl(T model) {
		_inSession(
			session -> {
				session.delete(model);

				return model;
			});

		return model;
	}

	@Override
	protected T updateImpl(T model) {
		_inSession(
			session -> {
				session.saveOrUpdate(model);

				return model;
			});

		// Reached only after saveOrUpdate returned without an exception, so a failed save leaves
		// the model marked as new.
		model.setNew(false);

		return model;
	}

	private Object _inSession(Function<Session, Object> function) {
		Session session = null;

		try {
			session = openSession();

			// The function's result is returned as is, while the finally block closes the session
			// on both success and failure.
			return function.apply(session);
		}
		catch (Exception e) {
			// processException turns any failure, including one from openSession, into the
			// exception the caller receives.
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	/**
	 * The map is static and concurrent, so all threads share one registry of persistences keyed by
	 * model class.
	 */
	private static final Map<Class<?>, ModulePersistenceImpl<?>> _persistences =
		new ConcurrentHashMap<>();

	private final SessionFactory _sessionFactory;

}

/**
 * Stands in for the portal's database and ORM: a session factory whose sessions keep each model
 * class's rows in memory by primary key, and the dynamic query, restriction, property,
 * projection and order factories, whose queries are evaluated on the rows' model attributes.
 * Only the members that the module and the kernel's batch walks call are supported.
 */
package host;

import com.liferay.portal.kernel.dao.orm.Criterion;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactory;
import com.liferay.portal.kernel.dao.orm.Order;
import com.liferay.portal.kernel.dao.orm.OrderFactory;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.dao.orm.ProjectionFactory;
import com.liferay.portal.kernel.dao.orm.Property;
import com.liferay.portal.kernel.dao.orm.PropertyFactory;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactory;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.dao.orm.SessionFactory;
import com.liferay.portal.kernel.model.BaseModel;

import java.io.Serializable;

import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class MemoryDatabase {

	public static final DynamicQueryFactory DYNAMIC_QUERY_FACTORY = _proxy(
		DynamicQueryFactory.class,
		(name, args) -> new Query((Class<?>)args[0]));

	public static final OrderFactory ORDER_FACTORY = _proxy(
		OrderFactory.class,
		(name, args) -> (Sort)(row1, row2) ->
			(name.equals("asc") ? 1 : -1) *
				_compare(row1.get(args[0]), row2.get(args[0])));

	public static final ProjectionFactory PROJECTION_FACTORY = _proxy(
		ProjectionFactory.class,
		(name, args) -> {
			// Only rowCount is answered by this stub. The portal's projection factory also builds
			// property, sum, max and other projections, which throw here.
			if (!name.equals("rowCount")) {
				throw new UnsupportedOperationException(name);
			}

			return MemoryDatabase._ROW_COUNT;
		});

	public static final PropertyFactory PROPERTY_FACTORY = _proxy(
		PropertyFactory.class,
		(name, args) -> _proxy(
			Property.class,
			(operator, values) -> _criterion(
				operator, (String)args[0], values, 0)));

	public static final RestrictionsFactory RESTRICTIONS_FACTORY = _proxy(
		RestrictionsFactory.class,
		(name, args) -> _criterion(name, (String)args[0], args, 1));

	public static final Session SESSION = _proxy(
		Session.class,
		(name, args) -> {
			switch (name) {
				case "get":
					return _table((Class<?>)args[0]).get(args[1]);
				case "saveOrUpdate":
					BaseModel<?> model = (BaseModel<?>)args[0];

					_table(model.getModelClass()).put(
						model.getPrimaryKeyObj(), model);

					return null;
				case "delete":
					BaseModel<?> deleted = (BaseModel<?>)args[0];

					_table(deleted.getModelClass()).remove(
						deleted.getPrimaryKeyObj());

					return null;
				// The session answers only get, saveOrUpdate and delete. The portal's Hibernate
				// session offers many more methods, which throw here.
				default:
					throw new UnsupportedOperationException(name);
			}
		});

	public static final SessionFactory SESSION_FACTORY = _proxy(
		SessionFactory.class,
		(name, args) -> {
			switch (name) {
				case "openSession":
					return SESSION;
				case "closeSession":
					return null;
				default:
					throw new UnsupportedOperationException(name);
			}
		});

	public interface Condition extends Criterion, Predicate<Map<String, Object>> {
	}

	public static class Query implements DynamicQuery {

		public Query(Class<?> modelClass) {
			_modelClass = modelClass;
		}

		@Override
		public DynamicQuery add(Criterion criterion) {
			_conditions.add((Condition)criterion);

			return this;
		}

		@Override
		public DynamicQuery addOrder(Order order) {
			_sorts.add((Sort)order);

			return this;
		}

		/**
		 * compile does nothing in this stub, whereas the portal's query binds its criteria to the
		 * given Hibernate session. list works without it.
		 */
		@Override
		public void compile(Session session) {
		}

		@Override
		public List list() {
			return list(false);
		}

		@Override
		public List list(boolean unmodifiable) {
			List<BaseModel<?>> rows = new ArrayList<>();

			for (BaseModel<?> row : _table(_modelClass).values()) {
				Map<String, Object> attributes = row.getModelAttributes();

				if (_conditions.stream().allMatch(
						condition -> condition.test(attributes))) {

					rows.add(row);
				}
			}

			for (int i = _sorts.size() - 1; i >= 0; i--) {
				Sort sort = _sorts.get(i);

				rows.sort(
					(row1, row2) -> sort.compare(
						row1.getModelAttributes(), row2.getModelAttributes()));
			}

			List<Object> results = new ArrayList<Object>(rows);

			if (_projection == MemoryDatabase._ROW_COUNT) {
				results = Collections.singletonList((long)rows.size());
			}

			if ((_start != QueryUtil.ALL_POS) || (_end != QueryUtil.ALL_POS)) {
				results = results.subList(
					Math.min(_start, results.size()),
					Math.min(_end, results.size()));
			}

			return new ArrayList<>(results);
		}

		@Override
		public void setLimit(int start, int end) {
			_start = start;
			_end = end;
		}

		@Override
		public DynamicQuery setProjection(Projection projection) {
			_projection = projection;

			return this;
		}

		@Override
		public DynamicQuery setProjection(
			Projection projection, boolean useColumnAlias) {

			return setProjection(projection);
		}

		private final List<Condition> _conditions = new ArrayList<>();
		private int _end = QueryUtil.ALL_POS;
		private final Class<?> _modelClass;
		private Projection _projection;
		private final List<Sort> _sorts = new ArrayList<>();
		private int _start = QueryUtil.ALL_POS;

	}

	public interface Sort extends Comparator<Map<String, Object>>, Order {
	}

	public interface Answer {

		public Object invoke(String name, Object[] args);

	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static int _compare(Object left, Object right) {
		if ((left instanceof Number) && (right instanceof Number)) {
			return Double.compare(
				((Number)left).doubleValue(), ((Number)right).doubleValue());
		}
		else if ((left == null) || (right == null)) {
			return (left == null) ? ((right == null) ? 0 : -1) : 1;
		}

		return ((Comparable)left).compareTo(right);
	}

	private static Condition _criterion(
		String operator, String property, Object[] args, int offset) {

		Object value = args[offset];

		switch (operator) {
			case "eq":
				return row -> _compare(row.get(property), value) == 0;
			case "gt":
				return row -> _compare(row.get(property), value) > 0;
			case "between":
				return row -> (_compare(row.get(property), value) >= 0) &&
					(_compare(row.get(property), args[offset + 1]) <= 0);
			// Only eq, gt and between are built here. Other restrictions and property operators
			// that the portal supports, such as like, in, lt or ne, throw.
			default:
				throw new UnsupportedOperationException(operator);
		}
	}

	private static <T> T _proxy(Class<T> type, Answer answer) {
		return type.cast(
			Proxy.newProxyInstance(
				type.getClassLoader(), new Class<?>[] {type},
				(proxy, invokedMethod, args) -> {
					if (invokedMethod.getDeclaringClass() == Object.class) {
						return invokedMethod.invoke(answer, args);
					}

					return answer.invoke(
						invokedMethod.getName(),
						(args == null) ? new Object[0] : args);
				}));
	}

	private static Map<Serializable, BaseModel<?>> _table(Class<?> modelClass) {
		return _tables.computeIfAbsent(modelClass, key -> new TreeMap<>());
	}

	private static final Projection _ROW_COUNT = new Projection() {
	};

	private static final Map<Class<?>, Map<Serializable, BaseModel<?>>>
		_tables = new ConcurrentHashMap<>();

}

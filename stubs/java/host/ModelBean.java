/**
 * Stands in for the portal's models (User, Contact, Phone, EmailAddress, ListType, Organization,
 * Role, UserGroupRole): one proxy bean that keeps the values of its getX, setX and isX methods in
 * a map. Any other method of the model is not supported.
 */
package host;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import java.util.HashMap;
import java.util.Map;

public class ModelBean implements InvocationHandler {

	public static <T> T create(Class<T> modelClass) {
		return modelClass.cast(
			Proxy.newProxyInstance(
				modelClass.getClassLoader(), new Class<?>[] {modelClass},
				new ModelBean()));
	}

	/**
	 * Returns the bean's values, also to set one that the model has no setter for, as the
	 * portal's own model implementation would keep it (for example a user's contact).
	 */
	public static Map<String, Object> getValues(Object bean) {
		return ((ModelBean)Proxy.getInvocationHandler(bean))._values;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
		throws ReflectiveOperationException {
		String name = method.getName();
		int count = method.getParameterCount();

		if (method.getDeclaringClass() == Object.class) {
			// Here equals is identity, and hashCode and toString come from the value map, whereas
			// the portal's models compare and hash by primary key.
			return name.equals("equals") ? (proxy == args[0]) :
				method.invoke(_values, args);
		}
		else if (name.startsWith("set") && (count == 1)) {
			_values.put(_property(name, 3), args[0]);

			return null;
		}
		else if (name.startsWith("get") && (count == 0)) {
			return _value(_property(name, 3), method.getReturnType());
		}
		else if (name.startsWith("is") && (count == 0)) {
			return _value(_property(name, 2), method.getReturnType());
		}

		throw new UnsupportedOperationException(method.toString());
	}

	private String _property(String name, int prefixLength) {
		return Character.toLowerCase(name.charAt(prefixLength)) +
			name.substring(prefixLength + 1);
	}

	private Object _value(String property, Class<?> type) {
		Object value = _values.get(property);

		if ((value != null) || !type.isPrimitive()) {
			return value;
		}

		return Array.get(Array.newInstance(type, 1), 0);
	}

	private final Map<String, Object> _values = new HashMap<>();

}

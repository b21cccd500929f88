/**
 * Stands in for the portal's JSON factory: its JSON objects and arrays hand each call on to
 * org.json, and wrap what org.json hands back.
 */
package host;

import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactory;
import com.liferay.portal.kernel.json.JSONObject;

import java.lang.invoke.MethodType;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class OrgJSONFactory implements InvocationHandler {

	/**
	 * The factory's handler delegates to itself, so only the no-argument createJSONArray and
	 * createJSONObject work. Others, such as createJSONObject(String), which the portal's factory
	 * parses, throw UnsupportedOperationException.
	 */
	public static final JSONFactory JSON_FACTORY = (JSONFactory)_wrap(
		JSONFactory.class, new OrgJSONFactory());

	public JSONArray createJSONArray() {
		return (JSONArray)_wrap(new org.json.JSONArray());
	}

	public JSONObject createJSONObject() {
		return (JSONObject)_wrap(new org.json.JSONObject());
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
		throws Throwable {

		Object[] arguments = (args == null) ? new Object[0] : args.clone();

		for (int i = 0; i < arguments.length; i++) {
			if ((arguments[i] != null) &&
				Proxy.isProxyClass(arguments[i].getClass())) {

				arguments[i] =
					((OrgJSONFactory)Proxy.getInvocationHandler(
						arguments[i]))._delegate;
			}
		}

		Object result = _find(method.getName(), arguments).invoke(
			_delegate, arguments);

		return (result == _delegate) ? proxy : _wrap(result);
	}

	private static Object _wrap(Class<?> type, OrgJSONFactory handler) {
		return Proxy.newProxyInstance(
			type.getClassLoader(), new Class<?>[] {type}, handler);
	}

	private static Object _wrap(Object value) {
		if (value instanceof org.json.JSONObject) {
			return _wrap(JSONObject.class, new OrgJSONFactory(value));
		}
		else if (value instanceof org.json.JSONArray) {
			return _wrap(JSONArray.class, new OrgJSONFactory(value));
		}

		return value;
	}

	private OrgJSONFactory() {
		_delegate = this;
	}

	private OrgJSONFactory(Object delegate) {
		_delegate = delegate;
	}

	/**
	 * Returns the delegate's public method of that name whose parameters take the arguments.
	 */
	private Method _find(String name, Object[] arguments) {
		for (Method method : _delegate.getClass().getMethods()) {
			Class<?>[] types = method.getParameterTypes();

			if (!method.getName().equals(name) ||
				(types.length != arguments.length)) {

				continue;
			}

			boolean match = true;

			for (int i = 0; match && (i < types.length); i++) {
				match = (arguments[i] == null) ? !types[i].isPrimitive() :
					MethodType.methodType(
						types[i]).wrap().returnType().isInstance(arguments[i]);
			}

			if (match) {
				return method;
			}
		}

		throw new UnsupportedOperationException(name);
	}

	private final Object _delegate;

}

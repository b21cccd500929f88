/**
 * Stands in for the portal that hosts the module: it starts an embedded Felix framework, sets
 * the kernel's bean locator, registry, factories and transaction invoker to the stand-ins beside
 * this file, and starts the module's activator. As the FrameworkUtilHelper it answers the system
 * bundle for any class, so that service trackers find the services registered there. Its main
 * prints each service of the module with its properties and stops.
 */
package host;

import al.user.data.activator.UserDataActivator;

import com.liferay.portal.kernel.bean.BeanLocator;
import com.liferay.portal.kernel.bean.BeanLocatorException;
import com.liferay.portal.kernel.bean.PortalBeanLocatorUtil;
import com.liferay.portal.kernel.concurrent.ThreadPoolExecutor;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.executor.PortalExecutorManager;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.transaction.TransactionConfig;
import com.liferay.portal.kernel.transaction.TransactionInvoker;
import com.liferay.portal.kernel.transaction.TransactionInvokerUtil;
import com.liferay.registry.BasicRegistryImpl;
import com.liferay.registry.Registry;
import com.liferay.registry.RegistryUtil;

import java.lang.reflect.Proxy;

import java.nio.file.Files;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Callable;

import org.apache.felix.framework.FrameworkFactory;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.connect.FrameworkUtilHelper;
import org.osgi.framework.launch.Framework;

public class PortalHost implements FrameworkUtilHelper {

	public static void main(String[] args) throws Exception {
		try {
			_print(start());
		}
		finally {
			stop();
		}
	}

	/**
	 * Sets the portal up and starts the module once; later calls return the same bundle context.
	 */
	public static synchronized BundleContext start() throws Exception {
		if (_framework != null) {
			return _framework.getBundleContext();
		}

		Map<String, Object> beans = new HashMap<>();

		for (Object service :
				new Object[] {
					new PortalServices.ContactService(),
					new PortalServices.CounterService(),
					new PortalServices.EmailAddressService(),
					new PortalServices.ListTypeService(),
					new PortalServices.OrganizationService(),
					new PortalServices.PhoneService(),
					new PortalServices.UserGroupRoleService(),
					new PortalServices.UserService()
				}) {

			// Each extends the kernel's wrapper of its service interface.

			Class<?> wrapperClass = service.getClass().getSuperclass();

			beans.put(wrapperClass.getInterfaces()[0].getName(), service);
		}

		beans.put("liferaySessionFactory", MemoryDatabase.SESSION_FACTORY);

		PortalBeanLocatorUtil.setBeanLocator(
			(BeanLocator)Proxy.newProxyInstance(
				BeanLocator.class.getClassLoader(),
				new Class<?>[] {BeanLocator.class},
				(proxy, method, arguments) -> {
					if (method.getName().equals("getClassLoader")) {
						return PortalHost.class.getClassLoader();
					}

					Object bean = beans.get(arguments[0]);

					// Only locate by name and getClassLoader are answered. The portal's bean
					// locator also has other lookups, which throw BeanLocatorException here.
					if (!method.getName().equals("locate") || (bean == null)) {
						throw new BeanLocatorException(
							method.getName() + " " + arguments[0]);
					}

					return bean;
				}));

		Registry registry = new BasicRegistryImpl();

		RegistryUtil.setRegistry(registry);

		ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1);

		registry.registerService(
			PortalExecutorManager.class,
			(PortalExecutorManager)Proxy.newProxyInstance(
				PortalExecutorManager.class.getClassLoader(),
				new Class<?>[] {PortalExecutorManager.class},
				(proxy, method, arguments) -> {
					if (!method.getName().equals("getPortalExecutor")) {
						throw new UnsupportedOperationException(
							method.getName());
					}

					return threadPoolExecutor;
				}));

		new DynamicQueryFactoryUtil().setDynamicQueryFactory(
			MemoryDatabase.DYNAMIC_QUERY_FACTORY);
		new OrderFactoryUtil().setOrderFactory(MemoryDatabase.ORDER_FACTORY);
		new ProjectionFactoryUtil().setProjectionFactory(
			MemoryDatabase.PROJECTION_FACTORY);
		new PropertyFactoryUtil().setPropertyFactory(
			MemoryDatabase.PROPERTY_FACTORY);
		new RestrictionsFactoryUtil().setRestrictionsFactory(
			MemoryDatabase.RESTRICTIONS_FACTORY);
		new JSONFactoryUtil().setJSONFactory(OrgJSONFactory.JSON_FACTORY);
		new TransactionInvokerUtil().setTransactionInvoker(
			new TransactionInvoker() {

				@Override
				public <T> T invoke(
						TransactionConfig transactionConfig,
						Callable<T> callable)
					throws Throwable {

					// The callable runs directly with no transaction, so the config's propagation
					// and rollback rules are ignored, whereas the portal's invoker runs it in a
					// transaction.
					return callable.call();
				}

			});

		Map<String, String> configuration = new HashMap<>();

		configuration.put(
			Constants.FRAMEWORK_STORAGE,
			Files.createTempDirectory("felix").toString());

		_framework = new FrameworkFactory().newFramework(configuration);

		_framework.start();

		_activator.start(_framework.getBundleContext());

		return _framework.getBundleContext();
	}

	public static synchronized void stop() throws Exception {
		if (_framework == null) {
			return;
		}

		_activator.stop(_framework.getBundleContext());

		_framework.stop();
		_framework.waitForStop(0);
	}

	@Override
	public Optional<Bundle> getBundle(Class<?> classFromBundle) {
		return Optional.ofNullable(_framework);
	}

	private static void _print(BundleContext bundleContext)
		throws Exception {

		for (ServiceReference<?> serviceReference :
				bundleContext.getServiceReferences(
					(String)null, "(objectClass=al.user.*)")) {

			Map<String, Object> properties = new HashMap<>();

			for (String key : serviceReference.getPropertyKeys()) {
				Object value = serviceReference.getProperty(key);

				properties.put(
					key,
					(value instanceof String[]) ?
						String.join(",", (String[])value) : value);
			}

			System.out.println(properties);
		}
	}

	private static final UserDataActivator _activator = new UserDataActivator();
	private static Framework _framework;

}

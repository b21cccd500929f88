package al.user.data.activator;

import al.user.address.service.UserAddressLocalService;
import al.user.address.service.impl.UserAddressLocalServiceImpl;
import al.user.data.service.MultiUserOrgDataLocalService;
import al.user.data.service.MultiUserOrgDataService;
import al.user.data.service.UserOrgBankDataLocalService;
import al.user.data.service.UserOrgBankDataService;
import al.user.data.service.UserOrgDataService;
import al.user.data.service.impl.MultiUserOrgDataLocalServiceImpl;
import al.user.data.service.impl.MultiUserOrgDataServiceImpl;
import al.user.data.service.impl.UserOrgBankDataLocalServiceImpl;
import al.user.data.service.impl.UserOrgBankDataServiceImpl;
import al.user.data.service.impl.UserOrgDataServiceImpl;

import com.liferay.portal.kernel.spring.osgi.OSGiBeanProperties;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * Creates the module's services and registers each under its interface, as the portal's module
 * extender would; a remote service is registered with the properties of its interface's
 * OSGiBeanProperties.
 */
public class UserDataActivator implements BundleActivator {

	@Override
	public void start(BundleContext bundleContext) {
		_register(
			bundleContext, UserAddressLocalService.class,
			new UserAddressLocalServiceImpl());
		_register(
			bundleContext, MultiUserOrgDataLocalService.class,
			new MultiUserOrgDataLocalServiceImpl());
		_register(
			bundleContext, UserOrgBankDataLocalService.class,
			new UserOrgBankDataLocalServiceImpl());

		_registerRemote(
			bundleContext, MultiUserOrgDataService.class,
			new MultiUserOrgDataServiceImpl());
		_registerRemote(
			bundleContext, UserOrgDataService.class,
			new UserOrgDataServiceImpl());
		_registerRemote(
			bundleContext, UserOrgBankDataService.class,
			new UserOrgBankDataServiceImpl());
	}

	@Override
	public void stop(BundleContext bundleContext) {
		for (ServiceRegistration<?> serviceRegistration :
				_serviceRegistrations) {

			serviceRegistration.unregister();
		}

		_serviceRegistrations.clear();
	}

	private <S> void _register(
		BundleContext bundleContext, Class<S> serviceClass, S service) {

		_serviceRegistrations.add(
			bundleContext.registerService(serviceClass, service, null));
	}

	private <S> void _registerRemote(
		BundleContext bundleContext, Class<S> serviceClass, S service) {

		OSGiBeanProperties osgiBeanProperties = serviceClass.getAnnotation(
			OSGiBeanProperties.class);

		List<String> names = new ArrayList<>();

		for (Class<?> clazz : osgiBeanProperties.service()) {
			names.add(clazz.getName());
		}

		Map<String, Object> properties = OSGiBeanProperties.Convert.toMap(
			osgiBeanProperties);

		_serviceRegistrations.add(
			bundleContext.registerService(
				names.toArray(new String[0]), service,
				new Hashtable<>(properties)));
	}

	private final List<ServiceRegistration<?>> _serviceRegistrations =
		new ArrayList<>();

}

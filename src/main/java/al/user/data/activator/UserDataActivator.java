/*
 * Creates one instance of each service at bundle start and registers it in the OSGi registry under
 * its interface. Every registration is kept so that stop can remove them all. Static utilities
 * such as UserAddressLocalServiceUtil can reach the services only after start has run.
 */
package al.user.data.activator;

import al.user.address.service.UserAddressLocalService;
import al.user.address.service.impl.UserAddressLocalServiceImpl;
import al.user.data.service.MultiUserOrgDataLocalService;
import al.user.data.service.MultiUserOrgDataService;
import al.user.data.service.UserOrgBankDataLocalService;
import al.user.data.service.UserOrgBankDataService;
import al.user.data.service.UserOrgDataLocalService;
import al.user.data.service.UserOrgDataService;
import al.user.data.service.impl.MultiUserOrgDataLocalServiceImpl;
import al.user.data.service.impl.MultiUserOrgDataServiceImpl;
import al.user.data.service.impl.UserOrgBankDataLocalServiceImpl;
import al.user.data.service.impl.UserOrgBankDataServiceImpl;
import al.user.data.service.impl.UserOrgDataLocalServiceImpl;
import al.user.data.service.impl.UserOrgDataServiceImpl;

import com.liferay.portal.kernel.spring.osgi.OSGiBeanProperties;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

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
		// Local services are registered with no properties.
		_register(
			bundleContext, UserAddressLocalService.class,
			new UserAddressLocalServiceImpl());
		_register(
			bundleContext, MultiUserOrgDataLocalService.class,
			new MultiUserOrgDataLocalServiceImpl());
		_register(
			bundleContext, UserOrgBankDataLocalService.class,
			new UserOrgBankDataLocalServiceImpl());
		_register(
			bundleContext, UserOrgDataLocalService.class,
			new UserOrgDataLocalServiceImpl());

		// Remote services carry the properties declared by the OSGiBeanProperties annotation on
		// their interface.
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
		// Unregisters the services in the order they were registered.
		for (ServiceRegistration<?> serviceRegistration :
				_serviceRegistrations) {

			serviceRegistration.unregister();
		}

		// Emptying the list keeps a later start on the same instance from holding registrations
		// that are already gone. Unregistering one of them a second time would throw
		// IllegalStateException.
		_serviceRegistrations.clear();
	}

	private <S> void _register(
		BundleContext bundleContext, Class<S> serviceClass, S service) {

		// The registration is kept because stop needs it to withdraw the service.
		_serviceRegistrations.add(
			bundleContext.registerService(serviceClass, service, null));
	}

	private <S> void _registerRemote(
		BundleContext bundleContext, Class<S> serviceClass, S service) {

		// getAnnotation reads the annotation on the interface passed in, not on the
		// implementation. Its properties are copied into the Hashtable that the registry call
		// takes.
		_serviceRegistrations.add(
			bundleContext.registerService(
				serviceClass, service,
				new Hashtable<>(
					OSGiBeanProperties.Convert.toMap(
						serviceClass.getAnnotation(OSGiBeanProperties.class)))));
	}

	private final List<ServiceRegistration<?>> _serviceRegistrations =
		new ArrayList<>();

}

/*
 * Starts the portal host once and keeps its bundle context for all the checks. The checks read the
 * built bundle manifest and confirm its symbolic name, its activator and the exported model and
 * service packages. They confirm that every local and remote service interface is registered. They
 * also confirm that each remote service reports its interface name as its OSGi identifier and
 * carries the expected JSON web service context name and path.
 */
package al.user.data.activator;

import al.user.address.service.UserAddressLocalService;
import al.user.data.service.MultiUserOrgDataLocalService;
import al.user.data.service.MultiUserOrgDataService;
import al.user.data.service.MultiUserOrgDataServiceUtil;
import al.user.data.service.MultiUserOrgDataServiceWrapper;
import al.user.data.service.UserOrgBankDataLocalService;
import al.user.data.service.UserOrgBankDataService;
import al.user.data.service.UserOrgBankDataServiceUtil;
import al.user.data.service.UserOrgBankDataServiceWrapper;
import al.user.data.service.UserOrgDataLocalService;
import al.user.data.service.UserOrgDataService;
import al.user.data.service.UserOrgDataServiceUtil;
import al.user.data.service.UserOrgDataServiceWrapper;

import host.PortalHost;

import java.io.FileInputStream;
import java.io.InputStream;

import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class UserDataActivatorTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		_bundleContext = PortalHost.start();
	}

	@Test
	public void testBundleManifest() throws Exception {
		Manifest manifest = null;

		// The manifest is read from the build output, so the module must have been built into
		// target/classes before these checks run.
		try (InputStream inputStream = new FileInputStream(
				"target/classes/META-INF/MANIFEST.MF")) {

			manifest = new Manifest(inputStream);
		}

		Attributes attributes = manifest.getMainAttributes();

		Assert.assertEquals(
			"al.user.data", attributes.getValue("Bundle-SymbolicName"));
		Assert.assertEquals(
			UserDataActivator.class.getName(),
			attributes.getValue("Bundle-Activator"));

		String exportPackage = attributes.getValue("Export-Package");

		for (String packageName :
				new String[] {
					"al.user.address.model", "al.user.address.service",
					"al.user.data.model", "al.user.data.service"
				}) {

			// The trailing semicolon requires attributes after each exported package. It also
			// stops a name from matching as the prefix of a longer package, such as
			// al.user.data.service inside an entry for al.user.data.service.persistence.
			Assert.assertTrue(exportPackage.contains(packageName + ";"));
		}
	}

	@Test
	public void testRemoteServices() {
		// The identifier from the static helper and the one from a wrapper around its service must
		// both equal the interface name.
		_assertRemoteService(
			MultiUserOrgDataService.class, "MultiUserOrgData",
			MultiUserOrgDataServiceUtil.getOSGiServiceIdentifier(),
			new MultiUserOrgDataServiceWrapper(
				MultiUserOrgDataServiceUtil.getService()
			).getOSGiServiceIdentifier());
		_assertRemoteService(
			UserOrgDataService.class, "UserOrgData",
			UserOrgDataServiceUtil.getOSGiServiceIdentifier(),
			new UserOrgDataServiceWrapper(
				UserOrgDataServiceUtil.getService()
			).getOSGiServiceIdentifier());
		_assertRemoteService(
			UserOrgBankDataService.class, "UserOrgBankData",
			UserOrgBankDataServiceUtil.getOSGiServiceIdentifier(),
			new UserOrgBankDataServiceWrapper(
				UserOrgBankDataServiceUtil.getService()
			).getOSGiServiceIdentifier());
	}

	@Test
	public void testStartRegistersEveryService() {
		for (Class<?> serviceClass :
				new Class<?>[] {
					MultiUserOrgDataLocalService.class,
					MultiUserOrgDataService.class, UserAddressLocalService.class,
					UserOrgBankDataLocalService.class,
					UserOrgBankDataService.class, UserOrgDataLocalService.class,
					UserOrgDataService.class
				}) {

			// The class name is the failure message, so a failing run names the service that is
			// missing.
			Assert.assertNotNull(
				serviceClass.getName(),
				_bundleContext.getService(
					_bundleContext.getServiceReference(serviceClass)));
		}
	}

	/**
	 * Requires every given identifier to equal the interface name. The registered service must
	 * also carry the JSON web service context name al and the given context path.
	 */
	private void _assertRemoteService(
		Class<?> serviceClass, String path, String... identifiers) {

		for (String identifier : identifiers) {
			Assert.assertEquals(serviceClass.getName(), identifier);
		}

		ServiceReference<?> serviceReference =
			_bundleContext.getServiceReference(serviceClass);

		Assert.assertEquals(
			"al", serviceReference.getProperty("json.web.service.context.name"));
		Assert.assertEquals(
			path, serviceReference.getProperty("json.web.service.context.path"));
	}

	private static BundleContext _bundleContext;

}

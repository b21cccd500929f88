package al.user.data.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.osgi.util.ServiceTrackerFactory;

import org.osgi.util.tracker.ServiceTracker;

/**
 * Static access to the {@link MultiUserOrgDataService} obtained through an
 * OSGi service tracker.
 *
 * @see MultiUserOrgDataService
 */
@ProviderType
public class MultiUserOrgDataServiceUtil {

	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static MultiUserOrgDataService getService() {
		return _serviceTracker.getService();
	}

	/**
	 * Opened once when the class loads. While no MultiUserOrgDataService is registered, getService
	 * returns null and getOSGiServiceIdentifier then throws NullPointerException.
	 */
	private static ServiceTracker<MultiUserOrgDataService, MultiUserOrgDataService>
		_serviceTracker = ServiceTrackerFactory.open(
			MultiUserOrgDataService.class);

}

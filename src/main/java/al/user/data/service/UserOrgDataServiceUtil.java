package al.user.data.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.osgi.util.ServiceTrackerFactory;

import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the remote service utility for UserOrgData. Its static methods
 * delegate to the {@link UserOrgDataService} obtained from the OSGi service
 * tracker.
 *
 * @see UserOrgDataService
 * @generated
 */
@ProviderType
public class UserOrgDataServiceUtil {

	public static java.lang.String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static UserOrgDataService getService() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker<UserOrgDataService, UserOrgDataService> _serviceTracker =
		ServiceTrackerFactory.open(UserOrgDataService.class);
}

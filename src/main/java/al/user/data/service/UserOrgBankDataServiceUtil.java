package al.user.data.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.osgi.util.ServiceTrackerFactory;

import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the remote service utility for UserOrgBankData. Its static methods
 * delegate to the {@link UserOrgBankDataService} obtained from the OSGi
 * service tracker.
 *
 * @see UserOrgBankDataService
 * @generated
 */
@ProviderType
public class UserOrgBankDataServiceUtil {

	public static java.lang.String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static UserOrgBankDataService getService() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker<UserOrgBankDataService, UserOrgBankDataService> _serviceTracker =
		ServiceTrackerFactory.open(UserOrgBankDataService.class);
}

/*
 * Gives static callers the UserAddressLocalService that UserDataActivator registers, looking it up
 * through one shared tracker on every call.
 */
package al.user.address.service;

import aQute.bnd.annotation.ProviderType;

import al.user.address.model.UserAddress;

import com.liferay.osgi.util.ServiceTrackerFactory;

import org.osgi.util.tracker.ServiceTracker;

/**
 * Static access to the {@link UserAddressLocalService} obtained through an
 * OSGi service tracker.
 *
 * @see UserAddressLocalService
 */
@ProviderType
public class UserAddressLocalServiceUtil {

	public static UserAddress saveAndUpdate(long userId, String addressLineOne, String addressLineTwo,
		String companyName, String landMark, String firstName, String lastName,
		String primaryPhone, String secondaryPhone, boolean billingAddress,
		boolean shippingAddress, long countryId, long stateId, String city,
		String pincode, long createdBy, long modifiedBy, boolean primary,
		long addressType) {

		return getService().saveAndUpdate(
			userId, addressLineOne, addressLineTwo, companyName, landMark,
			firstName, lastName, primaryPhone, secondaryPhone, billingAddress,
			shippingAddress, countryId, stateId, city, pincode, createdBy,
			modifiedBy, primary, addressType);
	}

	/**
	 * Returns whatever the tracker holds right now. Before the service is registered, or after it
	 * is unregistered, this is null, and saveAndUpdate then throws NullPointerException.
	 */
	public static UserAddressLocalService getService() {
		return _serviceTracker.getService();
	}

	/**
	 * Created and opened once when the class loads, and shared by every caller.
	 */
	private static ServiceTracker<UserAddressLocalService, UserAddressLocalService>
		_serviceTracker = ServiceTrackerFactory.open(
			UserAddressLocalService.class);

}

/*
 * Adds or updates one address per user and address type. It looks for an existing row by those two
 * columns and creates one with a counter id when none exists. It then copies every remaining
 * argument over the row and writes it back.
 */
package al.user.address.service.impl;

import al.user.address.model.UserAddress;
import al.user.address.service.UserAddressLocalService;
import al.user.data.service.persistence.impl.ModulePersistenceImpl;

import com.liferay.counter.kernel.service.CounterLocalServiceUtil;

import java.util.List;

/**
 * Saves a user's address of one address type through the module's persistence.
 */
public class UserAddressLocalServiceImpl implements UserAddressLocalService {

	@Override
	public UserAddress saveAndUpdate(long userId, String addressLineOne, String addressLineTwo,
		String companyName, String landMark, String firstName, String lastName,
		String primaryPhone, String secondaryPhone, boolean billingAddress,
		boolean shippingAddress, long countryId, long stateId, String city,
		String pincode, long createdBy, long modifiedBy, boolean primary,
		long addressType) {

		List<UserAddress> userAddresses = _persistence.findWithDynamicQuery(
			_persistence.where("userId", userId, "addressType", addressType));

		UserAddress userAddress = null;

		// Only a new row gets its id, user, type and creator here, so an existing row keeps its
		// original createdBy even when another value is passed.
		if (userAddresses.isEmpty()) {
			userAddress = new UserAddress();

			userAddress.setNew(true);
			// The counter is keyed by the class name, so address ids come from their own sequence.
			userAddress.setUserAddressId(
				CounterLocalServiceUtil.increment(UserAddress.class.getName()));
			userAddress.setUserId(userId);
			userAddress.setAddressType(addressType);
			userAddress.setCreatedBy(createdBy);
		}
		else {
			// When several rows match, only the first one returned is changed.
			userAddress = userAddresses.get(0);
		}

		// Every field from here on is overwritten, so a null argument clears the stored value.
		userAddress.setAddressLineOne(addressLineOne);
		userAddress.setAddressLineTwo(addressLineTwo);
		userAddress.setCompanyName(companyName);
		userAddress.setLandMark(landMark);
		userAddress.setFirstName(firstName);
		userAddress.setLastName(lastName);
		userAddress.setPrimaryPhone(primaryPhone);
		userAddress.setSecondaryPhone(secondaryPhone);
		userAddress.setBillingAddress(billingAddress);
		userAddress.setShippingAddress(shippingAddress);
		userAddress.setCountryId(countryId);
		userAddress.setStateId(stateId);
		userAddress.setCity(city);
		userAddress.setPincode(pincode);
		userAddress.setModifiedBy(modifiedBy);
		userAddress.setPrimary(primary);

		return _persistence.update(userAddress);
	}

	private final ModulePersistenceImpl<UserAddress> _persistence =
		new ModulePersistenceImpl<>(UserAddress.class);

}

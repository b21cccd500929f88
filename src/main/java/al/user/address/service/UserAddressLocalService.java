package al.user.address.service;

import aQute.bnd.annotation.ProviderType;

import al.user.address.model.UserAddress;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Transactional;

/**
 * Local service for a user's addresses, one per address type.
 *
 * @see UserAddressLocalServiceUtil
 */
@ProviderType
@Transactional(
	isolation = Isolation.PORTAL,
	rollbackFor = {PortalException.class, SystemException.class}
)
public interface UserAddressLocalService extends BaseLocalService {

	/**
	 * Updates the user's address of the address type, or adds it when the user has none of that
	 * type.
	 *
	 * @return the address that was saved
	 */
	public UserAddress saveAndUpdate(long userId, String addressLineOne, String addressLineTwo,
		String companyName, String landMark, String firstName, String lastName,
		String primaryPhone, String secondaryPhone, boolean billingAddress,
		boolean shippingAddress, long countryId, long stateId, String city,
		String pincode, long createdBy, long modifiedBy, boolean primary,
		long addressType);

}

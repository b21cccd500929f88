/*
 * Checks that saving an address again for the same user with the same address type updates the
 * stored row in place, while a new type adds another row.
 */
package al.user.address.service;

import al.user.address.model.UserAddress;

import host.PortalHost;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class UserAddressLocalServiceUtilTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		PortalHost.start();
	}

	@Test
	public void testSaveAndUpdateKeepsOneAddressPerType() {
		UserAddress userAddress = _saveAndUpdate(11, "1 Hill Road");

		// Type 12 must give a different object. Type 11 again must return the first object, with
		// its address line overwritten by the newest value.
		Assert.assertNotSame(userAddress, _saveAndUpdate(12, "2 Hill Road"));
		Assert.assertSame(userAddress, _saveAndUpdate(11, "3 Hill Road"));
		Assert.assertEquals("3 Hill Road", userAddress.getAddressLineOne());
	}

	private UserAddress _saveAndUpdate(long addressType, String addressLineOne) {
		// Every call uses the same user, names and location, so only the type and the first
		// address line change between calls.
		return UserAddressLocalServiceUtil.saveAndUpdate(
			9001, addressLineOne, null, "Acme", null, "Gus", "Ray",
			"9000000061", null, true, true, 91, 11, "Pune", "411001", 9001,
			9001, true, addressType);
	}

}

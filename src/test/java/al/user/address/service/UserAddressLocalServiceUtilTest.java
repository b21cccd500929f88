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
		UserAddress billing = _saveAndUpdate(11, "1 Hill Road");
		UserAddress other = _saveAndUpdate(12, "2 Hill Road");

		Assert.assertNotEquals(
			billing.getUserAddressId(), other.getUserAddressId());

		UserAddress updated = _saveAndUpdate(11, "3 Hill Road");

		Assert.assertEquals(
			billing.getUserAddressId(), updated.getUserAddressId());
		Assert.assertEquals("3 Hill Road", updated.getAddressLineOne());
		Assert.assertEquals("2 Hill Road", other.getAddressLineOne());
	}

	private UserAddress _saveAndUpdate(long addressType, String addressLineOne) {
		return UserAddressLocalServiceUtil.saveAndUpdate(
			9001, addressLineOne, null, "Acme", null, "Gus", "Ray",
			"9000000061", null, true, true, 91, 11, "Pune", "411001", 9001,
			9001, true, addressType);
	}

}

/*
 * Drives the static SaveUserService.saveUser against the started portal host, with one bean-backed
 * organization and one role. A user id of 0 creates a user, and an existing id updates that same
 * user in place. The checks cover duplicate screen names and email addresses, which stored values
 * empty or null arguments leave unchanged, and how mobile phones and the single email address are
 * replaced. The address row is found through the ModulePersistenceImpl registry by user id.
 */
package al.user.data.service;

import al.user.address.model.UserAddress;
import al.user.data.service.persistence.impl.ModulePersistenceImpl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Contact;
import com.liferay.portal.kernel.model.EmailAddress;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.model.Phone;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.EmailAddressLocalServiceUtil;
import com.liferay.portal.kernel.service.OrganizationLocalServiceUtil;
import com.liferay.portal.kernel.service.PhoneLocalServiceUtil;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserGroupRoleLocalServiceUtil;

import host.ModelBean;
import host.PortalHost;

import java.util.List;
import java.util.Locale;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class SaveUserServiceTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		PortalHost.start();

		_organization = ModelBean.create(Organization.class);

		_organization.setOrganizationId(501);
		// Group 601 is the group in which the role 701 assignment is later checked.
		ModelBean.getValues(_organization).put("groupId", 601L);

		_role = ModelBean.create(Role.class);

		_role.setRoleId(701);
	}

	@Test
	public void testCreateAndUpdate() throws Exception {
		User user = _saveUser(
			0, "ann", "ann@example.com", "Ann", "Lee", "9000000001",
			"9000000002", "1 Main Road");

		Assert.assertEquals("ann", user.getScreenName());
		Assert.assertEquals("Ann", user.getFirstName());
		Assert.assertFalse(user.isPasswordReset());
		_assertPhones(user, "9000000001", "9000000002");
		_assertEmailAddress(user, "ann@example.com");
		Assert.assertTrue(
			OrganizationLocalServiceUtil.hasUserOrganization(
				user.getUserId(), 501));
		Assert.assertTrue(
			UserGroupRoleLocalServiceUtil.hasUserGroupRole(
				user.getUserId(), 601, 701));
		Assert.assertEquals(
			"1 Main Road", _getUserAddress(user).getAddressLineOne());

		User updatedUser = _saveUser(
			user.getUserId(), "ann", "ann.lee@example.com", "Anna", "Lee",
			"9000000011", "9000000012", "2 Main Road");

		// An update returns the same User object it changed, so the assertions after it read the
		// new values from the first object.
		Assert.assertSame(user, updatedUser);
		Assert.assertEquals("Anna", user.getFirstName());
		Assert.assertEquals("ann.lee@example.com", user.getEmailAddress());
		_assertPhones(user, "9000000011", "9000000012");
		_assertEmailAddress(user, "ann.lee@example.com");
		Assert.assertEquals(
			"2 Main Road", _getUserAddress(user).getAddressLineOne());

		// Null names, phones and address change only the email address.
		_saveUser(
			user.getUserId(), "ann", "user.ann@example.com", null, null, null,
			null, null);

		Assert.assertEquals("user.ann@example.com", user.getEmailAddress());
		_assertEmailAddress(user, "user.ann@example.com");

		// The stored email address stays the previous one, both on the user and in the contact's
		// email list.
		_saveUser(
			user.getUserId(), "ann", "user7@portal.example", null, null, null,
			null, null);

		Assert.assertEquals("user.ann@example.com", user.getEmailAddress());
		_assertEmailAddress(user, "user.ann@example.com");
	}

	@Test
	public void testDuplicateScreenNameOrEmailAddress() throws Exception {
		User bob = _saveUser(
			0, "bob", "bob@example.com", "Bob", "Ray", null, null, null);

		_assertDuplicate(
			"duplicate.screenname", 0, "bob", "robert@example.com");
		// A new user is refused a screen name or an email address that is already taken, each with
		// its own message.
		_assertDuplicate("duplicate.emailaddress", 0, "robert", "bob@example.com");

		// Saving a user again with its own screen name and email address succeeds, so a user does
		// not collide with itself.
		_saveUser(
			bob.getUserId(), "bob", "bob@example.com", "Bobby", null, null,
			null, null);

		Assert.assertEquals("Bobby", bob.getFirstName());

		User carl = _saveUser(
			0, "carl", "carl@example.com", "Carl", "Ray", null, null, null);

		// An existing user is refused another user's screen name or email address just like a new
		// user is.
		_assertDuplicate(
			"duplicate.screenname", carl.getUserId(), "bob",
			"carl@example.com");
		_assertDuplicate(
			"duplicate.emailaddress", carl.getUserId(), "carl",
			"bob@example.com");
	}

	@Test
	public void testEmptyFieldsKeepStoredValues() throws Exception {
		User user = _saveUser(
			0, "dan", "dan@example.com", "Dan", "Fox", "9000000031", null,
			null);

		// Null and empty strings both leave the stored values in place, and an empty secondary
		// mobile adds no phone.
		_saveUser(user.getUserId(), null, "", "", null, null, "", null);

		Assert.assertEquals("dan", user.getScreenName());
		Assert.assertEquals("dan@example.com", user.getEmailAddress());
		Assert.assertEquals("Dan", user.getFirstName());
		Assert.assertEquals("Fox", user.getLastName());
		_assertPhones(user, "9000000031");
		_assertEmailAddress(user, "dan@example.com");
	}

	@Test
	public void testTypeGetters() {
		Assert.assertNotEquals(0, SaveUserService.getMobilePhoneType());
		Assert.assertNotEquals(0, SaveUserService.getEmailType());

		// No address list type is named "billing".

		Assert.assertEquals(0, SaveUserService.getAddressType());
	}

	@Test
	public void testUpdateOfOnePhoneOrNoPhones() throws Exception {
		User eve = _saveUser(
			0, "eve", "eve@example.com", "Eve", "Ray", "9000000041", null,
			null);

		// Two new numbers replace the single stored phone, so exactly two phones remain.
		_saveUser(
			eve.getUserId(), "eve", null, null, null, "9000000042",
			"9000000043", null);

		_assertPhones(eve, "9000000042", "9000000043");

		User fay = _saveUser(
			0, "fay", "fay@example.com", "Fay", "Ray", null, null, null);

		// A user created without numbers has no phones, and a later update adds both.
		_assertPhones(fay);

		_saveUser(
			fay.getUserId(), "fay", null, null, null, "9000000051",
			"9000000052", null);

		_assertPhones(fay, "9000000051", "9000000052");
	}

	private void _assertDuplicate(
		String message, long userId, String screenName, String emailAddress) {

		try {
			_saveUser(
				userId, screenName, emailAddress, "Any", "One", null, null,
				null);

			Assert.fail();
		}
		catch (PortalException pe) {
			Assert.assertEquals(message, pe.getMessage());
		}
	}

	/**
	 * Requires exactly one email address on the user's contact, with the given address and the
	 * email type.
	 */
	private void _assertEmailAddress(User user, String address) {
		List<EmailAddress> emailAddresses =
			EmailAddressLocalServiceUtil.getEmailAddresses(
				_COMPANY_ID, Contact.class.getName(), user.getContactId());

		Assert.assertEquals(1, emailAddresses.size());

		EmailAddress emailAddress = emailAddresses.get(0);

		Assert.assertEquals(address, emailAddress.getAddress());
		Assert.assertEquals(
			SaveUserService.getEmailType(), emailAddress.getTypeId());
	}

	/**
	 * The phones must come back in argument order, with only the first marked primary and every
	 * one of the mobile type.
	 */
	private void _assertPhones(User user, String... numbers) {
		List<Phone> phones = PhoneLocalServiceUtil.getPhones(
			_COMPANY_ID, Contact.class.getName(), user.getContactId());

		Assert.assertEquals(numbers.length, phones.size());

		for (int i = 0; i < numbers.length; i++) {
			Phone phone = phones.get(i);

			Assert.assertEquals(numbers[i], phone.getNumber());
			Assert.assertEquals(i == 0, phone.isPrimary());
			Assert.assertEquals(
				SaveUserService.getMobilePhoneType(), phone.getTypeId());
		}
	}

	/**
	 * Expects exactly one address row per user, so an update must replace the address line rather
	 * than add a row.
	 */
	private UserAddress _getUserAddress(User user) {
		ModulePersistenceImpl<UserAddress> persistence =
			ModulePersistenceImpl.getPersistence(UserAddress.class);

		List<UserAddress> userAddresses = persistence.findWithDynamicQuery(
			persistence.where("userId", user.getUserId()));

		Assert.assertEquals(1, userAddresses.size());

		return userAddresses.get(0);
	}

	private User _saveUser(
			long userId, String screenName, String emailAddress,
			String firstName, String lastName, String primaryMobile,
			String secondaryMobile, String addressLineOne)
		throws PortalException {

		// The mobile numbers and the names are each passed twice, and the company id is the one
		// the phone and email lookups use.
		return SaveUserService.saveUser(
			1, _COMPANY_ID, false, "secret", "secret", false, screenName,
			emailAddress, 0, null, Locale.US, firstName, null, lastName, 0, 0,
			true, 1, 1, 1990, null, null, null, null, null, false,
			new ServiceContext(), primaryMobile, secondaryMobile,
			addressLineOne, null, "Acme", firstName, lastName, primaryMobile,
			secondaryMobile, true, false, "Near the park", "560001",
			"Bengaluru", 11, 91, userId, _role, _organization);
	}

	private static final long _COMPANY_ID = 20097;

	private static Organization _organization;
	private static Role _role;

}

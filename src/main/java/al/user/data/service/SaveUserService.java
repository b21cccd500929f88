/*
 * Creates or updates a portal user together with the contact's phones, its primary email record
 * and an address, then can add the user to an organization with a role. saveUser branches on
 * userId: 0 takes the create path through UserLocalServiceUtil.addUser, any other value edits the
 * stored user in place. Both paths reject a screen name or email held by another user of the
 * company before writing anything. The three static getters resolve the list-type ids that
 * saveUser passes when it adds phones, emails and addresses.
 */
package al.user.data.service;

import al.user.address.service.UserAddressLocalServiceUtil;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Contact;
import com.liferay.portal.kernel.model.EmailAddress;
import com.liferay.portal.kernel.model.ListType;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.model.Phone;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.EmailAddressLocalServiceUtil;
import com.liferay.portal.kernel.service.ListTypeLocalServiceUtil;
import com.liferay.portal.kernel.service.OrganizationLocalServiceUtil;
import com.liferay.portal.kernel.service.PhoneLocalServiceUtil;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserGroupRoleLocalServiceUtil;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.util.StringPool;

import java.util.List;
import java.util.Locale;

public interface SaveUserService {

	public static final String mobile_phone_type = "mobile-phone";
	public static final String email_type = "email-address";
	public static final String address_type = "billing";

	public static User saveUser(long creatorUserId, long companyId, boolean autoPassword, String password1,
			String password2, boolean autoScreenName, String screenName, String emailAddress, long facebookId,
			String openId, Locale locale, String firstName, String middleName, String lastName, long prefixId,
			long suffixId, boolean male, int birthdayMonth, int birthdayDay, int birthdayYear, String jobTitle,
			long[] groupIds, long[] organizationIds, long[] roleIds, long[] userGroupIds, boolean sendEmail,
			ServiceContext serviceContext, String primaryMobile, String secondaryMobile, String addressLineOne,
			String addressLineTwo, String companyName, String addressUserFirstName, String addressUserLastName,
			String addressPrimaryPhone, String addressSecondaryPhone, boolean billingAddress, boolean shippingAddress,
			String landMark, String pincode, String city, long stateId, long countryId, long userId, Role role,
			Organization organization) throws PortalException {
		User user = null;
		// Looked up once and reused for every phone added below; 0 when no phone list type is
		// named mobile-phone.
		long mobilePhoneType = getMobilePhoneType();
		if (userId == 0) {

			// validation rules
			if (!autoScreenName) {
				// Only a caller-chosen screen name is checked; any user of the company already
				// holding it aborts the create.
				user = UserLocalServiceUtil.fetchUserByScreenName(companyId, screenName);

				if (user != null) {
					throw new PortalException("duplicate.screenname");
				}
			}

			// A null or empty email skips this check.
			if (emailAddress != null && !emailAddress.isEmpty()) {
				user = UserLocalServiceUtil.fetchUserByEmailAddress(companyId, emailAddress);

				if (user != null) {
					throw new PortalException("duplicate.emailaddress");
				}
			}

			user = UserLocalServiceUtil.addUser(creatorUserId, companyId, autoPassword, password1, password2,
					autoScreenName, screenName, emailAddress, facebookId, openId, locale, firstName, middleName,
					lastName, prefixId, suffixId, male, birthdayMonth, birthdayDay, birthdayYear, jobTitle, groupIds,
					organizationIds, roleIds, userGroupIds, sendEmail, serviceContext);

			// Clears both password flags on the newly created user; the updateUser call that
			// follows writes them back.
			user.setPasswordEncrypted(false);
			user.setPasswordReset(false);
			UserLocalServiceUtil.updateUser(user);

			// The first mobile is stored as the primary phone and the second as non-primary; a
			// null or empty number adds nothing.
			if (primaryMobile != null && !primaryMobile.isEmpty()) {
				PhoneLocalServiceUtil.addPhone(user.getUserId(), Contact.class.getName(), user.getContactId(),
						primaryMobile, StringPool.BLANK, mobilePhoneType, true, serviceContext);
			}

			if (secondaryMobile != null && !secondaryMobile.isEmpty()) {
				PhoneLocalServiceUtil.addPhone(user.getUserId(), Contact.class.getName(), user.getContactId(),
						secondaryMobile, StringPool.BLANK, mobilePhoneType, false, serviceContext);
			}

			EmailAddressLocalServiceUtil.addEmailAddress(user.getUserId(), Contact.class.getName(), user.getContactId(),
					emailAddress, getEmailType(), true, serviceContext);

			// The user's id fills the first argument and two later ones; the type is the billing
			// list-type id, or 0 if no address type has that name.
			UserAddressLocalServiceUtil.saveAndUpdate(user.getUserId(), addressLineOne, addressLineTwo, companyName,
					landMark, addressUserFirstName, addressUserLastName, addressPrimaryPhone, addressSecondaryPhone,
					billingAddress, shippingAddress, countryId, stateId, city, pincode, user.getUserId(), user.getUserId(),
					true, getAddressType());
		} else {

			// validation rules
			if (!autoScreenName) {
				// On update, a match held by the edited user itself passes: user 42 resubmitting
				// its own screen name is accepted, any other holder throws.
				user = UserLocalServiceUtil.fetchUserByScreenName(companyId, screenName);

				if (user != null && user.getUserId() != userId) {
					throw new PortalException("duplicate.screenname");
				}
			}

			if (emailAddress != null && !emailAddress.isEmpty()) {
				user = UserLocalServiceUtil.fetchUserByEmailAddress(companyId, emailAddress);

				if (user != null && user.getUserId() != userId) {
					throw new PortalException("duplicate.emailaddress");
				}
			}

			// Repeats the screen-name check whenever a name is given, even with autoScreenName
			// set, and leaves user holding that lookup, which is either null or the edited user.
			if (screenName != null && !screenName.isEmpty()) {
				user = UserLocalServiceUtil.fetchUserByScreenName(companyId, screenName);
				if (user != null && user.getUserId() != userId) {
					throw new PortalException("duplicate.screenname");
				}
			}

			// Every lookup above throws, yields null or yields the edited user, so loading by id
			// is needed only when none ran or none found it.
			if (user == null) {
				user = UserLocalServiceUtil.fetchUser(userId);
			}

			// Only non-empty values overwrite; a blank first name, last name, screen name or email
			// keeps the stored value.
			if (firstName != null && !firstName.isEmpty()) {
				user.setFirstName(firstName);
			}

			if (lastName != null && !lastName.isEmpty()) {
				user.setLastName(lastName);
			}

			if (screenName != null && !screenName.isEmpty()) {
				user.setScreenName(screenName);
			}

			if (emailAddress != null && !emailAddress.isEmpty() 
					&& !(emailAddress.startsWith("user") && emailAddress.endsWith("@portal.example"))) {
				user.setEmailAddress(emailAddress);
			}

			UserLocalServiceUtil.updateUser(user);

			// Looked up by company and the user's contact, so the branches below act on every
			// phone of that contact, whatever its type.
			List<Phone> list = PhoneLocalServiceUtil.getPhones(companyId, Contact.class.getName(), user.getContactId());

			if (list != null && list.size() > 0) {
				// With exactly one phone, that phone takes primaryMobile whatever its primary
				// flag, and a given secondaryMobile is added as a new non-primary phone.
				if (list.size() == 1) {
					if (primaryMobile != null && !primaryMobile.isEmpty()) {
						Phone ph = list.get(0);
						ph.setNumber(primaryMobile);
						PhoneLocalServiceUtil.updatePhone(ph);
					}

					if (secondaryMobile != null && !secondaryMobile.isEmpty()) {
						PhoneLocalServiceUtil.addPhone(user.getUserId(), Contact.class.getName(), user.getContactId(),
								secondaryMobile, StringPool.BLANK, mobilePhoneType, false, serviceContext);
					}
				} else {
					// With two or more phones, every primary one gets primaryMobile and every
					// non-primary one gets secondaryMobile; with three phones and one primary,
					// both others end up with the same secondary number. Each phone is written
					// back even when unchanged.
					for (Phone ph : list) {
						if (primaryMobile != null && !primaryMobile.isEmpty() && ph.isPrimary()) {
							ph.setNumber(primaryMobile);
						}

						if (secondaryMobile != null && !secondaryMobile.isEmpty() && !ph.isPrimary()) {
							ph.setNumber(secondaryMobile);
						}

						PhoneLocalServiceUtil.updatePhone(ph);
					}
				}
			} else {
				if (primaryMobile != null && !primaryMobile.isEmpty()) {
					PhoneLocalServiceUtil.addPhone(user.getUserId(), Contact.class.getName(), user.getContactId(),
							primaryMobile, StringPool.BLANK, mobilePhoneType, true, serviceContext);
				}

				if (secondaryMobile != null && !secondaryMobile.isEmpty()) {
					PhoneLocalServiceUtil.addPhone(user.getUserId(), Contact.class.getName(), user.getContactId(),
							secondaryMobile, StringPool.BLANK, mobilePhoneType, false, serviceContext);
				}
			}

			// Skips the same placeholder pattern as above; only the first stored email record is
			// rewritten, and with none a primary one is added.
			if (emailAddress != null && !emailAddress.isEmpty() && !(emailAddress.startsWith("user") 
					&& emailAddress.endsWith("@portal.example"))) {
				List<EmailAddress> emailList = EmailAddressLocalServiceUtil.getEmailAddresses(companyId,
						Contact.class.getName(), user.getContactId());

				if (emailList != null && emailList.size() > 0) {
					EmailAddressLocalServiceUtil.updateEmailAddress(emailList.get(0).getEmailAddressId(), emailAddress,
							getEmailType(), true);
				} else {
					EmailAddressLocalServiceUtil.addEmailAddress(user.getUserId(), Contact.class.getName(),
							user.getContactId(), emailAddress, getEmailType(), true, serviceContext);
				}
			}

			UserAddressLocalServiceUtil.saveAndUpdate(user.getUserId(), addressLineOne, addressLineTwo, companyName,
					landMark, addressUserFirstName, addressUserLastName, addressPrimaryPhone, addressSecondaryPhone,
					billingAddress, shippingAddress, countryId, stateId, city, pincode, user.getUserId(), user.getUserId(),
					true, getAddressType());
		}

		// Runs after either branch and needs both role and organization non-null; the role is
		// granted scoped to the organization's group id.
		if (role != null && organization != null) {
			OrganizationLocalServiceUtil.addUserOrganization(user.getUserId(), organization);
			long[] roleArray = { role.getRoleId() };
			UserGroupRoleLocalServiceUtil.addUserGroupRoles(user.getUserId(), organization.getGroupId(), roleArray);
		}

		return user;
	}

	/**
	 * Scans the contact email-address list types and returns the id of the first one named
	 * email-address, or 0 when none matches; it queries again on every call.
	 */
	public static long getEmailType() {
		List<ListType> emailTypes = ListTypeLocalServiceUtil.getListTypes(Contact.class.getName() + ".emailAddress");

		for (ListType emailType : emailTypes) {
			if (email_type.equals(emailType.getName())) {
				return emailType.getListTypeId();
			}
		}
		return 0;
	}

	/**
	 * Same scan over address types for the name billing, returning 0 on no match.
	 */
	public static long getAddressType() {
		List<ListType> addressTypes = ListTypeLocalServiceUtil.getListTypes(Contact.class.getName() + ".address");

		for (ListType addressType : addressTypes) {
			if (address_type.equals(addressType.getName())) {
				return addressType.getListTypeId();
			}
		}
		return 0;
	}

	/**
	 * Same scan over phone types for the name mobile-phone, returning 0 on no match.
	 */
	public static long getMobilePhoneType() {
		List<ListType> phoneTypes = ListTypeLocalServiceUtil.getListTypes(Contact.class.getName() + ".phone");

		for (ListType phoneType : phoneTypes) {
			if (mobile_phone_type.equals(phoneType.getName())) {
				return phoneType.getListTypeId();
			}
		}

		return 0;
	}

}

/**
 * Stands in for the portal's local services that the module calls: user, contact, phone, email
 * address, list type, organization, user group role and counter. Each extends the kernel's wrapper over
 * no service, overrides only what is called, and keeps its records in memory.
 */
package host;

import com.liferay.counter.kernel.service.CounterLocalServiceUtil;
import com.liferay.counter.kernel.service.CounterLocalServiceWrapper;
import com.liferay.portal.kernel.exception.NoSuchEmailAddressException;
import com.liferay.portal.kernel.exception.NoSuchUserException;
import com.liferay.portal.kernel.model.Contact;
import com.liferay.portal.kernel.model.EmailAddress;
import com.liferay.portal.kernel.model.ListType;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.model.Phone;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.UserGroupRole;
import com.liferay.portal.kernel.service.ContactLocalServiceWrapper;
import com.liferay.portal.kernel.service.EmailAddressLocalServiceWrapper;
import com.liferay.portal.kernel.service.ListTypeLocalServiceWrapper;
import com.liferay.portal.kernel.service.OrganizationLocalServiceWrapper;
import com.liferay.portal.kernel.service.PhoneLocalServiceWrapper;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserGroupRoleLocalServiceWrapper;
import com.liferay.portal.kernel.service.UserLocalServiceWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

public class PortalServices {

	public static class ContactService extends ContactLocalServiceWrapper {

		public ContactService() {
			super(null);
		}

		@Override
		public Contact updateContact(Contact contact) {
			_contacts.put(contact.getContactId(), contact);

			return contact;
		}

	}

	public static class CounterService extends CounterLocalServiceWrapper {

		public CounterService() {
			super(null);
		}

		@Override
		public long increment() {
			return increment("com.liferay.counter.kernel.model.Counter");
		}

		@Override
		public long increment(String name) {
			return _counters.computeIfAbsent(
				name, key -> new AtomicLong()).incrementAndGet();
		}

		private final Map<String, AtomicLong> _counters =
			new ConcurrentHashMap<>();

	}

	public static class EmailAddressService
		extends EmailAddressLocalServiceWrapper {

		public EmailAddressService() {
			super(null);
		}

		@Override
		public EmailAddress addEmailAddress(
			long userId, String className, long classPK, String address,
			long typeId, boolean primary, ServiceContext serviceContext) {

			EmailAddress emailAddress = _create(
				EmailAddress.class, userId, className, classPK, typeId,
				primary);

			emailAddress.setEmailAddressId(CounterLocalServiceUtil.increment());
			emailAddress.setAddress(address);

			return updateEmailAddress(emailAddress);
		}

		@Override
		public List<EmailAddress> getEmailAddresses(
			long companyId, String className, long classPK) {

			return _filter(
				_emailAddresses.values(), companyId, className, classPK);
		}

		@Override
		public EmailAddress updateEmailAddress(EmailAddress emailAddress) {
			_emailAddresses.put(
				emailAddress.getEmailAddressId(), emailAddress);

			return emailAddress;
		}

		@Override
		public EmailAddress updateEmailAddress(
				long emailAddressId, String address, long typeId,
				boolean primary)
			throws NoSuchEmailAddressException {

			EmailAddress emailAddress = _emailAddresses.get(emailAddressId);

			if (emailAddress == null) {
				throw new NoSuchEmailAddressException(
					"No email address " + emailAddressId);
			}

			// Nothing is validated here, and setting primary leaves the owner's other primary
			// email addresses primary. The portal's service validates the address and type and
			// clears the other primaries.
			emailAddress.setAddress(address);
			emailAddress.setTypeId(typeId);
			emailAddress.setPrimary(primary);

			return emailAddress;
		}

		private final Map<Long, EmailAddress> _emailAddresses =
			new LinkedHashMap<>();

	}

	/**
	 * Seeded with the portal's default contact list types.
	 */
	public static class ListTypeService extends ListTypeLocalServiceWrapper {

		public ListTypeService() {
			super(null);

			_add(
				Contact.class.getName() + ".address", "business", "other",
				"personal");
			_add(
				Contact.class.getName() + ".emailAddress", "email-address",
				"email-address-2", "email-address-3");
			_add(
				Contact.class.getName() + ".phone", "business", "business-fax",
				"mobile-phone", "other", "pager", "personal", "personal-fax");
		}

		@Override
		public List<ListType> getListTypes(String type) {
			return _listTypes.stream().filter(
				listType -> type.equals(listType.getType())
			).collect(
				Collectors.toList()
			);
		}

		private void _add(String type, String... names) {
			for (String name : names) {
				ListType listType = ModelBean.create(ListType.class);

				listType.setListTypeId(11000 + _listTypes.size());
				listType.setName(name);
				listType.setType(type);

				_listTypes.add(listType);
			}
		}

		private final List<ListType> _listTypes = new ArrayList<>();

	}

	public static class OrganizationService
		extends OrganizationLocalServiceWrapper {

		public OrganizationService() {
			super(null);
		}

		@Override
		public void addUserOrganization(long userId, Organization organization) {
			_userOrganizations.add(
				userId + ":" + organization.getOrganizationId());
		}

		@Override
		public boolean hasUserOrganization(long userId, long organizationId) {
			return _userOrganizations.contains(userId + ":" + organizationId);
		}

		private final Set<String> _userOrganizations = new HashSet<>();

	}

	public static class PhoneService extends PhoneLocalServiceWrapper {

		public PhoneService() {
			super(null);
		}

		@Override
		public Phone addPhone(
			long userId, String className, long classPK, String number,
			String extension, long typeId, boolean primary,
			ServiceContext serviceContext) {

			Phone phone = _create(
				Phone.class, userId, className, classPK, typeId, primary);

			// As with email addresses, the number and type are not validated and other primary
			// phones stay primary, unlike the portal's service.
			phone.setPhoneId(CounterLocalServiceUtil.increment());
			phone.setNumber(number);
			phone.setExtension(extension);

			return updatePhone(phone);
		}

		@Override
		public List<Phone> getPhones(
			long companyId, String className, long classPK) {

			return _filter(_phones.values(), companyId, className, classPK);
		}

		@Override
		public Phone updatePhone(Phone phone) {
			_phones.put(phone.getPhoneId(), phone);

			return phone;
		}

		private final Map<Long, Phone> _phones = new LinkedHashMap<>();

	}

	public static class UserGroupRoleService
		extends UserGroupRoleLocalServiceWrapper {

		public UserGroupRoleService() {
			super(null);
		}

		@Override
		public List<UserGroupRole> addUserGroupRoles(
			long userId, long groupId, long[] roleIds) {

			for (long roleId : roleIds) {
				_userGroupRoles.add(userId + ":" + groupId + ":" + roleId);
			}

			// Returns an empty list here, whereas the portal's service returns the user group
			// roles it adds.
			return new ArrayList<>();
		}

		@Override
		public boolean hasUserGroupRole(long userId, long groupId, long roleId) {
			return _userGroupRoles.contains(
				userId + ":" + groupId + ":" + roleId);
		}

		private final Set<String> _userGroupRoles = new HashSet<>();

	}

	/**
	 * A new user gets a contact; with autoScreenName its screen name is its user id.
	 */
	public static class UserService extends UserLocalServiceWrapper {

		public UserService() {
			super(null);
		}

		@Override
		public User addUser(
			long creatorUserId, long companyId, boolean autoPassword,
			String password1, String password2, boolean autoScreenName,
			String screenName, String emailAddress, long facebookId,
			String openId, Locale locale, String firstName, String middleName,
			String lastName, long prefixId, long suffixId, boolean male,
			int birthdayMonth, int birthdayDay, int birthdayYear,
			String jobTitle, long[] groupIds, long[] organizationIds,
			long[] roleIds, long[] userGroupIds, boolean sendEmail,
			ServiceContext serviceContext) {

			// Passwords, locale, prefix, suffix, birthday, job title and the group, organization,
			// role and user group ids are dropped, and duplicate screen names or email addresses
			// are not rejected. The portal's addUser validates these and adds the memberships.
			User user = ModelBean.create(User.class);
			Contact contact = ModelBean.create(Contact.class);

			user.setUserId(CounterLocalServiceUtil.increment());
			user.setCompanyId(companyId);
			user.setContactId(CounterLocalServiceUtil.increment());
			user.setScreenName(
				autoScreenName ? String.valueOf(user.getUserId()) : screenName);
			user.setEmailAddress(emailAddress);
			user.setFirstName(firstName);
			user.setMiddleName(middleName);
			user.setLastName(lastName);

			contact.setContactId(user.getContactId());
			contact.setCompanyId(companyId);

			ModelBean.getValues(user).put("contact", contact);
			_contacts.put(contact.getContactId(), contact);

			return updateUser(user);
		}

		@Override
		public User fetchUser(long userId) {
			return _users.get(userId);
		}

		@Override
		public User fetchUserByEmailAddress(long companyId, String emailAddress) {
			for (User user : _users.values()) {
				if ((user.getCompanyId() == companyId) &&
					emailAddress.equalsIgnoreCase(user.getEmailAddress())) {

					return user;
				}
			}

			return null;
		}

		@Override
		public User fetchUserByScreenName(long companyId, String screenName) {
			for (User user : _users.values()) {
				if ((user.getCompanyId() == companyId) &&
					String.valueOf(screenName).equalsIgnoreCase(
						user.getScreenName())) {

					return user;
				}
			}

			return null;
		}

		@Override
		public User getUser(long userId) throws NoSuchUserException {
			User user = _users.get(userId);

			if (user == null) {
				throw new NoSuchUserException("No user " + userId);
			}

			return user;
		}

		@Override
		public User updateUser(User user) {
			_users.put(user.getUserId(), user);

			return user;
		}

	}

	/**
	 * Creates a phone or email address of the user's company for the class name and primary key.
	 */
	private static <T> T _create(
		Class<T> modelClass, long userId, String className, long classPK,
		long typeId, boolean primary) {

		T model = ModelBean.create(modelClass);

		Map<String, Object> values = ModelBean.getValues(model);

		// An unknown userId fails here with a NullPointerException, where the portal's phone and
		// email address services look the user up and throw NoSuchUserException.
		values.put("companyId", _users.get(userId).getCompanyId());
		values.put("userId", userId);
		values.put("className", className);
		values.put("classPK", classPK);
		values.put("typeId", typeId);
		values.put("primary", primary);

		return model;
	}

	private static <T> List<T> _filter(
		Collection<T> models, long companyId, String className,
		long classPK) {

		List<T> filtered = new ArrayList<>();

		for (T model : models) {
			Map<String, Object> values = ModelBean.getValues(model);

			if (values.get("companyId").equals(companyId) &&
				values.get("className").equals(className) &&
				values.get("classPK").equals(classPK)) {

				filtered.add(model);
			}
		}

		return filtered;
	}

	private static final Map<Long, Contact> _contacts = new HashMap<>();
	private static final Map<Long, User> _users = new LinkedHashMap<>();

}

/*
 * Runs the registered UserOrgData local service against the started portal host, with a
 * bean-backed role 6701 shared by all the checks. The checks cover the generic row calls, which
 * include lookups by uuid and group or company. They cover the rules of saveAndUpdate for reusing
 * or moving a row and the lookups by magentoId, user, organization and role. They also cover the
 * single-field updates and saveUser, which creates a portal user with its contact, organization
 * and role and stores a row that joins name and address parts.
 */
package al.user.data.service;

import al.user.data.model.UserOrgData;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Contact;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.OrganizationLocalServiceUtil;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserGroupRoleLocalServiceUtil;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;

import host.ModelBean;
import host.PortalHost;

import java.util.Locale;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import org.osgi.framework.BundleContext;

public class UserOrgDataLocalServiceTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		BundleContext bundleContext = PortalHost.start();

		_service = bundleContext.getService(
			bundleContext.getServiceReference(UserOrgDataLocalService.class));

		_role = ModelBean.create(Role.class);

		_role.setRoleId(6701);
	}

	@Test
	public void testRows() throws Exception {
		int count = _service.getUserOrgDatasCount();

		UserOrgData userOrgData = _service.createUserOrgData(92001);

		userOrgData.setCompanyId(6001);
		userOrgData.setGroupId(6601);

		String uuid = userOrgData.getUuid();

		_service.addUserOrgData(userOrgData);

		Assert.assertSame(userOrgData, _service.getUserOrgData(92001));
		Assert.assertSame(userOrgData, _service.findById(92001));
		Assert.assertSame(
			userOrgData, _service.getUserOrgDataByUuidAndGroupId(uuid, 6601));
		// Group 1 does not match the row's group, so the fetch gives null.
		Assert.assertNull(_service.fetchUserOrgDataByUuidAndGroupId(uuid, 1));
		Assert.assertSame(
			userOrgData,
			_service.getUserOrgDatasByUuidAndCompanyId(
				uuid, 6001, 0, 1, null
			).get(0));
		Assert.assertEquals(count + 1, _service.getUserOrgDatas(-1, -1).size());
		// A new actionable query's performCount counts every row without walking them.
		Assert.assertEquals(
			count + 1, _service.getActionableDynamicQuery().performCount());

		userOrgData.setName("Updated");

		_service.updateUserOrgData(userOrgData);

		Assert.assertEquals("Updated", _service.fetchUserOrgData(92001).getName());

		// Removes one row by id and another by the model returned from addUserOrgData.
		_service.deleteUserOrgData(92001);
		_service.deleteUserOrgData(
			_service.addUserOrgData(_service.createUserOrgData(92003)));

		Assert.assertEquals(count, _service.getUserOrgDatasCount());

		try {
			_service.findById(92001);

			Assert.fail();
		}
		catch (PortalException pe) {
		}
	}

	@Test
	public void testRules() throws Exception {
		UserOrgData userOrgData = _saveAndUpdate(0, 7001, 7401, "M-7");

		// Id 0 with the same user and organization returns the same row, even with a new
		// magentoId.
		Assert.assertSame(userOrgData, _saveAndUpdate(0, 7001, 7401, "M-8"));
		// Passing the row's id moves it to user 7002 and organization 7402, so the next call with
		// id 0 and the old pair creates a new row.
		Assert.assertSame(
			userOrgData, _saveAndUpdate(userOrgData.getId(), 7002, 7402, "M-8"));
		Assert.assertEquals(7002, userOrgData.getUserId());
		Assert.assertNotSame(userOrgData, _saveAndUpdate(0, 7001, 7401, "M-9"));
		Assert.assertSame(
			userOrgData,
			_service.fetchByMagentoIdAndOrgIdAndRoleId("M-8", 7402, 6701));
		// The row now belongs to organization 7402, so the old organization gives null.
		Assert.assertNull(
			_service.fetchByMagentoIdAndOrgIdAndRoleId("M-8", 7401, 6701));
		Assert.assertSame(
			userOrgData, _service.fetchByUserIdOrgIdRoleId(7002, 7402, 6701));
		// Role 1 does not match the role 6701 the row was saved with.
		Assert.assertNull(_service.fetchByUserIdOrgIdRoleId(7002, 7402, 1));
		Assert.assertEquals(1, _service.fetchByUserIdAndOrgId(7002, 7402).size());

		_service.activateDeactivateUser(
			1, 1, userOrgData.getId(), _role, 6701, true, true);

		Assert.assertTrue(userOrgData.isActive());

		_service.updateGoToHome(userOrgData.getId(), false);

		Assert.assertFalse(userOrgData.isGoToHome());

		_service.updateGstIn(userOrgData.getId(), "GST-7");

		Assert.assertEquals("GST-7", userOrgData.getGstIn());

		// updateMagentoId finds the row by its old value and replaces it.
		_service.updateMagentoId("M-8", "M-10");

		Assert.assertEquals("M-10", userOrgData.getMagentoId());

		try {
			// An id that matches no row throws PortalException.
			_service.updateGstIn(-1, "GST-0");

			Assert.fail();
		}
		catch (PortalException pe) {
		}
	}

	@Test
	public void testSaveUser() throws Exception {
		Organization organization = ModelBean.create(Organization.class);

		organization.setOrganizationId(8401);
		ModelBean.getValues(organization).put("groupId", 8601L);

		// Creates the user with organization 8401, group 8601, role 6701, magentoId M-80 and two
		// address parts that the row joins with a comma.
		UserOrgData userOrgData = _service.saveUser(
			8001, 1, false, "secret", "secret", false, "joe",
			"joe@example.com", 0, null, Locale.US, "Joe", null, "Ray", 0, 0,
			true, 1, 1, 1990, null, null, null, null, null, false,
			new ServiceContext(), "joe.fb", null, "joe.jabber", null, null,
			"joe.skype", "joe.tw", null, null, true, true, "Pet?", "Rex", null,
			8401, 8601, 1, organization, _role, "M-80", "GST-80", 0,
			"1 Bay Road", "Floor 2", 81, true, true, 91, null, "9000000081",
			null, null, null, null, null, null, null, null, null);

		User user = UserLocalServiceUtil.getUser(userOrgData.getUserId());
		Contact contact = user.getContact();

		Assert.assertEquals("joe", user.getScreenName());
		Assert.assertTrue(user.isAgreedToTermsOfUse());
		Assert.assertEquals("Rex", user.getReminderQueryAnswer());
		Assert.assertEquals("joe.skype", contact.getSkypeSn());
		Assert.assertEquals("joe.tw", contact.getTwitterSn());
		// The row's name joins first and last name with a space, and its address joins the two
		// address parts with a comma and a space.
		Assert.assertEquals("Joe Ray", userOrgData.getName());
		Assert.assertEquals("1 Bay Road, Floor 2", userOrgData.getAddress());
		Assert.assertEquals("9000000081", userOrgData.getPhone());
		Assert.assertEquals(8401, userOrgData.getOrgId());
		Assert.assertEquals("M-80", userOrgData.getMagentoId());
		Assert.assertTrue(
			OrganizationLocalServiceUtil.hasUserOrganization(
				user.getUserId(), 8401));
		Assert.assertTrue(
			UserGroupRoleLocalServiceUtil.hasUserGroupRole(
				user.getUserId(), 8601, 6701));
		Assert.assertEquals(
			"GST-80",
			_service.getUserData(
				user.getUserId()
			).getJSONArray(
				"rows"
			).getJSONObject(
				0
			).getString(
				"gstIn"
			));
	}

	private UserOrgData _saveAndUpdate(
		long id, long userId, long orgId, String magentoId) {

		// Company 7000 and group 7600 stay fixed, so only the id, user, organization and magentoId
		// vary between calls.
		return _service.saveAndUpdate(
			7000, id, userId, 7600, 1, _role, magentoId, null, orgId, "Org",
			null, 0, false, true, 91, null);
	}

	private static Role _role;
	private static UserOrgDataLocalService _service;

}

/*
 * Runs the registered MultiUserOrgData local service against the started portal host, using a
 * bean-backed organization with id 1501 and group 1601 and a role with id 1701 shared by all the
 * checks. The checks cover the export walk filtered by company, group and modified date, and the
 * generic create, read, update and delete calls. They cover the service's own rules for saving,
 * looking up and activating rows, and saveUser, which also writes a bank row and reports the user
 * as JSON.
 */
package al.user.data.service;

import al.user.data.model.MultiUserOrgData;
import al.user.data.model.UserOrgBankData;

import com.liferay.exportimport.kernel.lar.PortletDataContext;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.service.ServiceContext;

import host.ModelBean;
import host.PortalHost;

import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import org.osgi.framework.BundleContext;

public class MultiUserOrgDataLocalServiceTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		BundleContext bundleContext = PortalHost.start();

		_service = bundleContext.getService(
			bundleContext.getServiceReference(
				MultiUserOrgDataLocalService.class));

		_organization = ModelBean.create(Organization.class);

		_organization.setOrganizationId(1501);
		// The group id goes straight into the bean's values; testSaveUser later expects it as the
		// saved row's group id.
		ModelBean.getValues(_organization).put("groupId", 1601L);

		_role = ModelBean.create(Role.class);

		_role.setRoleId(1701);
	}

	@Test
	public void testExportWalk() throws Exception {
		// Only this row matches the export context: company 2001, group 2601 and a recent modified
		// date. The next two rows each differ by group or by company, and the fourth is moved back
		// to the epoch.
		MultiUserOrgData inRange = _saveAndUpdate(2001, 1, 2601);

		_saveAndUpdate(2001, 2, 2602);
		_saveAndUpdate(2002, 3, 2601);

		MultiUserOrgData old = _saveAndUpdate(2001, 4, 2601);

		old.setModifiedDate(new Date(0));

		_service.updateMultiUserOrgData(old);

		Date now = new Date();

		// Any method whose name ends in Id returns 2001 for getCompanyId and 2601 for every other
		// Id getter. Any other method gets a Date: one minute before now for getStartDate and one
		// minute after now for everything else, so the window spans the current time. A method
		// that returns anything other than a long or a Date is not handled by this proxy.
		PortletDataContext portletDataContext =
			(PortletDataContext)Proxy.newProxyInstance(
				PortletDataContext.class.getClassLoader(),
				new Class<?>[] {PortletDataContext.class},
				(proxy, method, args) -> {
					String name = method.getName();

					if (name.endsWith("Id")) {
						return name.equals("getCompanyId") ? 2001L : 2601L;
					}

					return new Date(
						now.getTime() +
							(name.equals("getStartDate") ? -60000 : 60000));
				});

		ActionableDynamicQuery actionableDynamicQuery =
			_service.getExportActionableDynamicQuery(portletDataContext);

		List<Object> visited = new ArrayList<>();

		actionableDynamicQuery.setPerformActionMethod(visited::add);

		actionableDynamicQuery.performActions();

		// Exactly one row is visited, and performCount agrees with it.
		Assert.assertEquals(1, visited.size());
		Assert.assertSame(inRange, visited.get(0));
		Assert.assertEquals(1, actionableDynamicQuery.performCount());
	}

	@Test
	public void testRows() throws Exception {
		// The starting count is taken first, so the final comparison holds even with rows left by
		// other checks.
		int count = _service.getMultiUserOrgDatasCount();

		MultiUserOrgData multiUserOrgData = _service.createMultiUserOrgData(
			91001);

		multiUserOrgData.setCompanyId(3001);
		multiUserOrgData.setGroupId(3601);

		String uuid = multiUserOrgData.getUuid();

		_service.addMultiUserOrgData(multiUserOrgData);

		Assert.assertSame(multiUserOrgData, _service.getMultiUserOrgData(91001));
		Assert.assertSame(multiUserOrgData, _service.findById(91001));
		Assert.assertSame(
			multiUserOrgData,
			_service.getMultiUserOrgDataByUuidAndGroupId(uuid, 3601));
		Assert.assertNull(
			_service.fetchMultiUserOrgDataByUuidAndGroupId(uuid, 3602));
		Assert.assertEquals(
			multiUserOrgData,
			_service.getMultiUserOrgDatasByUuidAndCompanyId(
				uuid, 3001, 0, 1, null
			).get(0));
		// Passing -1 for both start and end asks for all rows.
		Assert.assertEquals(
			count + 1, _service.getMultiUserOrgDatas(-1, -1).size());

		multiUserOrgData.setNotes("Updated");

		_service.updateMultiUserOrgData(multiUserOrgData);

		Assert.assertEquals(
			"Updated", _service.fetchMultiUserOrgData(91001).getNotes());

		_service.deleteMultiUserOrgData(91001);
		// Removes a second row by passing the model returned from addMultiUserOrgData, where the
		// call above removed a row by its id.
		_service.deleteMultiUserOrgData(
			_service.addMultiUserOrgData(
				_service.createMultiUserOrgData(91003)));

		Assert.assertEquals(count, _service.getMultiUserOrgDatasCount());

		// Once the row is deleted, both lookups must throw PortalException; the empty catch blocks
		// count as a pass.
		try {
			_service.getMultiUserOrgDataByUuidAndGroupId(uuid, 3601);

			Assert.fail();
		}
		catch (PortalException pe) {
		}

		try {
			_service.findById(91001);

			Assert.fail();
		}
		catch (PortalException pe) {
		}
	}

	@Test
	public void testRules() throws Exception {
		MultiUserOrgData multiUserOrgData = _saveAndUpdate(4001, 4401, 4601);

		// The next saveAndUpdate, with the same company and organization, returns this same row,
		// so the magentoId set here is stored with it.
		multiUserOrgData.setMagentoId("M-1");

		// A new group at the same company and organization keeps the row id and updates the group
		// to 4602 in place.
		Assert.assertEquals(
			multiUserOrgData.getMultiuserorgdataId(),
			_saveAndUpdate(
				4001, 4401, 4602
			).getMultiuserorgdataId());
		Assert.assertEquals(4602, multiUserOrgData.getGroupId());
		Assert.assertSame(
			multiUserOrgData,
			_service.getByMagentoIdOrgIdAndRoleId("M-1", 4401, 1701));
		// The lookup needs the magentoId, organization and role all to match: changing either the
		// organization or the magentoId gives null.
		Assert.assertNull(
			_service.getByMagentoIdOrgIdAndRoleId("M-1", 4402, 1701));
		Assert.assertNull(
			_service.getByMagentoIdOrgIdAndRoleId("M-2", 4401, 1701));

		// Sets both active and verified on the row saved for group 4602.
		_service.activateDeactivateUser(
			1, 4001, 4001, _role, 4602, true, true);

		Assert.assertTrue(multiUserOrgData.isActive());
		Assert.assertTrue(multiUserOrgData.isVerified());
		Assert.assertEquals(
			1, _service.getListByActive(4001, 1701, 4401, true).size());
		Assert.assertTrue(
			_service.getListByActive(4001, 1701, 4401, false).isEmpty());

		// Group 4601 is no longer the row's group, so the row keeps active true.
		_service.activateDeactivateUser(
			1, 4001, 4001, _role, 4601, false, false);

		Assert.assertTrue(multiUserOrgData.isActive());

		// Reaches the row saved with 4001 in its first argument.
		_service.updateGstIn(4001, "GST-4001");

		Assert.assertEquals("GST-4001", multiUserOrgData.getGstIn());
	}

	@Test
	public void testSaveUser() throws Exception {
		// User id 0 creates a user. The row takes the organization and group of the shared
		// organization bean, and 77 as its magentoAddId from the string argument passed to
		// saveUser. A bank row is written for the same user, organization and role.
		MultiUserOrgData multiUserOrgData = _saveUser(0, "hal", "GST-1", "Bank One");

		long userId = multiUserOrgData.getUserId();

		Assert.assertEquals(1501, multiUserOrgData.getOrganizationId());
		Assert.assertEquals(1601, multiUserOrgData.getGroupId());
		Assert.assertEquals("GST-1", multiUserOrgData.getGstIn());
		Assert.assertEquals(77, multiUserOrgData.getMagentoAddId());

		UserOrgBankData userOrgBankData =
			UserOrgBankDataLocalServiceUtil.fetchByUserIdAndOrgIdAndRoleId(
				userId, 1501, 1701);

		Assert.assertEquals("Bank One", userOrgBankData.getBankName());

		// Passing the existing user id returns the same row and updates the GST number and the
		// bank name in place.
		Assert.assertSame(
			multiUserOrgData, _saveUser(userId, "hal", "GST-2", "Bank Two"));
		Assert.assertEquals("GST-2", multiUserOrgData.getGstIn());
		Assert.assertEquals("Bank Two", userOrgBankData.getBankName());

		JSONObject jsonObject = _service.getUserData(userId);

		Assert.assertEquals("hal", jsonObject.getString("screenName"));
		Assert.assertEquals(
			"GST-2",
			jsonObject.getJSONArray(
				"rows"
			).getJSONObject(
				0
			).getString(
				"gstIn"
			));

		try {
			// A new user with another screen name but the fixed email address must be rejected
			// with duplicate.emailaddress.
			_saveUser(0, "ian", "GST-3", "Bank Three");

			Assert.fail();
		}
		catch (PortalException pe) {
			Assert.assertEquals("duplicate.emailaddress", pe.getMessage());
		}
	}

	private MultiUserOrgData _saveAndUpdate(
			long companyId, long organizationId, long groupId)
		throws PortalException {

		// The company id is passed twice, and the organization name, flags and GST number stay
		// fixed.
		return _service.saveAndUpdate(
			companyId, 1, companyId, organizationId, groupId, _role, 0, "Org",
			0, true, false, "G-1");
	}

	private MultiUserOrgData _saveUser(
			long userId, String screenName, String gstIn, String bankName)
		throws PortalException {

		// The email address is fixed, so a second new user always collides with the first.
		return _service.saveUser(
			1, 5001, false, "secret", "secret", false, screenName,
			"hal@example.com", 0, null, Locale.US, "Hal", null, "Ray", 0, 0,
			true, 1, 1, 1990, null, null, null, null, null, false,
			new ServiceContext(), "9000000071", null, "1 Lake Road", null,
			"Acme", "Hal", "Ray", null, null, true, true, null, "560001",
			"Bengaluru", 11, 91, userId, _organization, _role, gstIn, "PAN1",
			6, "333", "IFSC3", 2, true, false, 0, bankName, "North",
			"Branch Road", "Hal Ray", "C-1", "G-1", "gold", "77", null,
			"SWIFT3", null);
	}

	private static Organization _organization;
	private static Role _role;
	private static MultiUserOrgDataLocalService _service;

}

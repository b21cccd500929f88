/*
 * Runs UserOrgBankDataLocalServiceUtil against the started portal host. The checks cover dynamic
 * queries with ranges, counts and ordering, batched walks, and create, read, update and delete by
 * id and by model. They also cover saveAndUpdate, which keeps one row per user, organization and
 * role, and the bank details JSON, which is empty for a company that does not match.
 */
package al.user.data.service;

import al.user.data.model.UserOrgBankData;

import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.util.OrderByComparator;

import host.PortalHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class UserOrgBankDataLocalServiceUtilTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		PortalHost.start();
	}

	@Test
	public void testBatchWalksAndDynamicQueries() throws Exception {
		// Three rows for user 301 under roles 1 to 3 share the bank name the query filters on.
		// saveAndUpdate reuses rows with the same user, organization and role, so a second run
		// still finds exactly three.
		for (long roleId = 1; roleId <= 3; roleId++) {
			_saveAndUpdate(301, roleId, "Query Bank");
		}

		List<UserOrgBankData> rows = UserOrgBankDataLocalServiceUtil.dynamicQuery(
			_dynamicQuery());

		Assert.assertEquals(3, rows.size());
		Assert.assertEquals(
			3,
			UserOrgBankDataLocalServiceUtil.dynamicQueryCount(_dynamicQuery()));
		Assert.assertEquals(
			3,
			UserOrgBankDataLocalServiceUtil.dynamicQueryCount(
				_dynamicQuery(), ProjectionFactoryUtil.rowCount()));
		// Start 1 and end 3 return positions 1 and 2, so the range is end-exclusive like subList.
		Assert.assertEquals(
			rows.subList(1, 3),
			UserOrgBankDataLocalServiceUtil.dynamicQuery(
				_dynamicQuery(), 1, 3));

		// The comparator reverses compareTo on roleId, so the first two rows are roles 3 and 2.
		List<UserOrgBankData> descending =
			UserOrgBankDataLocalServiceUtil.dynamicQuery(
				_dynamicQuery(), 0, 2,
				new OrderByComparator<UserOrgBankData>() {

					@Override
					public int compare(
						UserOrgBankData userOrgBankData1,
						UserOrgBankData userOrgBankData2) {

						return userOrgBankData2.compareTo(userOrgBankData1);
					}

					@Override
					public String[] getOrderByFields() {
						return new String[] {"roleId"};
					}

				});

		Assert.assertEquals(3, descending.get(0).getRoleId());
		Assert.assertEquals(2, descending.get(1).getRoleId());

		int count = UserOrgBankDataLocalServiceUtil.getUserOrgBankDatasCount();

		for (ActionableDynamicQuery actionableDynamicQuery :
				new ActionableDynamicQuery[] {
					UserOrgBankDataLocalServiceUtil.getActionableDynamicQuery(),
					UserOrgBankDataLocalServiceUtil.
						getIndexableActionableDynamicQuery()
				}) {

			List<Object> visited = new ArrayList<>();

			// An interval of 2 makes the walk over three or more rows run in several batches, and
			// both walks must still visit each row once.
			actionableDynamicQuery.setInterval(2);
			actionableDynamicQuery.setPerformActionMethod(visited::add);

			actionableDynamicQuery.performActions();

			Assert.assertEquals(count, visited.size());
			Assert.assertEquals(count, actionableDynamicQuery.performCount());
		}
	}

	@Test
	public void testRows() throws Exception {
		int count = UserOrgBankDataLocalServiceUtil.getUserOrgBankDatasCount();

		UserOrgBankData userOrgBankData =
			UserOrgBankDataLocalServiceUtil.addUserOrgBankData(
				UserOrgBankDataLocalServiceUtil.createUserOrgBankData(90001));

		Assert.assertSame(
			userOrgBankData,
			UserOrgBankDataLocalServiceUtil.getUserOrgBankData(90001));
		Assert.assertSame(
			userOrgBankData,
			UserOrgBankDataLocalServiceUtil.getPersistedModel(90001L));
		Assert.assertEquals(
			count + 1,
			UserOrgBankDataLocalServiceUtil.getUserOrgBankDatas(
				-1, -1
			).size());

		userOrgBankData.setBankName("Other Bank");

		UserOrgBankDataLocalServiceUtil.updateUserOrgBankData(userOrgBankData);

		Assert.assertEquals(
			"Other Bank",
			UserOrgBankDataLocalServiceUtil.fetchUserOrgBankData(
				90001
			).getBankName());

		// Rows are deleted by model, by id and through deletePersistedModel, and the count returns
		// to its starting value.
		UserOrgBankDataLocalServiceUtil.deleteUserOrgBankData(userOrgBankData);
		UserOrgBankDataLocalServiceUtil.deleteUserOrgBankData(
			UserOrgBankDataLocalServiceUtil.addUserOrgBankData(
				UserOrgBankDataLocalServiceUtil.createUserOrgBankData(90002)
			).getId());
		UserOrgBankDataLocalServiceUtil.deletePersistedModel(
			UserOrgBankDataLocalServiceUtil.addUserOrgBankData(
				UserOrgBankDataLocalServiceUtil.createUserOrgBankData(90003)));

		Assert.assertEquals(
			count, UserOrgBankDataLocalServiceUtil.getUserOrgBankDatasCount());

		try {
			UserOrgBankDataLocalServiceUtil.getUserOrgBankData(90001);

			Assert.fail();
		}
		catch (PortalException pe) {
		}
	}

	@Test
	public void testSaveAndUpdate() {
		UserOrgBankData userOrgBankData = _saveAndUpdate(201, 401, "First Bank");

		// The row keeps the company 101 passed as the first argument of saveAndUpdate.
		Assert.assertEquals(101, userOrgBankData.getCompanyId());
		// The lookup needs user, organization and role all to match; changing any one of them
		// gives null.
		Assert.assertEquals(
			userOrgBankData,
			UserOrgBankDataLocalServiceUtil.fetchByUserIdAndOrgIdAndRoleId(
				201, 301, 401));
		Assert.assertNull(
			UserOrgBankDataLocalServiceUtil.fetchByUserIdAndOrgIdAndRoleId(
				201, 301, 402));
		Assert.assertNull(
			UserOrgBankDataLocalServiceUtil.fetchByUserIdAndOrgIdAndRoleId(
				201, 302, 401));
		Assert.assertNull(
			UserOrgBankDataLocalServiceUtil.fetchByUserIdAndOrgIdAndRoleId(
				202, 301, 401));

		UserOrgBankDataLocalService userOrgBankDataLocalService =
			new UserOrgBankDataLocalServiceWrapper(
				UserOrgBankDataLocalServiceUtil.getService());

		// The wrapper forwards to the util's service. The same company, user, organization and
		// role update the first row, so its id is kept.
		UserOrgBankData updatedUserOrgBankData =
			userOrgBankDataLocalService.saveAndUpdate(
				101, 201, 301, 401, 501, 7, "222", "IFSC0002", "Second Bank",
				"East", "Ann Lee", "SWIFT2");

		Assert.assertEquals(
			userOrgBankData.getId(), updatedUserOrgBankData.getId());

		JSONObject jsonObject =
			UserOrgBankDataLocalServiceUtil.getBankDetailsJsonObejct(
				201, 101, 401);

		Assert.assertEquals("Second Bank", jsonObject.getString("bankName"));
		Assert.assertEquals("222", jsonObject.getString("accountNumber"));
		Assert.assertEquals("IFSC0002", jsonObject.getString("ifscCode"));
		Assert.assertEquals("SWIFT2", jsonObject.getString("swiftCode"));
		// Company 102 matches no row, so the returned JSON object has no keys.
		Assert.assertEquals(
			0,
			UserOrgBankDataLocalServiceUtil.getBankDetailsJsonObejct(
				201, 102, 401
			).length());
	}

	/**
	 * Each call builds a new query restricted to the bank name used by the batch rows.
	 */
	private DynamicQuery _dynamicQuery() {
		DynamicQuery dynamicQuery = UserOrgBankDataLocalServiceUtil.dynamicQuery();

		return dynamicQuery.add(
			RestrictionsFactoryUtil.eq("bankName", "Query Bank"));
	}

	private UserOrgBankData _saveAndUpdate(
		long userId, long roleId, String bankName) {

		return UserOrgBankDataLocalServiceUtil.saveAndUpdate(
			101, userId, 301, roleId, 501, 6, "111", "IFSC0001", bankName,
			"West", "Ann Lee", "SWIFT1");
	}

}

/*
 * Declares the accessors of one stored UserOrgData row. UserOrgDataImpl backs each one with a
 * private field that becomes a column, so the finders in ModuleLocalServiceBaseImpl name these
 * properties.
 */
package al.user.data.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.model.StagedModel;

import java.util.Date;

/**
 * A user's organization record under one role: its name, address, phone, tax and shop (magento)
 * ids, and whether the user is active and goes to the home page.
 *
 * @see al.user.data.model.impl.UserOrgDataImpl
 */
@ProviderType
public interface UserOrgData extends BaseModel<UserOrgData>, PersistedModel,
	StagedModel {

	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	/**
	 * getId and getPrimaryKey read the same field in UserOrgDataImpl.
	 */
	public long getId();

	public void setId(long id);

	public String getUuid();

	public void setUuid(String uuid);

	public long getCompanyId();

	public void setCompanyId(long companyId);

	public long getGroupId();

	public void setGroupId(long groupId);

	public long getUserId();

	public void setUserId(long userId);

	public long getCreatedBy();

	public void setCreatedBy(long createdBy);

	public Date getCreateDate();

	public void setCreateDate(Date createDate);

	public Date getModifiedDate();

	public void setModifiedDate(Date modifiedDate);

	public long getRoleId();

	public void setRoleId(long roleId);

	/**
	 * The organization column here is orgId, not organizationId as in MultiUserOrgData and
	 * UserOrgBankData, so a finder must pass "orgId".
	 */
	public long getOrgId();

	public void setOrgId(long orgId);

	public String getMagentoId();

	public void setMagentoId(String magentoId);

	public String getGstIn();

	public void setGstIn(String gstIn);

	public String getName();

	public void setName(String name);

	public String getAddress();

	public void setAddress(String address);

	/**
	 * City and country are ids here, while UserAddress keeps the city as text.
	 */
	public long getCityId();

	public void setCityId(long cityId);

	public long getCountryId();

	public void setCountryId(long countryId);

	public String getPhone();

	public void setPhone(String phone);

	/**
	 * active and goToHome are primitive, so a new row starts with both false.
	 */
	public boolean isActive();

	public void setActive(boolean active);

	public boolean isGoToHome();

	public void setGoToHome(boolean goToHome);

}

/*
 * Declares the accessors of one stored MultiUserOrgData row. MultiUserOrgDataImpl backs each
 * getter and setter pair with a private field. Through EntityModelImpl those fields become the
 * columns that the finders, the attributes and the JSON of getUserData name.
 */
package al.user.data.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.model.StagedModel;

import java.util.Date;

/**
 * A user's data in one organization under one role: the organization's tax and branch details, its
 * shop (magento) ids, and the flags that activate and verify the user there.
 *
 * @see al.user.data.model.impl.MultiUserOrgDataImpl
 */
@ProviderType
public interface MultiUserOrgData extends BaseModel<MultiUserOrgData>, PersistedModel,
	StagedModel {

	/**
	 * In MultiUserOrgDataImpl the primary key and multiuserorgdataId are one field, so setting
	 * either changes both.
	 */
	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getMultiuserorgdataId();

	public void setMultiuserorgdataId(long multiuserorgdataId);

	/**
	 * StagedModel also declares accessors for the uuid, the company and the dates, and these
	 * methods supply them.
	 */
	public String getUuid();

	public void setUuid(String uuid);

	public long getGroupId();

	public void setGroupId(long groupId);

	public long getCompanyId();

	public void setCompanyId(long companyId);

	public long getUserId();

	public void setUserId(long userId);

	public long getCreatedBy();

	public void setCreatedBy(long createdBy);

	public Date getCreateDate();

	public void setCreateDate(Date createDate);

	/**
	 * The export batch walk in ModuleLocalServiceBaseImpl filters on a column named modifiedDate,
	 * which this accessor backs.
	 */
	public Date getModifiedDate();

	public void setModifiedDate(Date modifiedDate);

	/**
	 * Each row ties the user to one organization and one role, so a user in two organizations has
	 * two rows.
	 */
	public long getOrganizationId();

	public void setOrganizationId(long organizationId);

	public long getRoleId();

	public void setRoleId(long roleId);

	public String getOrganizationOrigName();

	public void setOrganizationOrigName(String organizationOrigName);

	public String getGstIn();

	public void setGstIn(String gstIn);

	public String getPanNo();

	public void setPanNo(String panNo);

	public long getBranchTypeId();

	public void setBranchTypeId(long branchTypeId);

	public String getBranchAddress();

	public void setBranchAddress(String branchAddress);

	public boolean isActive();

	public void setActive(boolean active);

	public boolean isVerified();

	public void setVerified(boolean verified);

	public long getAssignToPrimaryOrgId();

	public void setAssignToPrimaryOrgId(long assignToPrimaryOrgId);

	public String getMagentoId();

	public void setMagentoId(String magentoId);

	public String getMagentoGroupId();

	public void setMagentoGroupId(String magentoGroupId);

	/**
	 * Unlike magentoId and magentoGroupId, which are strings, this id is a long, so it reads 0
	 * rather than null on a new row.
	 */
	public long getMagentoAddId();

	public void setMagentoAddId(long magentoAddId);

	public String getCustomerLevel();

	public void setCustomerLevel(String customerLevel);

	public String getNotes();

	public void setNotes(String notes);

	public String getAdditionalInfo();

	public void setAdditionalInfo(String additionalInfo);

	public boolean isBillingAddress();

	public void setBillingAddress(boolean billingAddress);

	public boolean isShippingAddress();

	public void setShippingAddress(boolean shippingAddress);

}

/*
 * Stores one MultiUserOrgData row as private fields behind plain getters and setters with no
 * checks. EntityModelImpl reads the declared fields by reflection, so these fields are exactly
 * what clone copies, what getModelAttributes names and what the XML form prints.
 */
package al.user.data.model.impl;

import al.user.data.model.MultiUserOrgData;

import java.util.Date;

/**
 * The MultiUserOrgData row that the module's persistence stores; each field is a column.
 */
public class MultiUserOrgDataImpl extends EntityModelImpl<MultiUserOrgData>
	implements MultiUserOrgData {

	/**
	 * The key and multiuserorgdataId share one field, so changing the key through setPrimaryKeyObj
	 * also changes getMultiuserorgdataId.
	 */
	@Override
	public long getPrimaryKey() {
		return _multiuserorgdataId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		_multiuserorgdataId = primaryKey;
	}

	/**
	 * Returns the interface, not this class, so getModelClassName, the staged model type and
	 * persist() all refer to MultiUserOrgData.
	 */
	@Override
	public Class<?> getModelClass() {
		return MultiUserOrgData.class;
	}

	public long getMultiuserorgdataId() {
		return _multiuserorgdataId;
	}

	public void setMultiuserorgdataId(long multiuserorgdataId) {
		_multiuserorgdataId = multiuserorgdataId;
	}

	public String getUuid() {
		return _uuid;
	}

	public void setUuid(String uuid) {
		_uuid = uuid;
	}

	public long getGroupId() {
		return _groupId;
	}

	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	public long getCompanyId() {
		return _companyId;
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public long getUserId() {
		return _userId;
	}

	public void setUserId(long userId) {
		_userId = userId;
	}

	public long getCreatedBy() {
		return _createdBy;
	}

	public void setCreatedBy(long createdBy) {
		_createdBy = createdBy;
	}

	/**
	 * Returns the stored Date object itself, so a caller that changes it changes the model.
	 */
	public Date getCreateDate() {
		return _createDate;
	}

	public void setCreateDate(Date createDate) {
		_createDate = createDate;
	}

	public Date getModifiedDate() {
		return _modifiedDate;
	}

	public void setModifiedDate(Date modifiedDate) {
		_modifiedDate = modifiedDate;
	}

	public long getOrganizationId() {
		return _organizationId;
	}

	public void setOrganizationId(long organizationId) {
		_organizationId = organizationId;
	}

	public long getRoleId() {
		return _roleId;
	}

	public void setRoleId(long roleId) {
		_roleId = roleId;
	}

	public String getOrganizationOrigName() {
		return _organizationOrigName;
	}

	public void setOrganizationOrigName(String organizationOrigName) {
		_organizationOrigName = organizationOrigName;
	}

	public String getGstIn() {
		return _gstIn;
	}

	public void setGstIn(String gstIn) {
		_gstIn = gstIn;
	}

	public String getPanNo() {
		return _panNo;
	}

	public void setPanNo(String panNo) {
		_panNo = panNo;
	}

	public long getBranchTypeId() {
		return _branchTypeId;
	}

	public void setBranchTypeId(long branchTypeId) {
		_branchTypeId = branchTypeId;
	}

	public String getBranchAddress() {
		return _branchAddress;
	}

	public void setBranchAddress(String branchAddress) {
		_branchAddress = branchAddress;
	}

	/**
	 * active and verified are independent flags, and both are false on a new instance.
	 */
	public boolean isActive() {
		return _active;
	}

	public void setActive(boolean active) {
		_active = active;
	}

	public boolean isVerified() {
		return _verified;
	}

	public void setVerified(boolean verified) {
		_verified = verified;
	}

	public long getAssignToPrimaryOrgId() {
		return _assignToPrimaryOrgId;
	}

	public void setAssignToPrimaryOrgId(long assignToPrimaryOrgId) {
		_assignToPrimaryOrgId = assignToPrimaryOrgId;
	}

	public String getMagentoId() {
		return _magentoId;
	}

	public void setMagentoId(String magentoId) {
		_magentoId = magentoId;
	}

	public String getMagentoGroupId() {
		return _magentoGroupId;
	}

	public void setMagentoGroupId(String magentoGroupId) {
		_magentoGroupId = magentoGroupId;
	}

	public long getMagentoAddId() {
		return _magentoAddId;
	}

	public void setMagentoAddId(long magentoAddId) {
		_magentoAddId = magentoAddId;
	}

	public String getCustomerLevel() {
		return _customerLevel;
	}

	public void setCustomerLevel(String customerLevel) {
		_customerLevel = customerLevel;
	}

	public String getNotes() {
		return _notes;
	}

	public void setNotes(String notes) {
		_notes = notes;
	}

	public String getAdditionalInfo() {
		return _additionalInfo;
	}

	public void setAdditionalInfo(String additionalInfo) {
		_additionalInfo = additionalInfo;
	}

	public boolean isBillingAddress() {
		return _billingAddress;
	}

	public void setBillingAddress(boolean billingAddress) {
		_billingAddress = billingAddress;
	}

	public boolean isShippingAddress() {
		return _shippingAddress;
	}

	public void setShippingAddress(boolean shippingAddress) {
		_shippingAddress = shippingAddress;
	}

	/**
	 * Every field from here on is a column named without its underscore; for example, _gstIn
	 * becomes gstIn in the attributes. Longs start at 0, and strings and dates start at null.
	 */
	private long _multiuserorgdataId;
	private String _uuid;
	private long _groupId;
	private long _companyId;
	private long _userId;
	private long _createdBy;
	/**
	 * clone copies these Date references, so a clone and its source share the same Date objects.
	 */
	private Date _createDate;
	private Date _modifiedDate;
	private long _organizationId;
	/**
	 * Paired with organizationId, the role ties this row to one organization and role. The finders
	 * in ModuleLocalServiceBaseImpl can match both columns together, e.g. find("organizationId",
	 * 4L, "roleId", 2L).
	 */
	private long _roleId;
	private String _organizationOrigName;
	private String _gstIn;
	private String _panNo;
	private long _branchTypeId;
	private String _branchAddress;
	/**
	 * Booleans have no null state, so an unset flag reads as false both here and in the
	 * attributes.
	 */
	private boolean _active;
	private boolean _verified;
	private long _assignToPrimaryOrgId;
	private String _magentoId;
	private String _magentoGroupId;
	/**
	 * This is the one magento id held as a long; the other two are strings.
	 */
	private long _magentoAddId;
	private String _customerLevel;
	/**
	 * notes and additionalInfo are free text with no length check in the setters.
	 */
	private String _notes;
	private String _additionalInfo;
	/**
	 * The billing and shipping flags are kept side by side, so a row may be both, one or neither.
	 */
	private boolean _billingAddress;
	private boolean _shippingAddress;

}

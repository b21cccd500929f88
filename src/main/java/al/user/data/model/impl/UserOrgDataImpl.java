/*
 * Stores one UserOrgData row as private fields behind unchecked getters and setters.
 * EntityModelImpl reads the declared fields by reflection, so they define what clone copies and
 * which columns the attributes and the XML form show.
 */
package al.user.data.model.impl;

import al.user.data.model.UserOrgData;

import java.util.Date;

/**
 * The UserOrgData row that the module's persistence stores; each field is a column.
 */
public class UserOrgDataImpl extends EntityModelImpl<UserOrgData>
	implements UserOrgData {

	/**
	 * The key, getId and setId all share _id.
	 */
	@Override
	public long getPrimaryKey() {
		return _id;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		_id = primaryKey;
	}

	/**
	 * Returns the interface, so persistence lookups in persist() and the staged model type use
	 * UserOrgData.
	 */
	@Override
	public Class<?> getModelClass() {
		return UserOrgData.class;
	}

	public long getId() {
		return _id;
	}

	public void setId(long id) {
		_id = id;
	}

	public String getUuid() {
		return _uuid;
	}

	public void setUuid(String uuid) {
		_uuid = uuid;
	}

	public long getCompanyId() {
		return _companyId;
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public long getGroupId() {
		return _groupId;
	}

	public void setGroupId(long groupId) {
		_groupId = groupId;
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
	 * Returns the stored Date itself, so changes made by a caller reach the model.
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

	public long getRoleId() {
		return _roleId;
	}

	public void setRoleId(long roleId) {
		_roleId = roleId;
	}

	/**
	 * The organization id lives in orgId here, so attribute maps and finders use the name orgId.
	 */
	public long getOrgId() {
		return _orgId;
	}

	public void setOrgId(long orgId) {
		_orgId = orgId;
	}

	public String getMagentoId() {
		return _magentoId;
	}

	public void setMagentoId(String magentoId) {
		_magentoId = magentoId;
	}

	public String getGstIn() {
		return _gstIn;
	}

	public void setGstIn(String gstIn) {
		_gstIn = gstIn;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	public String getAddress() {
		return _address;
	}

	public void setAddress(String address) {
		_address = address;
	}

	public long getCityId() {
		return _cityId;
	}

	public void setCityId(long cityId) {
		_cityId = cityId;
	}

	public long getCountryId() {
		return _countryId;
	}

	public void setCountryId(long countryId) {
		_countryId = countryId;
	}

	public String getPhone() {
		return _phone;
	}

	public void setPhone(String phone) {
		_phone = phone;
	}

	public boolean isActive() {
		return _active;
	}

	public void setActive(boolean active) {
		_active = active;
	}

	public boolean isGoToHome() {
		return _goToHome;
	}

	public void setGoToHome(boolean goToHome) {
		_goToHome = goToHome;
	}

	/**
	 * Each field is a column named without its underscore; _goToHome appears as goToHome in
	 * getModelAttributes and in the JSON rows of getUserData.
	 */
	private long _id;
	private String _uuid;
	private long _companyId;
	private long _groupId;
	private long _userId;
	private long _createdBy;
	/**
	 * The dates are shared, not copied, between a model and its clone.
	 */
	private Date _createDate;
	private Date _modifiedDate;
	private long _roleId;
	private long _orgId;
	private String _magentoId;
	private String _gstIn;
	private String _name;
	private String _address;
	/**
	 * cityId and countryId are 0 until set, and the attributes report them as 0 rather than as
	 * absent.
	 */
	private long _cityId;
	private long _countryId;
	private String _phone;
	private boolean _active;
	/**
	 * Adding any field here, even a helper, adds a column to clone, the attributes and the XML
	 * form.
	 */
	private boolean _goToHome;

}

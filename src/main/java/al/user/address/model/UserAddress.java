/*
 * Holds one saved address row as plain fields with no checks in the setters. EntityModelImpl reads
 * these private fields by reflection, so the same fields drive cloning, the attribute map and the
 * XML form. UserAddressLocalServiceImpl fills an instance and hands it to the module persistence,
 * using userId and addressType as the lookup key.
 */
package al.user.address.model;

import al.user.data.model.impl.EntityModelImpl;

/**
 * A user's address of one address type, with the names and phones of the person at it and
 * whether it is used for billing and for shipping. Each field is a column.
 */
public class UserAddress extends EntityModelImpl<UserAddress> {

	/**
	 * Reads the same field as getUserAddressId, so setting the primary key or the id changes both.
	 */
	@Override
	public long getPrimaryKey() {
		return _userAddressId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		_userAddressId = primaryKey;
	}

	/**
	 * Returns the class itself, so persist() in EntityModelImpl and the staged model type both
	 * look up by UserAddress.
	 */
	@Override
	public Class<?> getModelClass() {
		return UserAddress.class;
	}

	public long getUserAddressId() {
		return _userAddressId;
	}

	public void setUserAddressId(long userAddressId) {
		_userAddressId = userAddressId;
	}

	public long getUserId() {
		return _userId;
	}

	public void setUserId(long userId) {
		_userId = userId;
	}

	public String getAddressLineOne() {
		return _addressLineOne;
	}

	public void setAddressLineOne(String addressLineOne) {
		_addressLineOne = addressLineOne;
	}

	public String getAddressLineTwo() {
		return _addressLineTwo;
	}

	public void setAddressLineTwo(String addressLineTwo) {
		_addressLineTwo = addressLineTwo;
	}

	public String getCompanyName() {
		return _companyName;
	}

	public void setCompanyName(String companyName) {
		_companyName = companyName;
	}

	public String getLandMark() {
		return _landMark;
	}

	public void setLandMark(String landMark) {
		_landMark = landMark;
	}

	public String getFirstName() {
		return _firstName;
	}

	public void setFirstName(String firstName) {
		_firstName = firstName;
	}

	public String getLastName() {
		return _lastName;
	}

	public void setLastName(String lastName) {
		_lastName = lastName;
	}

	public String getPrimaryPhone() {
		return _primaryPhone;
	}

	public void setPrimaryPhone(String primaryPhone) {
		_primaryPhone = primaryPhone;
	}

	public String getSecondaryPhone() {
		return _secondaryPhone;
	}

	public void setSecondaryPhone(String secondaryPhone) {
		_secondaryPhone = secondaryPhone;
	}

	/**
	 * Billing and shipping are separate flags, so one address may be both, either or neither.
	 */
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

	public long getCountryId() {
		return _countryId;
	}

	public void setCountryId(long countryId) {
		_countryId = countryId;
	}

	public long getStateId() {
		return _stateId;
	}

	public void setStateId(long stateId) {
		_stateId = stateId;
	}

	public String getCity() {
		return _city;
	}

	public void setCity(String city) {
		_city = city;
	}

	public String getPincode() {
		return _pincode;
	}

	public void setPincode(String pincode) {
		_pincode = pincode;
	}

	public long getCreatedBy() {
		return _createdBy;
	}

	public void setCreatedBy(long createdBy) {
		_createdBy = createdBy;
	}

	/**
	 * saveAndUpdate overwrites this on every save, while createdBy is written only when the row is
	 * first created.
	 */
	public long getModifiedBy() {
		return _modifiedBy;
	}

	public void setModifiedBy(long modifiedBy) {
		_modifiedBy = modifiedBy;
	}

	public boolean isPrimary() {
		return _primary;
	}

	public void setPrimary(boolean primary) {
		_primary = primary;
	}

	/**
	 * Together with userId this is the lookup key in saveAndUpdate. A save for a user and type
	 * that already has a row changes that row instead of adding another.
	 */
	public long getAddressType() {
		return _addressType;
	}

	public void setAddressType(long addressType) {
		_addressType = addressType;
	}

	/**
	 * Any field added to this class becomes a column too, even one not meant to be stored. A field
	 * named without the leading underscore loses its first real letter in the attributes.
	 */
	private long _userAddressId;
	private long _userId;
	private String _addressLineOne;
	private String _addressLineTwo;
	private String _companyName;
	private String _landMark;
	private String _firstName;
	private String _lastName;
	private String _primaryPhone;
	private String _secondaryPhone;
	private boolean _billingAddress;
	private boolean _shippingAddress;
	private long _countryId;
	private long _stateId;
	private String _city;
	private String _pincode;
	private long _createdBy;
	private long _modifiedBy;
	private boolean _primary;
	private long _addressType;

}

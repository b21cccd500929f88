package al.user.address.model.impl;

import al.user.address.model.UserAddress;
import al.user.data.model.impl.EntityModelImpl;

/**
 * The UserAddress row that the module's persistence stores; each field is a column.
 */
public class UserAddressImpl extends EntityModelImpl<UserAddress>
	implements UserAddress {

	@Override
	public long getPrimaryKey() {
		return _userAddressId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		_userAddressId = primaryKey;
	}

	@Override
	public Class<?> getModelClass() {
		return UserAddress.class;
	}

	@Override
	public long getUserAddressId() {
		return _userAddressId;
	}

	@Override
	public void setUserAddressId(long userAddressId) {
		_userAddressId = userAddressId;
	}

	@Override
	public long getUserId() {
		return _userId;
	}

	@Override
	public void setUserId(long userId) {
		_userId = userId;
	}

	@Override
	public String getAddressLineOne() {
		return _addressLineOne;
	}

	@Override
	public void setAddressLineOne(String addressLineOne) {
		_addressLineOne = addressLineOne;
	}

	@Override
	public String getAddressLineTwo() {
		return _addressLineTwo;
	}

	@Override
	public void setAddressLineTwo(String addressLineTwo) {
		_addressLineTwo = addressLineTwo;
	}

	@Override
	public String getCompanyName() {
		return _companyName;
	}

	@Override
	public void setCompanyName(String companyName) {
		_companyName = companyName;
	}

	@Override
	public String getLandMark() {
		return _landMark;
	}

	@Override
	public void setLandMark(String landMark) {
		_landMark = landMark;
	}

	@Override
	public String getFirstName() {
		return _firstName;
	}

	@Override
	public void setFirstName(String firstName) {
		_firstName = firstName;
	}

	@Override
	public String getLastName() {
		return _lastName;
	}

	@Override
	public void setLastName(String lastName) {
		_lastName = lastName;
	}

	@Override
	public String getPrimaryPhone() {
		return _primaryPhone;
	}

	@Override
	public void setPrimaryPhone(String primaryPhone) {
		_primaryPhone = primaryPhone;
	}

	@Override
	public String getSecondaryPhone() {
		return _secondaryPhone;
	}

	@Override
	public void setSecondaryPhone(String secondaryPhone) {
		_secondaryPhone = secondaryPhone;
	}

	@Override
	public boolean isBillingAddress() {
		return _billingAddress;
	}

	@Override
	public void setBillingAddress(boolean billingAddress) {
		_billingAddress = billingAddress;
	}

	@Override
	public boolean isShippingAddress() {
		return _shippingAddress;
	}

	@Override
	public void setShippingAddress(boolean shippingAddress) {
		_shippingAddress = shippingAddress;
	}

	@Override
	public long getCountryId() {
		return _countryId;
	}

	@Override
	public void setCountryId(long countryId) {
		_countryId = countryId;
	}

	@Override
	public long getStateId() {
		return _stateId;
	}

	@Override
	public void setStateId(long stateId) {
		_stateId = stateId;
	}

	@Override
	public String getCity() {
		return _city;
	}

	@Override
	public void setCity(String city) {
		_city = city;
	}

	@Override
	public String getPincode() {
		return _pincode;
	}

	@Override
	public void setPincode(String pincode) {
		_pincode = pincode;
	}

	@Override
	public long getCreatedBy() {
		return _createdBy;
	}

	@Override
	public void setCreatedBy(long createdBy) {
		_createdBy = createdBy;
	}

	@Override
	public long getModifiedBy() {
		return _modifiedBy;
	}

	@Override
	public void setModifiedBy(long modifiedBy) {
		_modifiedBy = modifiedBy;
	}

	@Override
	public boolean isPrimary() {
		return _primary;
	}

	@Override
	public void setPrimary(boolean primary) {
		_primary = primary;
	}

	@Override
	public long getAddressType() {
		return _addressType;
	}

	@Override
	public void setAddressType(long addressType) {
		_addressType = addressType;
	}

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

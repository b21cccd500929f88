package al.user.address.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.PersistedModel;

/**
 * A user's address of one address type, with the names and phones of the person at it and whether
 * it is used for billing and for shipping.
 *
 * @see al.user.address.model.impl.UserAddressImpl
 */
@ProviderType
public interface UserAddress extends BaseModel<UserAddress>, PersistedModel {

	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getUserAddressId();

	public void setUserAddressId(long userAddressId);

	public long getUserId();

	public void setUserId(long userId);

	public String getAddressLineOne();

	public void setAddressLineOne(String addressLineOne);

	public String getAddressLineTwo();

	public void setAddressLineTwo(String addressLineTwo);

	public String getCompanyName();

	public void setCompanyName(String companyName);

	public String getLandMark();

	public void setLandMark(String landMark);

	public String getFirstName();

	public void setFirstName(String firstName);

	public String getLastName();

	public void setLastName(String lastName);

	public String getPrimaryPhone();

	public void setPrimaryPhone(String primaryPhone);

	public String getSecondaryPhone();

	public void setSecondaryPhone(String secondaryPhone);

	public boolean isBillingAddress();

	public void setBillingAddress(boolean billingAddress);

	public boolean isShippingAddress();

	public void setShippingAddress(boolean shippingAddress);

	public long getCountryId();

	public void setCountryId(long countryId);

	public long getStateId();

	public void setStateId(long stateId);

	public String getCity();

	public void setCity(String city);

	public String getPincode();

	public void setPincode(String pincode);

	public long getCreatedBy();

	public void setCreatedBy(long createdBy);

	public long getModifiedBy();

	public void setModifiedBy(long modifiedBy);

	public boolean isPrimary();

	public void setPrimary(boolean primary);

	public long getAddressType();

	public void setAddressType(long addressType);

}

/*
 * Declares the accessors of one stored bank row. UserOrgBankDataImpl holds each value in a private
 * field that becomes a column.
 */
package al.user.data.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.PersistedModel;

/**
 * The bank account that a user holds in one organization under one role.
 *
 * @see al.user.data.model.impl.UserOrgBankDataImpl
 */
@ProviderType
public interface UserOrgBankData extends BaseModel<UserOrgBankData>, PersistedModel {

	/**
	 * The primary key and id are the same field in UserOrgBankDataImpl.
	 */
	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getId();

	public void setId(long id);

	/**
	 * This record is not a StagedModel, so unlike the other records it keeps no uuid, creator or
	 * dates, only these ids.
	 */
	public long getCompanyId();

	public void setCompanyId(long companyId);

	public long getUserId();

	public void setUserId(long userId);

	public long getOrganizationId();

	public void setOrganizationId(long organizationId);

	public long getRoleId();

	public void setRoleId(long roleId);

	public long getGroupId();

	public void setGroupId(long groupId);

	public long getBankId();

	public void setBankId(long bankId);

	/**
	 * The account number and the bank codes are strings, so they are stored exactly as given, with
	 * leading zeros kept.
	 */
	public String getAccountNumber();

	public void setAccountNumber(String accountNumber);

	public String getIfscCode();

	public void setIfscCode(String ifscCode);

	public String getBankName();

	public void setBankName(String bankName);

	public String getBranchName();

	public void setBranchName(String branchName);

	public String getAccountHolderName();

	public void setAccountHolderName(String accountHolderName);

	public String getSwiftCode();

	public void setSwiftCode(String swiftCode);

}

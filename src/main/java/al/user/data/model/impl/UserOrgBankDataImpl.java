package al.user.data.model.impl;

import al.user.data.model.UserOrgBankData;

/**
 * The UserOrgBankData row that the module's persistence stores; each field is a column.
 */
public class UserOrgBankDataImpl extends EntityModelImpl<UserOrgBankData>
	implements UserOrgBankData {

	@Override
	public long getPrimaryKey() {
		return _id;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		_id = primaryKey;
	}

	@Override
	public Class<?> getModelClass() {
		return UserOrgBankData.class;
	}

	@Override
	public long getId() {
		return _id;
	}

	@Override
	public void setId(long id) {
		_id = id;
	}

	@Override
	public long getCompanyId() {
		return _companyId;
	}

	@Override
	public void setCompanyId(long companyId) {
		_companyId = companyId;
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
	public long getOrganizationId() {
		return _organizationId;
	}

	@Override
	public void setOrganizationId(long organizationId) {
		_organizationId = organizationId;
	}

	@Override
	public long getRoleId() {
		return _roleId;
	}

	@Override
	public void setRoleId(long roleId) {
		_roleId = roleId;
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	@Override
	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	@Override
	public long getBankId() {
		return _bankId;
	}

	@Override
	public void setBankId(long bankId) {
		_bankId = bankId;
	}

	@Override
	public String getAccountNumber() {
		return _accountNumber;
	}

	@Override
	public void setAccountNumber(String accountNumber) {
		_accountNumber = accountNumber;
	}

	@Override
	public String getIfscCode() {
		return _ifscCode;
	}

	@Override
	public void setIfscCode(String ifscCode) {
		_ifscCode = ifscCode;
	}

	@Override
	public String getBankName() {
		return _bankName;
	}

	@Override
	public void setBankName(String bankName) {
		_bankName = bankName;
	}

	@Override
	public String getBranchName() {
		return _branchName;
	}

	@Override
	public void setBranchName(String branchName) {
		_branchName = branchName;
	}

	@Override
	public String getAccountHolderName() {
		return _accountHolderName;
	}

	@Override
	public void setAccountHolderName(String accountHolderName) {
		_accountHolderName = accountHolderName;
	}

	@Override
	public String getSwiftCode() {
		return _swiftCode;
	}

	@Override
	public void setSwiftCode(String swiftCode) {
		_swiftCode = swiftCode;
	}

	private long _id;
	private long _companyId;
	private long _userId;
	private long _organizationId;
	private long _roleId;
	private long _groupId;
	private long _bankId;
	private String _accountNumber;
	private String _ifscCode;
	private String _bankName;
	private String _branchName;
	private String _accountHolderName;
	private String _swiftCode;

}

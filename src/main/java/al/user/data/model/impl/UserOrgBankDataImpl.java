/*
 * Stores one bank row as private fields behind unchecked getters and setters. EntityModelImpl
 * turns each declared field into a column for cloning, the attribute map and the XML form.
 */
package al.user.data.model.impl;

import al.user.data.model.UserOrgBankData;

/**
 * The UserOrgBankData row that the module's persistence stores; each field is a column.
 */
public class UserOrgBankDataImpl extends EntityModelImpl<UserOrgBankData>
	implements UserOrgBankData {

	/**
	 * getId, setId and the primary key methods all use _id, so setPrimaryKeyObj(7L) makes getId()
	 * return 7.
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
	 * Returns the interface, so persist() and getModelClassName use UserOrgBankData.
	 */
	@Override
	public Class<?> getModelClass() {
		return UserOrgBankData.class;
	}

	public long getId() {
		return _id;
	}

	public void setId(long id) {
		_id = id;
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

	public long getGroupId() {
		return _groupId;
	}

	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	public long getBankId() {
		return _bankId;
	}

	public void setBankId(long bankId) {
		_bankId = bankId;
	}

	public String getAccountNumber() {
		return _accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		_accountNumber = accountNumber;
	}

	public String getIfscCode() {
		return _ifscCode;
	}

	public void setIfscCode(String ifscCode) {
		_ifscCode = ifscCode;
	}

	public String getBankName() {
		return _bankName;
	}

	public void setBankName(String bankName) {
		_bankName = bankName;
	}

	public String getBranchName() {
		return _branchName;
	}

	public void setBranchName(String branchName) {
		_branchName = branchName;
	}

	public String getAccountHolderName() {
		return _accountHolderName;
	}

	public void setAccountHolderName(String accountHolderName) {
		_accountHolderName = accountHolderName;
	}

	public String getSwiftCode() {
		return _swiftCode;
	}

	public void setSwiftCode(String swiftCode) {
		_swiftCode = swiftCode;
	}

	/**
	 * Only _id is the key; the other ids are plain columns, each 0 until set.
	 */
	private long _id;
	private long _companyId;
	private long _userId;
	private long _organizationId;
	private long _roleId;
	private long _groupId;
	/**
	 * Both bankId and bankName are stored, and neither is derived from the other.
	 */
	private long _bankId;
	/**
	 * The text fields start null and stay null in the attributes until set.
	 */
	private String _accountNumber;
	private String _ifscCode;
	private String _bankName;
	private String _branchName;
	private String _accountHolderName;
	/**
	 * getModelAttributes lists columns in the order reflection returns the fields, which need not
	 * match the order they are declared in.
	 */
	private String _swiftCode;

}

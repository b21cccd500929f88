package al.user.data.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.service.ServiceWrapper;

/**
 * Provides a wrapper for {@link UserOrgBankDataService}.
 *
 * @see UserOrgBankDataService
 * @generated
 */
@ProviderType
public class UserOrgBankDataServiceWrapper implements UserOrgBankDataService,
	ServiceWrapper<UserOrgBankDataService> {
	public UserOrgBankDataServiceWrapper(
		UserOrgBankDataService userOrgBankDataService) {
		_userOrgBankDataService = userOrgBankDataService;
	}

	@Override
	public java.lang.String getOSGiServiceIdentifier() {
		return _userOrgBankDataService.getOSGiServiceIdentifier();
	}

	@Override
	public UserOrgBankDataService getWrappedService() {
		return _userOrgBankDataService;
	}

	@Override
	public void setWrappedService(
		UserOrgBankDataService userOrgBankDataService) {
		_userOrgBankDataService = userOrgBankDataService;
	}

	private UserOrgBankDataService _userOrgBankDataService;
}

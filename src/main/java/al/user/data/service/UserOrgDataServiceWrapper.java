package al.user.data.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.service.ServiceWrapper;

/**
 * Provides a wrapper for {@link UserOrgDataService}.
 *
 * @see UserOrgDataService
 * @generated
 */
@ProviderType
public class UserOrgDataServiceWrapper implements UserOrgDataService,
	ServiceWrapper<UserOrgDataService> {
	public UserOrgDataServiceWrapper(UserOrgDataService userOrgDataService) {
		_userOrgDataService = userOrgDataService;
	}

	@Override
	public java.lang.String getOSGiServiceIdentifier() {
		return _userOrgDataService.getOSGiServiceIdentifier();
	}

	@Override
	public UserOrgDataService getWrappedService() {
		return _userOrgDataService;
	}

	@Override
	public void setWrappedService(UserOrgDataService userOrgDataService) {
		_userOrgDataService = userOrgDataService;
	}

	private UserOrgDataService _userOrgDataService;
}

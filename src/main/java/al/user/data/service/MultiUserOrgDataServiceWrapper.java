/*
 * Forwards getOSGiServiceIdentifier to a MultiUserOrgDataService held in one field;
 * setWrappedService replaces that delegate, so every later call goes to the new one.
 */
package al.user.data.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.service.ServiceWrapper;

/**
 * Provides a wrapper for {@link MultiUserOrgDataService}.
 *
 * @see MultiUserOrgDataService
 */
@ProviderType
public class MultiUserOrgDataServiceWrapper
	implements MultiUserOrgDataService,
			   ServiceWrapper<MultiUserOrgDataService> {

	public MultiUserOrgDataServiceWrapper(
		MultiUserOrgDataService multiUserOrgDataService) {

		_multiUserOrgDataService = multiUserOrgDataService;
	}

	@Override
	public String getOSGiServiceIdentifier() {
		return _multiUserOrgDataService.getOSGiServiceIdentifier();
	}

	@Override
	public MultiUserOrgDataService getWrappedService() {
		return _multiUserOrgDataService;
	}

	@Override
	public void setWrappedService(
		MultiUserOrgDataService multiUserOrgDataService) {

		_multiUserOrgDataService = multiUserOrgDataService;
	}

	/**
	 * Not final because setWrappedService reassigns it; a null delegate makes
	 * getOSGiServiceIdentifier throw NullPointerException.
	 */
	private MultiUserOrgDataService _multiUserOrgDataService;

}

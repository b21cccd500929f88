/*
 * Exposes the UserOrgBankData remote service, which only reports its OSGi identifier, the
 * interface's class name.
 */
package al.user.data.service.impl;

import al.user.data.service.UserOrgBankDataService;

/**
 * The remote UserOrgBankData service, published as a JSON web service with the
 * properties of its interface's OSGiBeanProperties.
 */
public class UserOrgBankDataServiceImpl implements UserOrgBankDataService {

	@Override
	public String getOSGiServiceIdentifier() {
		return UserOrgBankDataService.class.getName();
	}

}

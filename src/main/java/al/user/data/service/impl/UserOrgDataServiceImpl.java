/*
 * Exposes the UserOrgData remote service, which only reports its OSGi identifier, the interface's
 * class name.
 */
package al.user.data.service.impl;

import al.user.data.service.UserOrgDataService;

/**
 * The remote UserOrgData service, published as a JSON web service with the
 * properties of its interface's OSGiBeanProperties.
 */
public class UserOrgDataServiceImpl implements UserOrgDataService {

	@Override
	public String getOSGiServiceIdentifier() {
		return UserOrgDataService.class.getName();
	}

}

/*
 * Exposes the MultiUserOrgData remote service, which only reports its OSGi identifier, the
 * interface's class name.
 */
package al.user.data.service.impl;

import al.user.data.service.MultiUserOrgDataService;

/**
 * The remote MultiUserOrgData service, published as a JSON web service with the
 * properties of its interface's OSGiBeanProperties.
 */
public class MultiUserOrgDataServiceImpl implements MultiUserOrgDataService {

	@Override
	public String getOSGiServiceIdentifier() {
		return MultiUserOrgDataService.class.getName();
	}

}

/*
 * Remote service contract for this entity that declares only getOSGiServiceIdentifier. The
 * annotations on the interface publish it as a JSON web service under context name al and path
 * MultiUserOrgData, register it as an OSGi bean of this type, put calls under access control and
 * roll back on PortalException or SystemException.
 */
package al.user.data.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.jsonwebservice.JSONWebService;
import com.liferay.portal.kernel.security.access.control.AccessControlled;
import com.liferay.portal.kernel.service.BaseService;
import com.liferay.portal.kernel.spring.osgi.OSGiBeanProperties;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Transactional;

@AccessControlled
@JSONWebService
@OSGiBeanProperties(
	property = {
		"json.web.service.context.name=al",
		"json.web.service.context.path=MultiUserOrgData"
	},
	service = MultiUserOrgDataService.class
)
@ProviderType
@Transactional(
	isolation = Isolation.PORTAL,
	rollbackFor = {PortalException.class, SystemException.class}
)
public interface MultiUserOrgDataService extends BaseService {

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	public String getOSGiServiceIdentifier();

}

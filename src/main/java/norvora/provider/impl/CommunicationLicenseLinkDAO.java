/*
 * Data access for communication–license links, bound by default to
 * CommunicationLicenseLinkDAOImpl.
 */
package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

@ImplementedBy(CommunicationLicenseLinkDAOImpl.class)
public interface CommunicationLicenseLinkDAO
  extends StandardDAO<CommunicationLicenseLink> {
}

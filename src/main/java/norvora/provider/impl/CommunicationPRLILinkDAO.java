/*
 * Data access for communication–provider roster line item links, bound by default to
 * CommunicationPRLILinkDAOImpl.
 */
package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

@ImplementedBy(CommunicationPRLILinkDAOImpl.class)
public interface CommunicationPRLILinkDAO
  extends StandardDAO<CommunicationPRLILink> {

}

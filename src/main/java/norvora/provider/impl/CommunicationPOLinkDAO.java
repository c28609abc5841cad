/*
 * Data access for communication–service offering links, bound by default to
 * CommunicationPOLinkDAOImpl.
 */
package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

@ImplementedBy(CommunicationPOLinkDAOImpl.class)
public interface CommunicationPOLinkDAO
  extends StandardDAO<CommunicationPOLink> {

}

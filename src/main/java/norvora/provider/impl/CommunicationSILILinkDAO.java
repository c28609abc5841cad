/*
 * Data access for communication–service invoice line item links, bound by default to
 * CommunicationSILILinkDAOImpl.
 */
package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

@ImplementedBy(CommunicationSILILinkDAOImpl.class)
public interface CommunicationSILILinkDAO
  extends StandardDAO<CommunicationSILILink> {

}

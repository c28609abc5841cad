/*
 * Persists communication–provider roster line item links using only the inherited generic DAO
 * operations.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.CommunicationPRLILinkAdapter;
import norvora.cpm.sl.struct.CommunicationPRLILinkDtls;
import norvora.util.persistence.StandardDAOImpl;

@Singleton
public class CommunicationPRLILinkDAOImpl extends
  StandardDAOImpl<CommunicationPRLILink, CommunicationPRLILinkDtls>
  implements CommunicationPRLILinkDAO {

  /**
   * One static adapter serves all instances and is handed to the base class for row access.
   */
  protected static final CommunicationPRLILinkAdapter adapter = new CommunicationPRLILinkAdapter();

  protected CommunicationPRLILinkDAOImpl() {
    super(adapter, CommunicationPRLILink.class);
  }

}

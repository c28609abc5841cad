/*
 * Persists communication–service offering links using only the inherited generic DAO operations.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.CommunicationPOLinkAdapter;
import norvora.cpm.sl.struct.CommunicationPOLinkDtls;
import norvora.util.persistence.StandardDAOImpl;

@Singleton
public class CommunicationPOLinkDAOImpl extends
  StandardDAOImpl<CommunicationPOLink, CommunicationPOLinkDtls>
  implements CommunicationPOLinkDAO {

  /**
   * It is static and shared, so every instance passes the same adapter to the base class.
   */
  protected static final CommunicationPOLinkAdapter adapter = new CommunicationPOLinkAdapter();

  protected CommunicationPOLinkDAOImpl() {
    super(adapter, CommunicationPOLink.class);
  }

}

/*
 * Persists communication–service invoice line item links using only the inherited generic DAO
 * operations.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.CommunicationSILILinkAdapter;
import norvora.cpm.sl.struct.CommunicationSILILinkDtls;
import norvora.util.persistence.StandardDAOImpl;

@Singleton
public class CommunicationSILILinkDAOImpl extends
  StandardDAOImpl<CommunicationSILILink, CommunicationSILILinkDtls>
  implements CommunicationSILILinkDAO {

  /**
   * It is static, so one adapter serves every instance and is passed to the base class.
   */
  protected static final CommunicationSILILinkAdapter adapter = new CommunicationSILILinkAdapter();

  protected CommunicationSILILinkDAOImpl() {
    super(adapter, CommunicationSILILink.class);
  }

}

/*
 * Stores and retrieves communication–license links using only the generic operations inherited
 * from StandardDAOImpl, backed by one adapter.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.CommunicationLicenseLinkAdapter;
import norvora.cpm.sl.struct.CommunicationLicenseLinkDtls;
import norvora.util.persistence.StandardDAOImpl;

@Singleton
public class CommunicationLicenseLinkDAOImpl extends
  StandardDAOImpl<CommunicationLicenseLink, CommunicationLicenseLinkDtls>
  implements CommunicationLicenseLinkDAO {

  /**
   * It is static, so every instance hands the base class the same adapter.
   */
  protected static final CommunicationLicenseLinkAdapter adapter = new CommunicationLicenseLinkAdapter();

  protected CommunicationLicenseLinkDAOImpl() {
    super(adapter, CommunicationLicenseLink.class);
  }

}

package norvora.piwrapper.participantmanager.impl;

import norvora.codetable.impl.ADDRESSTYPEEntry;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * The link between a participant and an address, a row of the ConcernRoleAddress table.
 */
public class ConcernRoleAddressImpl extends SingleTableEntityImpl<ConcernRoleAddressDtls>
  implements ConcernRoleAddress {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected ConcernRoleAddressImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getConcernRoleID() {

    // Returns the stored key only, so no participant is read.
    return getDtls().concernRoleID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getAddressID() {

    return getDtls().addressID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ADDRESSTYPEEntry getType() {

    // The stored code is turned into its code table entry on each call, and nothing is cached.
    return ADDRESSTYPEEntry.get(getDtls().typeCode);
  }
}

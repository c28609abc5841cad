package norvora.piwrapper.organization.impl;

import com.google.inject.Inject;

import norvora.core.struct.OrganisationDtls;
import norvora.piwrapper.impl.Address;
import norvora.piwrapper.impl.AddressDAO;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * The organisation, a row of the Organisation table.
 */
public class OrganisationImpl extends SingleTableEntityImpl<OrganisationDtls>
  implements Organisation {

  /**
   * Reads the address.
   */
  @Inject
  protected AddressDAO addressDAO;

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected OrganisationImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getName() {

    return getDtls().name;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Address getAddress() {

    // An addressID of 0 stands for no address, so null is returned without reading the Address
    // table. Any other ID is read through the DAO.
    return getDtls().addressID == 0L ? null : addressDAO.get(getDtls().addressID);
  }
}

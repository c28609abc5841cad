package norvora.piwrapper.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import norvora.codetable.ADDRESSELEMENTTYPE;
import norvora.codetable.impl.ADDRESSELEMENTTYPEEntry;
import norvora.codetable.impl.ADDRESSTYPEEntry;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressMap;
import norvora.participant.impl.ConcernRoleAccessor;
import norvora.piwrapper.participantmanager.impl.ConcernRoleAddress;
import norvora.piwrapper.participantmanager.impl.ConcernRoleAddressDAO;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * An address, a row of the Address table. The elements of its data are read as the core address
 * entity reads them.
 */
public class AddressImpl extends SingleTableEntityImpl<AddressDtls> implements Address {

  /**
   * The separator of the elements of a one line address.
   */
  protected static final String kSeparator = ", ";

  /**
   * Reads the links between participants and their addresses.
   */
  @Inject
  protected ConcernRoleAddressDAO concernRoleAddressDAO;

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected AddressImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getAddressData() {

    return getDtls().addressData;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getFormattedAddressData() {

    final List<String> values = new ArrayList<String>();
    for (final AddressMap element : norvora.core.impl.Address.parse(getDtls().addressData)
      .dtls) {
      values.add(element.value);
    }
    return String.join(kSeparator, values);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getStreetAndCityDetails() {

    final List<String> values = new ArrayList<String>();
    int streetLines = 0;
    for (final AddressMap element : norvora.core.impl.Address.parse(getDtls().addressData)
      .dtls) {
      if (ADDRESSELEMENTTYPE.LINE1.equals(element.name)
        || ADDRESSELEMENTTYPEEntry.LINE2.getCode().equals(element.name)) {
        values.add(streetLines++, element.value);
      } else if (ADDRESSELEMENTTYPE.CITY.equals(element.name)) {
        values.add(element.value);
      }
    }
    return String.join(kSeparator, values);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ADDRESSTYPEEntry getAddressType(final ConcernRoleAccessor concernRole) {

    final ConcernRoleAddress concernRoleAddress =
      concernRoleAddressDAO.readConcernRoleAddressForConcernRoleAndAddress(concernRole, this);
    return concernRoleAddress == null ? ADDRESSTYPEEntry.NOT_SPECIFIED
      : concernRoleAddress.getType();
  }
}

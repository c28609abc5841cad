package norvora.piwrapper.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.ADDRESSTYPEEntry;
import norvora.participant.impl.ConcernRoleAccessor;
import norvora.util.persistence.StandardEntity;

/**
 * An address: its data holds one element a line, as {@code CODE=value}, where CODE is an
 * ADDRESSELEMENTTYPE code (address lines, city, ZIP code ...).
 */
@ImplementedBy(AddressImpl.class)
public interface Address extends StandardEntity {

  /**
   * The address data as stored.
   *
   * @return the address data
   */
  public String getAddressData();

  /**
   * The address on one line: the values of its elements, in order, separated by commas.
   *
   * @return the formatted address
   */
  public String getFormattedAddressData();

  /**
   * The street (address lines) and the city, separated by commas.
   *
   * @return the street and city
   */
  public String getStreetAndCityDetails();

  /**
   * The type of the address for a participant who has it (private, business ...).
   *
   * @param concernRole the participant
   * @return the address type, not specified when the participant does not have the address
   */
  public ADDRESSTYPEEntry getAddressType(ConcernRoleAccessor concernRole);
}

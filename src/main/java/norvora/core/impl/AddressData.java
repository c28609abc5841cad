package norvora.core.impl;

import norvora.core.struct.AddressMap;
import norvora.core.struct.AddressMapList;
import norvora.core.struct.ElementDetails;
import norvora.core.struct.OtherAddressData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Reads the elements of address data: one element a line, as {@code CODE=value}, where CODE is
 * an ADDRESSELEMENTTYPE code.
 */
public abstract class AddressData implements norvora.core.intf.AddressData {

  /**
   * Made by the factory only.
   */
  protected AddressData() {
  }

  /**
   * Parses address data into its elements, in order: each with its name (the element type code)
   * and value. Elements with an empty value are left out.
   *
   * @param key the address data
   * @return the elements
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  public AddressMapList parseDataToMap(final OtherAddressData key) throws AppException,
    InformationalException {

    // This shares Address.parse, so the same rules apply: empty values are dropped and only the
    // first '=' splits a line.
    return Address.parse(key.addressData);
  }

  /**
   * Finds an element of parsed address data by its name.
   *
   * @param elements the parsed address data
   * @param element names the element (its name field)
   * @return the element's value, empty when the address data has no such element
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  public ElementDetails findElement(final AddressMapList elements, final AddressMap element)
    throws AppException, InformationalException {

    final ElementDetails result = new ElementDetails();
    for (final AddressMap candidate : elements.dtls) {
      // The first match wins. Parsed names are never null, but a null element.name matches
      // nothing. With no match, elementValue keeps the struct's default.
      if (candidate.name.equals(element.name)) {
        result.elementValue = candidate.value;
        break;
      }
    }
    return result;
  }
}

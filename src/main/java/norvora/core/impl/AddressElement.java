package norvora.core.impl;

import java.util.Locale;

import norvora.core.fact.AddressFactory;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressElementDtls;
import norvora.core.struct.AddressElementDtlsList;
import norvora.core.struct.AddressKey;
import norvora.core.struct.AddressMap;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The elements of stored addresses (city, address lines, ZIP code ...), as they are held in
 * the address data of each address.
 */
public abstract class AddressElement implements norvora.core.intf.AddressElement {

  /**
   * Made by the factory only.
   */
  protected AddressElement() {
  }

  /**
   * Reads the elements of an address: for each, its type (an ADDRESSELEMENTTYPE code), its
   * value, and its value in capitals for searching. An address ID of zero (no address) has no
   * elements.
   *
   * @param key the address
   * @return the elements, in the order of the address data
   * @throws AppException when the address does not exist
   * @throws InformationalException when the address cannot be read
   */
  public AddressElementDtlsList readAddressElementDetails(final AddressKey key)
    throws AppException, InformationalException {

    final AddressElementDtlsList result = new AddressElementDtlsList();
    // A zero ID returns an empty list without reading, since no address row has that ID.
    if (key.addressID == 0L) {
      return result;
    }
    final AddressDtls addressDtls = AddressFactory.newInstance().read(key);
    // The elements are rebuilt from the address data, not read from AddressElement rows, using the
    // same parse as Address.writeElements so both agree.
    for (final AddressMap element : Address.parse(addressDtls.addressData).dtls) {
      final AddressElementDtls elementDtls = new AddressElementDtls();
      elementDtls.addressID = key.addressID;
      elementDtls.elementType = element.name;
      elementDtls.elementValue = element.value;
      // Locale.ROOT, as in Address.writeElements, so these capitals equal the stored ones.
      elementDtls.upperElementValue = element.value.toUpperCase(Locale.ROOT);
      result.dtls.addRef(elementDtls);
    }
    return result;
  }
}

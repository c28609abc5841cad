package norvora.core.intf;

import norvora.core.struct.AddressElementDtlsList;
import norvora.core.struct.AddressKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The elements of stored addresses (city, address lines, ZIP code ...), as they are held in
 * the address data of each address.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface AddressElement {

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
  AddressElementDtlsList readAddressElementDetails(AddressKey key)
    throws AppException, InformationalException;
}

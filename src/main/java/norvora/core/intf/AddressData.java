package norvora.core.intf;

import norvora.core.struct.AddressMap;
import norvora.core.struct.AddressMapList;
import norvora.core.struct.ElementDetails;
import norvora.core.struct.OtherAddressData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Reads the elements of address data: one element a line, as {@code CODE=value}, where CODE is
 * an ADDRESSELEMENTTYPE code.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface AddressData {

  /**
   * Parses address data into its elements, in order: each with its name (the element type code)
   * and value. Elements with an empty value are left out.
   *
   * @param key the address data
   * @return the elements
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  AddressMapList parseDataToMap(OtherAddressData key) throws AppException, InformationalException;

  /**
   * Finds an element of parsed address data by its name.
   *
   * @param elements the parsed address data
   * @param element names the element (its name field)
   * @return the element's value, empty when the address data has no such element
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  ElementDetails findElement(AddressMapList elements, AddressMap element)
    throws AppException, InformationalException;
}

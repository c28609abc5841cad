package norvora.core.facade.intf;

import norvora.core.facade.struct.AddressString;
import norvora.core.struct.OtherAddressData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The facade of participants: how their details are shown.
 */
@BizInterface(BizInterfaceType.FACADE)
public interface Participant {

  /**
   * Gives an address on one line: the values of its elements, separated by commas.
   *
   * @param key the address data
   * @return the address on one line
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  AddressString displaySingleLineAddress(OtherAddressData key)
    throws AppException, InformationalException;
}

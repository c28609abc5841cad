package norvora.core.facade.impl;

import norvora.core.facade.struct.AddressString;
import norvora.core.fact.AddressFactory;
import norvora.core.struct.OtherAddressData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The facade of participants: how their details are shown.
 */
public abstract class Participant implements norvora.core.facade.intf.Participant {

  /**
   * Made by the factory only.
   */
  protected Participant() {
  }

  /**
   * Gives an address on one line: the values of its elements, separated by commas.
   *
   * @param key the address data
   * @return the address on one line
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  public AddressString displaySingleLineAddress(final OtherAddressData key)
    throws AppException, InformationalException {

    // The address goes into a copy whose addressData is read back after the call as the one-line
    // form, so the caller's key is left as given.
    final OtherAddressData copy = new OtherAddressData();
    copy.addressData = key.addressData;
    AddressFactory.newInstance().getOneLineAddressString(copy);
    final AddressString result = new AddressString();
    result.addressString = copy.addressData;
    return result;
  }
}

package norvora.providerservices.registry.impl;

import norvora.core.sl.struct.ConcernRoleWebAddressDetails;
import norvora.core.struct.AddressDtls;
import norvora.participant.impl.PhoneNumber;

/**
 * Internal service interface for {@link ProviderServiceCentre}
 */
interface ProviderServiceCentreInternal extends ProviderServiceCentre {

  /**
   * Sets the address.
   * @param address value for the address
   */
  public void setAddress(AddressDtls address);

  /**
   * Sets the phone number.
   * @param phone value for the phone number
   */
  public void setPhoneNumber(PhoneNumber phone);
  
  /**
   * Sets the web address.
   * @param address value for the web address
   */
  public void setWebAddress(ConcernRoleWebAddressDetails address);

}

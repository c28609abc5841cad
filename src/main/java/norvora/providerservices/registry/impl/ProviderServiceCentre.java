package norvora.providerservices.registry.impl;

import norvora.core.sl.struct.ConcernRoleWebAddressDetails;
import norvora.core.struct.AddressDtls;
import norvora.participant.impl.PhoneNumber;

/**
 * A service centre of a provider, as the service registry shows it: its contact details and the
 * provider offering delivered there.
 */
public interface ProviderServiceCentre {

  /**
   * Returns the address of the service centre.
   *
   * @return the address, or null.
   */
  AddressDtls getAddress();

  /**
   * Returns the phone number of the service centre.
   *
   * @return the phone number, or null.
   */
  PhoneNumber getPhoneNumber();

  /**
   * Returns the web address of the service centre.
   *
   * @return the web address, or null.
   */
  ConcernRoleWebAddressDetails getWebAddress();

  /**
   * Returns the ID of the provider offering delivered at the service centre.
   *
   * @return the provider offering ID.
   */
  long getProviderOfferingID();

  /**
   * Sets the ID of the provider offering delivered at the service centre.
   *
   * @param id the provider offering ID.
   */
  void setProviderOfferingID(long id);
}

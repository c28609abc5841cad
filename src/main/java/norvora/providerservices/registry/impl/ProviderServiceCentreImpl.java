/*
 * Holds a service centre's address, phone number, web address and provider offering ID, each
 * filled through a setter and returned unchanged by its getter.
 */
package norvora.providerservices.registry.impl;

import norvora.core.sl.struct.ConcernRoleWebAddressDetails;
import norvora.core.struct.AddressDtls;
import norvora.participant.impl.PhoneNumber;

public class ProviderServiceCentreImpl implements ProviderServiceCentreInternal {

  protected AddressDtls address;

  protected PhoneNumber phoneNumber;

  protected Long providerOfferingID;
  
  protected ConcernRoleWebAddressDetails webAddress;

  public AddressDtls getAddress() {

    return address;
  }

  public PhoneNumber getPhoneNumber() {
    return phoneNumber;
  }
  
  public ConcernRoleWebAddressDetails getWebAddress() {
    return webAddress;
  }

  public void setAddress(AddressDtls address) {
    this.address = address;

  }

  public void setPhoneNumber(PhoneNumber phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setProviderOfferingID(long id) {
    this.providerOfferingID = id;
  }

  /**
   * Call setProviderOfferingID first: the boxed field starts null, and unboxing it to the long
   * return type would throw NullPointerException.
   */
  public long getProviderOfferingID() {
    return this.providerOfferingID;
  }
  
  public void setWebAddress(ConcernRoleWebAddressDetails webAddress) {
    this.webAddress = webAddress;
  }

}

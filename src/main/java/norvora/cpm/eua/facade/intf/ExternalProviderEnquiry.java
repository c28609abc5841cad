package norvora.cpm.eua.facade.intf;

import norvora.cpm.facade.struct.ProviderEnquiryRegistrationDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Manages provider enquiries for an external user.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalProviderEnquiry {

  /**
   * Allows an external user to request that new providers be added.
   *
   * @param registrationDetails
   *          - Details of the required provider registration.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createEnquiry(
    ProviderEnquiryRegistrationDetails registrationDetails)
    throws AppException, InformationalException;

}

package norvora.cpm.eua.facade.intf;

import norvora.cpm.eua.facade.struct.ProviderParticipantRequestDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Manages provider participant requests.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalProviderParticipantRequest {

  /**
   * Creates a provider participant request.
   *
   * @param participantRequestDetails
   *          Details of the provider participant request to be created. The
   *          description and amount should be entered.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createProviderParticipantRequest(
    ProviderParticipantRequestDetails participantRequestDetails)
    throws AppException, InformationalException;
}

package norvora.cpm.eua.facade.intf;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ProviderParticipantDetailsList;
import norvora.cpm.facade.struct.ViewProviderParticipantDetails;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Maintains the details of a provider participant.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalProviderParticipant {

  /**
   * List provider members by provider group or member identifier.
   *
   * @param key
   *          the provider group or member key;
   * @return Provider group members
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderParticipantDetailsList listProviderParticipants(
    ConcernRoleKey key) throws AppException, InformationalException;

  /**
   * Get the details of a provider member.
   *
   * @param key
   *          provider party key
   * @return provider participant details
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewProviderParticipantDetails viewProviderParticipant(
    ProviderPartyKey key) throws AppException, InformationalException;

}

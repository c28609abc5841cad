package norvora.cpm.eua.facade.intf;

import norvora.cpm.eua.facade.struct.ExternalParticipantIDAppCode;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Manages participant information for an external user.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalParticipant {

  /**
   * Returns the participant ID and application code for the currently logged in
   * external user.
   *
   * @return External participant identifier and application code details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ExternalParticipantIDAppCode readParticipantIDAppCodeByExternalUser()
    throws AppException, InformationalException;

  /**
   * Returns the provider concern role participant ID and provider group concern
   * role participant ID and application code for the currently logged in
   * external user.
   *
   * @return External participant identifier and application code details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ExternalParticipantIDAppCode readProviderProviderGroupID()
    throws AppException, InformationalException;
}

package norvora.cpm.sl.intf;

import norvora.core.sl.struct.ExternalUserParticipantLinkKey;
import norvora.cpm.sl.struct.ReadPersonPageDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Person External App Linked Person Accessor.
 *
 */
@BizInterface(BizInterfaceType.PROCESS)
@Deprecated
public interface CPMExternalLinkedPerson {
  
  /**
   * 
   * For the specified linked participant, retrieves all the details for
   * display on the home screen.
   * 
   * @param externalUserParticipantLinkKey
   * @return the home page details.
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  public ReadPersonPageDetails readHomePage(
    ExternalUserParticipantLinkKey externalUserParticipantLinkKey)
    throws AppException,
    InformationalException;

}

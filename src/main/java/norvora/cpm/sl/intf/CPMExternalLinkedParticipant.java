package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.ReadLinkedParticipantDetails;
import norvora.cpm.sl.struct.ReadLinkedParticipantDetailsKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Participant External App Linked Participant Accessor.
 *
 */
@BizInterface(BizInterfaceType.PROCESS)
@Deprecated
public interface CPMExternalLinkedParticipant {

  /**
   *
   * For the specified linked participant, retrieves all the details for
   * display on the home screen.
   *
   * @param readLinkedParticipantDetailsKey
   * @return the linked participant details.
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  public ReadLinkedParticipantDetails readParticipantDetails(
    ReadLinkedParticipantDetailsKey readLinkedParticipantDetailsKey)
    throws AppException,
      InformationalException;

}

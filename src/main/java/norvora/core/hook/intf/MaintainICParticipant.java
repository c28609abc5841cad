package norvora.core.hook.intf;

import norvora.core.struct.ICParticipantHomePageKey;
import norvora.core.struct.ICParticipantHomePageName;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The hook of a concern role type for the participants of integrated cases: it names the home
 * page (and icon) of a case participant of its type.
 */
public interface MaintainICParticipant {

  /**
   * The home page and icon of a case participant.
   *
   * @param key the case participant role
   * @return the page and icon names
   * @throws AppException when the participant cannot be read
   * @throws InformationalException when the participant cannot be read, with messages
   */
  ICParticipantHomePageName getICParticipantHomePageName(ICParticipantHomePageKey key)
    throws AppException, InformationalException;
}

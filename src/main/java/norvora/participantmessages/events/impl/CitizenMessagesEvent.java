package norvora.participantmessages.events.impl;

import norvora.participantmessages.impl.ParticipantMessages;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * A listener that adds the messages about one kind of record when a participant asks for the
 * participant's messages. The modules bind the listeners in a set.
 */
public abstract class CitizenMessagesEvent {

  /**
   * Adds the messages about the participant's records of the listener's kind.
   *
   * @param participantMessages the participant and the messages gathered so far
   * @throws AppException when a message cannot be made
   * @throws InformationalException when a message cannot be made
   */
  public abstract void userRequestsMessages(ParticipantMessages participantMessages)
    throws AppException, InformationalException;
}

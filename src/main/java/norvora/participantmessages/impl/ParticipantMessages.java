package norvora.participantmessages.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import norvora.participant.impl.ConcernRole;

/**
 * The messages gathered for a participant when the participant asks for them: each kind of record
 * adds the messages about the participant's records.
 */
public class ParticipantMessages {

  private final ConcernRole concernRole;

  private final List<ParticipantMessage> messages = new ArrayList<ParticipantMessage>();

  /**
   * The messages of a participant, none yet.
   *
   * @param concernRole the participant
   */
  public ParticipantMessages(final ConcernRole concernRole) {

    this.concernRole = concernRole;
  }

  /**
   * The participant.
   *
   * @return the concern role
   */
  public ConcernRole getConcernRole() {

    return concernRole;
  }

  /**
   * Adds a message.
   *
   * @param message the message
   */
  public void addMessage(final ParticipantMessage message) {

    // Null is dropped, so listeners can pass a message they did not build and getMessages never
    // holds null.
    if (message != null) {
      messages.add(message);
    }
  }

  /**
   * The messages.
   *
   * @return the messages, in the order they were added
   */
  public List<ParticipantMessage> getMessages() {

    // A read-only view; listeners add only through addMessage, and their messages appear in the
    // order the listeners run.
    return Collections.unmodifiableList(messages);
  }
}

package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: notification.
 */
public final class NotificationDetails extends Struct<NotificationDetails> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The current priority.
   */
  public String currPriority;

  /**
   * The reason text.
   */
  public String reasonText;

  /**
   * The recipient user name.
   */
  public String recipientUserName;

  /**
   * The subject.
   */
  public String subject;

  /**
   * The ticket gen indicator.
   */
  public String ticketGenInd;

  /**
   * The ticket type.
   */
  public String ticketType;

  /**
   * Java serialization compares this value, so changing it stops notification details serialized
   * before the change from being read.
   */
  private static final long serialVersionUID = 263707096L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public NotificationDetails() {

    caseID = 0L;
    concernRoleID = 0L;
    // The six strings start empty, never null, so unset priority, text, names and indicators can
    // be read without null checks.
    currPriority = "";
    reasonText = "";
    recipientUserName = "";
    subject = "";
    ticketGenInd = "";
    ticketType = "";
  }

}

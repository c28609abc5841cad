package norvora.core.sl.entity.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Details of a notification to a user, or of a work allocation task.
 */
public final class NotificationDtls extends Struct<NotificationDtls> {

  /**
   * The notification ID.
   */
  public long notificationID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The recipient user name.
   */
  public String recipientUserName;

  /**
   * The subject.
   */
  public String subject;

  /**
   * The reason text.
   */
  public String reasonText;

  /**
   * The priority.
   */
  public String priority;

  /**
   * The ticket type.
   */
  public String ticketType;

  /**
   * The task definition ID.
   */
  public String taskDefinitionID;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The creation date time.
   */
  public DateTime creationDateTime;

  /**
   * Keep this fixed; a change makes every notification stream written earlier unreadable.
   */
  private static final long serialVersionUID = -1653884013L;

  /**
   * No field is left unset: dates zero, numbers at zero, strings empty.
   */
  public NotificationDtls() {

    notificationID = 0L;
    caseID = 0L;
    concernRoleID = 0L;
    recipientUserName = "";
    subject = "";
    reasonText = "";
    priority = "";
    ticketType = "";
    // taskDefinitionID is a String, unlike the long IDs above, so it starts empty rather than at
    // zero.
    taskDefinitionID = "";
    statusCode = "";
    // The creation time starts at the zero date time; nothing here sets the current time.
    creationDateTime = DateTime.kZeroDateTime;
  }

}

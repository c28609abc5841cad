package norvora.core.impl;

import norvora.core.sl.entity.fact.NotificationFactory;
import norvora.core.sl.entity.struct.NotificationDtls;
import norvora.core.struct.NotificationDetails;
import norvora.core.facade.struct.StandardManualTaskDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateTime;
import norvora.util.workflow.impl.WorkflowService;

/**
 * Sends notifications to users and creates work allocation tasks. Each is recorded (the
 * notifications of a user can be listed); a work allocation task also starts the workflow
 * process of its task definition, with the notification as its data.
 */
public abstract class Notification implements norvora.core.intf.Notification {

  /** The error of a notification without subject. */
  public static final CatEntry kNoSubject = new CatEntry("CORENOTIFICATION",
    "ERR_NOTIFICATION_FV_SUBJECT_EMPTY", "A notification must have a subject.");

  /** The status of a notification sent. */
  public static final String kSent = "SENT";

  /**
   * Made by the factory only.
   */
  protected Notification() {
  }

  /**
   * Sends a notification to a user (the recipient given, else the user sending it): its
   * subject, reason, priority, case and participant are recorded for the recipient.
   *
   * @param details the notification
   * @throws AppException when the notification has no subject
   * @throws InformationalException when the notification cannot be recorded
   */
  public void createNotification(final NotificationDetails details) throws AppException,
    InformationalException {

    // A subject of only spaces counts as none, and nothing is recorded.
    if (details.subject == null || details.subject.trim().isEmpty()) {
      throw new AppException(kNoSubject);
    }
    final NotificationDtls notification = new NotificationDtls();
    // An empty recipient sends the notification to the user sending it.
    notification.recipientUserName = details.recipientUserName.isEmpty()
      ? TransactionInfo.getProgramUser() : details.recipientUserName;
    notification.subject = details.subject;
    notification.reasonText = details.reasonText;
    // The priority comes from currPriority.
    notification.priority = details.currPriority;
    notification.caseID = details.caseID;
    notification.concernRoleID = details.concernRoleID;
    notification.ticketType = details.ticketType;
    // The creation time is always now; the details carry none.
    notification.creationDateTime = DateTime.getCurrentDateTime();
    notification.statusCode = kSent;
    NotificationFactory.newInstance().insert(notification);
  }

  /**
   * Creates a work allocation task: it is recorded with its subject, comments, case and task
   * definition, for the user or target it is assigned to (else the user creating it), and the
   * workflow process of its task definition starts with the task's ID.
   *
   * @param details the task
   * @throws AppException when the task has no subject
   * @throws InformationalException when the task cannot be recorded
   */
  public void createWorkAllocationNotification(final StandardManualTaskDtls details)
    throws AppException, InformationalException {

    // The facade struct wraps the service-layer task in dtls.
    final norvora.core.sl.struct.StandardManualTaskDtls task = details.dtls;
    if (task.taskDtls.subject == null || task.taskDtls.subject.trim().isEmpty()) {
      throw new AppException(kNoSubject);
    }
    final NotificationDtls notification = new NotificationDtls();
    // The assignment ID is used as the recipient's user name; an empty one gives the task to the
    // user creating it.
    notification.recipientUserName = task.assignDtls.assignmentID.isEmpty()
      ? TransactionInfo.getProgramUser() : task.assignDtls.assignmentID;
    notification.subject = task.taskDtls.subject;
    notification.reasonText = task.taskDtls.comments;
    notification.caseID = task.concerningDtls.caseID;
    notification.taskDefinitionID = task.taskDtls.taskDefinitionID;
    notification.creationDateTime = DateTime.getCurrentDateTime();
    notification.statusCode = kSent;
    NotificationFactory.newInstance().insert(notification);
    // Only a task with a task definition starts a workflow. The process starts after the
    // notification is recorded and takes its ID as its data.
    if (!notification.taskDefinitionID.isEmpty()) {
      WorkflowService.startProcess(notification.taskDefinitionID, notification.notificationID);
    }
  }
}

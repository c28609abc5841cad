package norvora.core.intf;

import norvora.core.facade.struct.StandardManualTaskDtls;
import norvora.core.struct.NotificationDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Sends notifications to users and creates work allocation tasks. Each is recorded (the
 * notifications of a user can be listed); a work allocation task also starts the workflow
 * process of its task definition, with the notification as its data.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface Notification {

  /**
   * Sends a notification to a user (the recipient given, else the user sending it): its
   * subject, reason, priority, case and participant are recorded for the recipient.
   *
   * @param details the notification
   * @throws AppException when the notification has no subject
   * @throws InformationalException when the notification cannot be recorded
   */
  void createNotification(NotificationDetails details) throws AppException, InformationalException;

  /**
   * Creates a work allocation task: it is recorded with its subject, comments, case and task
   * definition, for the user or target it is assigned to (else the user creating it), and the
   * workflow process of its task definition starts with the task's ID.
   *
   * @param details the task
   * @throws AppException when the task has no subject
   * @throws InformationalException when the task cannot be recorded
   */
  void createWorkAllocationNotification(StandardManualTaskDtls details)
    throws AppException, InformationalException;
}

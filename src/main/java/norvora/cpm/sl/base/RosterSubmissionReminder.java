package norvora.cpm.sl.base;

/**
 * This class provides primary access to the Roster Submission Reminder.
 *
 */

public abstract class RosterSubmissionReminder  implements norvora.cpm.sl.intf.RosterSubmissionReminder {
}

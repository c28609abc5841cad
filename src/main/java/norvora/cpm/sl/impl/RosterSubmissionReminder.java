/*
 * Sends roster submission reminders from a batch run, but only when a configuration switch is on.
 * It looks up normal-status rosters whose submission due date falls a configured number of days
 * after the processing date. For each one it creates a reminder notification and then marks the
 * roster as reminded. The constructor injects rosterDAO, so createNotification relies on the
 * object being built through it.
 */
package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.Roster;
import norvora.attendance.impl.RosterDAO;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.impl.EnvVars;
import norvora.core.struct.BatchProcessingDate;
import norvora.cpm.sl.fact.RosterNotificationFactory;
import norvora.cpm.sl.struct.RosterNotificationKey;
import norvora.provider.impl.RosterNotificationEventEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.type.Date;

import java.util.Set;

/**
 * The Start Up RosterSubmissionReminder process is responsible for reminding
 * providers that rosters associated with them are due.
 *
 */
public abstract class RosterSubmissionReminder extends norvora.cpm.sl.base.RosterSubmissionReminder {

  @Inject
  protected RosterDAO rosterDAO;

  public RosterSubmissionReminder() {
    GuiceWrapper.getInjector().injectMembers(this);
  }
  /**
   * {@inheritDoc}
   *
   * @throws norvora.util.exception.InformationalException
   * @throws norvora.util.exception.AppException
   */
  @Override
  public void createNotification(BatchProcessingDate processingDate)
      throws AppException, InformationalException {

    // Boolean.parseBoolean gives false for a missing property or any text but "true" in any case,
    // so reminders stay off unless it is set.
    boolean submissionReminderRequired = Boolean.parseBoolean(Configuration
        .getProperty("norvora.cpm.attendance.service.submissionreminderrequired"));

    if (submissionReminderRequired) {
      norvora.cpm.sl.intf.RosterNotification rosterNotification = RosterNotificationFactory
          .newInstance();

      RosterNotificationKey key = new RosterNotificationKey();
      // Short.parseShort throws NumberFormatException when the period property is missing or not a
      // number.
      short reminderDaysInAdvance = Short.parseShort(Configuration.getProperty(
          EnvVars.ENV_CPM_ATTENDANCE_ROSTER_SUBMISSION_REMINDER_PERIOD));

      Date submissionDueDate = Date.getCurrentDate();

      // A zero processing date falls back to today, so a run without a batch date still measures
      // from the current day.
      if (!processingDate.processingDate.isZero()) {
        submissionDueDate = processingDate.processingDate;
      }

      // For example, a period of 7 on day D selects rosters due on D + 7.
      submissionDueDate = submissionDueDate.addDays(reminderDaysInAdvance);

      Set<Roster> rosters = rosterDAO.searchBySubmissionDueDate(
          submissionDueDate,
          RECORDSTATUSEntry.NORMAL,
          false);

      for (Roster roster : rosters) {

        // One key is reused for every roster; both fields are overwritten on each pass.
        key.event = RosterNotificationEventEntry.ROSTER_SUBMISSION_REMINDER
            .getCode();
        key.rosterID = roster.getID();

        rosterNotification.createNotification(key);
        // The flag is set and saved only after the notification is created, so a throwing
        // createNotification leaves the roster unflagged.
        roster.setSubmissionReminderInd(true);
        roster.modify();
      }
    }
  }
}

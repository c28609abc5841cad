package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.Roster;
import norvora.attendance.impl.RosterDAO;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.struct.BatchProcessingDate;
import norvora.events.ROSTER;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;

import java.util.Set;

/**
 * The Start Up RosterSubmissionDue process is responsible for processing
 * rosters and provider rosters with a SubmissionDueDate equal to the batch
 * processing date that have not been submitted and raise a roster overdue
 * event.
 *
 */
public abstract class RosterSubmissionDue extends norvora.cpm.sl.base.RosterSubmissionDue {

  /**
   * Populated by the constructor through the Guice injector rather than by a container, so it
   * stays null if an instance is built without that constructor.
   */
  @Inject
  protected RosterDAO rosterDAO;

  public RosterSubmissionDue() {
    GuiceWrapper.getInjector().injectMembers(this);
  }
  /**
   * {@inheritDoc}
   *
   * @throws norvora.util.exception.InformationalException
   * @throws norvora.util.exception.AppException
   */
  @Override
  public void generateRosterNotification(BatchProcessingDate batchProcessingDate)
      throws AppException, InformationalException {

    // Only rosters in NORMAL record status whose submission due date equals the batch processing
    // date are picked up; other dates are left to other runs.
    Set<Roster> rosters = rosterDAO.searchBySubmissionDueDateAndStatus(
        batchProcessingDate.processingDate,
        RECORDSTATUSEntry.NORMAL);

    for (Roster roster : rosters) {

      Event event = new Event();
      event.eventKey = ROSTER.ROSTER_NOT_SUBMITTED_AFTER_DUE_DATE;
      event.primaryEventData = roster.getID();

      // A failure to raise one event is recorded as a validation error instead of stopping the
      // loop, so the remaining rosters still get their events.
      try {
        EventService.raiseEvent(event);
      } catch (AppException ex) {
        ValidationHelper.addValidationError(ex);
      }
    }
  }
}

package norvora.homestudy.impl;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;

/**
 * A person who attended an interview of a home visit. The modules bind the dispatchers of its
 * events; the listeners of an event are bound in a set of its events interface.
 */
public interface InterviewAttendee extends StandardEntity {

  /**
   * Interface to allow interception into the insertion of an interview attendee.
   */
  public interface InterviewAttendeeInsertEvents {

    /**
     * Executes business logic before the insertion.
     *
     * @param interviewAttendee the interview attendee
     * @throws InformationalException when the insertion must fail
     */
    public void preInsert(InterviewAttendee interviewAttendee) throws InformationalException;

    /**
     * Executes business logic after the insertion.
     *
     * @param interviewAttendee the interview attendee
     * @throws InformationalException when the insertion must fail
     */
    public void postInsert(InterviewAttendee interviewAttendee) throws InformationalException;
  }

  /**
   * Interface to allow interception into the removal of an interview attendee.
   */
  public interface InterviewAttendeeRemoveEvents {

    /**
     * Executes business logic before the removal.
     *
     * @param interviewAttendee the interview attendee
     * @throws InformationalException when the removal must fail
     */
    public void preRemove(InterviewAttendee interviewAttendee) throws InformationalException;

    /**
     * Executes business logic after the removal.
     *
     * @param interviewAttendee the interview attendee
     * @throws InformationalException when the removal must fail
     */
    public void postRemove(InterviewAttendee interviewAttendee) throws InformationalException;
  }
}

package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.codetable.impl.ATTENDANCETRACKINGHOURSEntry;
import norvora.codetable.impl.ATTENDANCETRACKINGMINUTESEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.attendance.impl.DailyAttendanceRelatedItem;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;

/**
 * DailyAttendance is for tracking details of daily client attendance for
 * service delivery.
 * 
 */
@ImplementedBy(DailyAttendanceImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface DailyAttendance extends DailyAttendanceAccessor {

  /**
   * Pre/Post insert events.
   */
  public interface DailyAttendanceInsertEvents {

    /**
     * insert processing pre event.
     */
    public void preInsert(final DailyAttendanceAccessor dailyAttendance)
      throws AppException, InformationalException;

    /**
     * insert processing post event.
     */
    public void postInsert(final DailyAttendanceAccessor dailyAttendance)
      throws AppException, InformationalException;
  }

  /**
   * Pre/Post modify events.
   */
  public interface DailyAttendanceModifyEvents {

    /**
     * modify processing pre event.
     */
    public void preModify(final DailyAttendanceAccessor dailyAttendance)
      throws AppException, InformationalException;

    /**
     * modify processing post event.
     */
    public void postModify(final DailyAttendanceAccessor dailyAttendance)
      throws AppException, InformationalException;
  }

  /**
   * Pre/Post cancel events.
   */
  public interface DailyAttendanceCancelEvents {

    /**
     * cancel processing pre event.
     */
    public void preCancel(final DailyAttendanceAccessor dailyAttendance)
      throws AppException, InformationalException;

    /**
     * cancel processing post event.
     */
    public void postCancel(final DailyAttendanceAccessor dailyAttendance)
      throws AppException, InformationalException;
  }

  /**
   * Pre/Post addDailyAttendanceForRLI events.
   */
  public interface DailyAttendanceAddDailyAttendanceForRLIEvents {

    /**
     * addDailyAttendanceForRLI processing pre event.
     */
    public void preAddDailyAttendanceForRLI(
      final DailyAttendanceAccessor dailyAttendance) throws AppException,
      InformationalException;

    /**
     * addDailyAttendanceForRLI processing post event.
     */
    public void postAddDailyAttendanceForRLI(
      final DailyAttendanceAccessor dailyAttendance) throws AppException,
      InformationalException;
  }

  /**
   * Retrieves the client associated with this attendance.
   *
   * @return concern role object of the client.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ConcernRole getClient();

  /**
   * Sets the client that this attendance concerns.
   *
   * @param client
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setClient(final ConcernRole client);

  /**
   * Sets the service date this attendance was provided.
   *
   * @param serviceDate
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setServiceDate(final Date serviceDate);

  /**
   * Sets whether the client was attended, unattended, excused or cancelled.
   *
   * @param attendance
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setAttendance(final ATTENDANCEEntry attendance);

  /**
   * Optionally set the absence reason, where attendance status is unattended.
   *
   * @param absenceReason
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setAbsenceReason(final ATTENDANCEABSENCEREASONEntry absenceReason);

  /**
   * Sets the expected units.
   *
   * @param expectedUnits
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setExpectedUnits(final short expectedUnits);

  /**
   * Sets the units for this attendance.
   *
   * @param unitsAttended
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setUnitsAttended(final short unitsAttended);

  /**
   * Sets units the client was unattended.
   *
   * @param unitsUnattended
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setUnitsUnattended(final short unitsUnattended);

  /**
   * Sets the Hours Attended.
   *
   * @param hoursAttended
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setHoursAttended(final ATTENDANCETRACKINGHOURSEntry hoursAttended);

  /**
   * Sets the Minutes Attended.
   *
   * @param minutesAttended
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setMinutesAttended(
    final ATTENDANCETRACKINGMINUTESEntry minutesAttended);

  /**
   * Sets the Hours Absent.
   *
   * @param hoursAbsent
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setHoursAbsent(final ATTENDANCETRACKINGHOURSEntry hoursAbsent);

  /**
   * Sets the Minutes Absent.
   *
   * @param minutesAbsent
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setMinutesAbsent(
    final ATTENDANCETRACKINGMINUTESEntry minutesAbsent);

  /**
   * Sets the attendance progress whether good, satisfactory or poor.
   *
   * @param progress
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setProgress(final String progress);

  /**
   * Sets the comments as to why the client's progress was poor/exceeded
   * expectations.
   *
   * @param progressReason
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setProgressReason(final String progressReason);

  /**
   * Sets the status of a record.
   *
   * @param status
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setStatus(final RECORDSTATUSEntry status);

  /**
   * Sets the version control number.
   *
   * @param versionNo
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setVersionNo(final int versionNo);

  /**
   * Inserts this DailyAttendance.
   *
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void insert() throws AppException, InformationalException;

  /**
   * Modifies this DailyAttendance.
   *
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modify() throws AppException, InformationalException;

  /**
   * Creates an instance of DailyAttendance.
   *
   * @return DailyAttendance
   */
  public DailyAttendance newInstance();

  /**
   * Sets the Creation Date.
   * 
   * @param creationDate
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setCreationDate(final Date creationDate);

  /**
   * Sets the ID.
   * 
   * @param id
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setID(final long id);

  /**
   * Sets the Roster Line Item.
   *
   * @param rosterLineItem
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setRosterLineItem(final long rosterLineItem);

  /**
   * Set if created by System
   *
   * @param createdBySystem
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setCreatedBySystem(final boolean createdBySystem);

  /**
   * Cancels this DailyAttendance.
   *
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancel() throws AppException, InformationalException;

  /**
   * Add a new Daily Attendance for provider roster line item.
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void addDailyAttendanceForRLI() throws AppException,
    InformationalException;

  /**
   * Sets the NumOfHoursAttended.
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setNumOfHoursAttended(final int numOfHoursAttended);

  /**
   * Sets the NumOfMinutesAttended.
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setNumOfMinutesAttended(final int numOfMinutesAttended);

  /**
   * Sets the NumOfHoursAbsent.
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setNumOfHoursAbsent(final int numOfHoursAbsent);

  /**
   * Sets the NumOfMinutesAbsent.
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setNumOfMinutesAbsent(final int numOfMinutesAbsent);
  
  /**
   * Sets RelatedItem
   *
   * @param relatedItem
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setRelatedItem(DailyAttendanceRelatedItem relatedItem);

}

package norvora.piwrapper.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.codetable.impl.ATTENDANCEPROGRESSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.Date;

/**
 * The attendance of a client on a day at a record (a roster line item or a service delivery):
 * whether the client attended, for how long, and why not.
 */
@ImplementedBy(DailyAttendanceImpl.class)
public interface DailyAttendance extends StandardEntity, Insertable, OptimisticLockModifiable,
  LogicallyDeleteable {

  /**
   * The client.
   *
   * @return the concern role, or null when none is recorded
   */
  public ConcernRole getClient();

  /**
   * Sets the client.
   *
   * @param client the concern role
   */
  public void setClient(ConcernRole client);

  /**
   * Sets the case the attendance is recorded on.
   *
   * @param caseHeader the case
   */
  public void setCase(CaseHeader caseHeader);

  /**
   * Sets the record attended (its ID and kind).
   *
   * @param relatedItem the record
   */
  public void setRelatedItem(DailyAttendanceRelatedItem relatedItem);

  /**
   * The day.
   *
   * @return the service date
   */
  public Date getServiceDate();

  /**
   * Sets the day.
   *
   * @param serviceDate the service date
   */
  public void setServiceDate(Date serviceDate);

  /**
   * Whether the client attended.
   *
   * @return the attendance
   */
  public ATTENDANCEEntry getAttendance();

  /**
   * Sets whether the client attended.
   *
   * @param attendance the attendance
   */
  public void setAttendance(ATTENDANCEEntry attendance);

  /**
   * Why the client was absent.
   *
   * @return the absence reason
   */
  public ATTENDANCEABSENCEREASONEntry getAbsentReason();

  /**
   * Sets why the client was absent.
   *
   * @param absenceReason the absence reason
   */
  public void setAbsenceReason(ATTENDANCEABSENCEREASONEntry absenceReason);

  /**
   * The units the client was expected to attend.
   *
   * @return the expected units
   */
  public short getExpectedUnits();

  /**
   * Sets the units the client was expected to attend.
   *
   * @param expectedUnits the expected units
   */
  public void setExpectedUnits(short expectedUnits);

  /**
   * The units the client attended.
   *
   * @return the units attended
   */
  public short getUnitsAttended();

  /**
   * Sets the units the client attended.
   *
   * @param unitsAttended the units attended
   */
  public void setUnitsAttended(short unitsAttended);

  /**
   * The units the client did not attend.
   *
   * @return the units not attended
   */
  public short getUnitsUnattended();

  /**
   * Sets the units the client did not attend.
   *
   * @param unitsUnattended the units not attended
   */
  public void setUnitsUnattended(short unitsUnattended);

  /**
   * The hours attended.
   *
   * @return the hours
   */
  public int getHoursAttended();

  /**
   * Sets the hours attended.
   *
   * @param hoursAttended the hours
   */
  public void setHoursAttended(int hoursAttended);

  /**
   * The minutes attended, beyond the hours.
   *
   * @return the minutes
   */
  public int getMinutesAttended();

  /**
   * Sets the minutes attended, beyond the hours.
   *
   * @param minutesAttended the minutes
   */
  public void setMinutesAttended(int minutesAttended);

  /**
   * The hours absent.
   *
   * @return the hours
   */
  public int getHoursAbsent();

  /**
   * Sets the hours absent.
   *
   * @param hoursAbsent the hours
   */
  public void setHoursAbsent(int hoursAbsent);

  /**
   * The minutes absent, beyond the hours.
   *
   * @return the minutes
   */
  public int getMinutesAbsent();

  /**
   * Sets the minutes absent, beyond the hours.
   *
   * @param minutesAbsent the minutes
   */
  public void setMinutesAbsent(int minutesAbsent);

  /**
   * The progress the client made.
   *
   * @return the progress
   */
  public ATTENDANCEPROGRESSEntry getProgress();

  /**
   * Sets the progress the client made.
   *
   * @param progress the progress
   */
  public void setProgress(ATTENDANCEPROGRESSEntry progress);

  /**
   * The reason given for the progress.
   *
   * @return the reason
   */
  public String getProgressReason();

  /**
   * Sets the reason given for the progress.
   *
   * @param progressReason the reason
   */
  public void setProgressReason(String progressReason);

  /**
   * The roster line item the attendance belongs to.
   *
   * @return the roster line item ID, zero when none
   */
  public long getRosterLineItem();

  /**
   * Sets the roster line item the attendance belongs to.
   *
   * @param rosterLineItemID the roster line item ID
   */
  public void setRosterLineItem(long rosterLineItemID);

  /**
   * Sets the comments.
   *
   * @param comments the comments
   */
  public void setComments(String comments);

  /**
   * Whether the system made the record (rather than a user).
   *
   * @return true when made by the system
   */
  public boolean isCreatedBySystem();

  /**
   * Sets whether the system made the record.
   *
   * @param createdBySystem true when made by the system
   */
  public void setCreatedBySystem(boolean createdBySystem);

  /**
   * The date the record was made.
   *
   * @return the creation date
   */
  public Date getCreationDate();

  /**
   * Whether the record is active or cancelled.
   *
   * @return the record status
   */
  @Override
  public RECORDSTATUSEntry getLifecycleState();

  /**
   * Writes the changed record.
   *
   * @param versionNo the version number the caller read
   * @throws InformationalException when the record cannot be written
   */
  public void modify(int versionNo) throws InformationalException;
}

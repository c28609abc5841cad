package norvora.attendance.impl;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.codetable.impl.ATTENDANCETRACKINGHOURSEntry;
import norvora.codetable.impl.ATTENDANCETRACKINGMINUTESEntry;
import norvora.codetable.impl.HOURSCODESEntry;
import norvora.codetable.impl.MINUTECODESEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.struct.DailyAttendanceDtls;
import norvora.participant.impl.ConcernRoleAccessor;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;

/**
 * Interface for accessing the accessor methods on DailyAttendance business object
 * 
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public interface DailyAttendanceAccessor {

  /**
   * Retrieves the original details of the object.
   * 
   * @return original DailyAttendanceDtls
   * @throws AppException
   * @throws InformationalException
   */
  DailyAttendanceDtls getOriginalDtls() throws AppException,
    InformationalException;

  /**
   * Retrieves the client associated with this attendance.
   *
   * @return the client concern role object associated with the provider
   * roster line item
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ConcernRoleAccessor getClient();

  /**
   * Retrieves the date the service was provided.
   *
   * @return the date the service was provided
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Date getServiceDate();

  /**
   * Retrieves the client's attendance status whether they were attended,
   * unattended, excused or cancelled.
   *
   * @return the attendance status
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ATTENDANCEEntry getAttendance();

  /**
   * Retrieves the absence reason, where attendance status is unattended.
   *
   * @return the absence reason
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ATTENDANCEABSENCEREASONEntry getAbsenceReason();

  /**
   * Retrieves the units attended.
   *
   * @return units attended
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public short getUnitsAttended();

  /**
   * Retrieves the expected units.
   *
   * @return expected units
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public short getExpectedUnits();

  /**
   * Retrieves the units unattended.
   *
   * @return unattended units
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public short getUnitsUnattended();

  /**
   * Retrieves the attendance progress whether good, satisfactory or poor.
   *
   * @return the attendance progress
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public String getProgress();

  /**
   * Retrieve the comments as to why the client's progress was poor/exceeded
   * expectations.
   *
   * @return comments regarding attendance progress
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public String getProgressReason();

  /**
   * Retrieves the status of a record.
   *
   * @return record status
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public RECORDSTATUSEntry getStatus();

  /**
   * Retrieves the version control number associated with the row
   * 
   * @return version control number
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public int getVersionNo();

  /**
   * 64-bit number identifying this object.
   * 
   * @return id
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public long getID();

  /**
   * Return the DailyAttendance as an DailyAttendanceDtls structure object.
   *
   * @return DailyAttendanceDtls containing the DailyAttendance details
   */
  public DailyAttendanceDtls getDtls();

  /**
   * Gets the Creation Date.
   * 
   * @return creationDate
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Date getCreationDate();

  /**
   * Gets the Comments.
   * 
   * @return comments
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public String getComments();

  /**
   * Optional Hours Code holding the total amount of hours.
   * 
   * @return totalHours
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public HOURSCODESEntry getTotalHours();

  /**
   * Optional Minutes Code holding the total amount of minutes.
   * 
   * @return totalMinutes
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public MINUTECODESEntry getTotalMinutes();

  /**
   * Gets the Hours Attended.
   * 
   * @return hoursAttended
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ATTENDANCETRACKINGHOURSEntry getHoursAttended();

  /**
   * Gets the Minutes Attended.
   * 
   * @return minutesAttended
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ATTENDANCETRACKINGMINUTESEntry getMinutesAttended();

  /**
   * Gets the Hours Absent.
   * 
   * @return hoursAbsent
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ATTENDANCETRACKINGHOURSEntry getHoursAbsent();

  /**
   * Gets the Minutes Absent.
   * 
   * @return minutesAbsent
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ATTENDANCETRACKINGMINUTESEntry getMinutesAbsent();

  /**
   * Get the Roster Line Item.
   *
   * @return rosterLineItem
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public long getRosterLineItem();

  /**
   * Is Created By System
   *
   * @return createdBySystem
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public boolean isCreatedBySystem();
  
  /**
   * Gets the NumOfHoursAttended. 
   * 
   * @return numOfHoursAttended
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public int getNumOfHoursAttended();

  /**
   * Gets the NumOfMinutesAttended.
   * 
   * @return numOfMinutesAttended
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public int getNumOfMinutesAttended();
  
  /**
   * Gets the NumOfHoursAbsent. 
   * 
   * @return numOfHoursAbsent
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public int getNumOfHoursAbsent();

  /**
   * Gets the NumOfMinutesAbsent.
   * 
   * @return numOfMinutesAbsent
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public int getNumOfMinutesAbsent();
}

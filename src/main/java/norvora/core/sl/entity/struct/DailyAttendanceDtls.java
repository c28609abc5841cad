package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a daily attendance record.
 */
public final class DailyAttendanceDtls extends Struct<DailyAttendanceDtls> {

  /**
   * The daily attendance ID.
   */
  public long dailyAttendanceID;

  /**
   * The absence reason.
   */
  public String absenceReason;

  /**
   * The attendance.
   */
  public String attendance;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The comments.
   */
  public String comments;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * Whether created by system applies.
   */
  public boolean createdBySystem;

  /**
   * The creation date.
   */
  public Date creationDate;

  /**
   * The expected units.
   */
  public short expectedUnits;

  /**
   * The hours absent.
   */
  public String hoursAbsent;

  /**
   * The minutes absent.
   */
  public String minutesAbsent;

  /**
   * The number of hours absent.
   */
  public int numHoursAbsent;

  /**
   * The number of hours attended.
   */
  public int numHoursAttended;

  /**
   * The number of minutes absent.
   */
  public int numMinutesAbsent;

  /**
   * The number of minutes attended.
   */
  public int numMinutesAttended;

  /**
   * The progress.
   */
  public String progress;

  /**
   * The progress reason.
   */
  public String progressReason;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The related ID.
   */
  public long relatedID;

  /**
   * The related type.
   */
  public String relatedType;

  /**
   * The roster line item ID.
   */
  public long rosterLineItemID;

  /**
   * The service date.
   */
  public Date serviceDate;

  /**
   * The total hours.
   */
  public String totalHours;

  /**
   * The total minutes.
   */
  public String totalMinutes;

  /**
   * The units attended.
   */
  public short unitsAttended;

  /**
   * The units unattended.
   */
  public short unitsUnattended;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * With the value fixed, Java serialization tolerates added fields and gives them default values
   * on read; changing it rejects every older stream.
   */
  private static final long serialVersionUID = 13615152L;

  /**
   * No field is left unset: numbers at zero, indicators false, strings empty and dates at the zero
   * date.
   */
  public DailyAttendanceDtls() {

    dailyAttendanceID = 0L;
    absenceReason = "";
    attendance = "";
    caseID = 0L;
    comments = "";
    concernRoleID = 0L;
    // createdBySystem starts false, so a new record counts as not system-created until set.
    createdBySystem = false;
    creationDate = Date.kZeroDate;
    // The int literal 0 fits a short, so no cast is needed; these unit counts hold -32768 to
    // 32767.
    expectedUnits = 0;
    hoursAbsent = "";
    minutesAbsent = "";
    // The int counts start at zero while the string fields with similar names start empty; nothing
    // here keeps them in step.
    numHoursAbsent = 0;
    numHoursAttended = 0;
    numMinutesAbsent = 0;
    numMinutesAttended = 0;
    progress = "";
    progressReason = "";
    recordStatus = "";
    relatedID = 0L;
    relatedType = "";
    rosterLineItemID = 0L;
    serviceDate = Date.kZeroDate;
    totalHours = "";
    totalMinutes = "";
    unitsAttended = 0;
    unitsUnattended = 0;
    versionNo = 0;
  }

}

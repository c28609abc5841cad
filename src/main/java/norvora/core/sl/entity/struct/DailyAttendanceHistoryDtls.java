package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Details of a daily attendance history record.
 */
public final class DailyAttendanceHistoryDtls extends Struct<DailyAttendanceHistoryDtls> {

  /**
   * The daily attendance history ID.
   */
  public long dailyAttendanceHistoryID;

  /**
   * The absence reason.
   */
  public String absenceReason;

  /**
   * The attendance.
   */
  public String attendance;

  /**
   * The comments.
   */
  public String comments;

  /**
   * The creation date.
   */
  public Date creationDate;

  /**
   * The daily attendance ID.
   */
  public long dailyAttendanceID;

  /**
   * The date time changed.
   */
  public DateTime dateTimeChanged;

  /**
   * The hours absent.
   */
  public String hoursAbsent;

  /**
   * The minutes absent.
   */
  public String minutesAbsent;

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
   * The user name.
   */
  public String userName;

  /**
   * The value differs from DailyAttendanceDtls, so a history stream never deserializes as an
   * attendance record.
   */
  private static final long serialVersionUID = -1484669806L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public DailyAttendanceHistoryDtls() {

    dailyAttendanceHistoryID = 0L;
    absenceReason = "";
    attendance = "";
    comments = "";
    creationDate = Date.kZeroDate;
    // The link to the attendance record starts at zero, the same as an unset own ID.
    dailyAttendanceID = 0L;
    // dateTimeChanged starts at the zero date time, not the current time; nothing here stamps it.
    dateTimeChanged = DateTime.kZeroDateTime;
    hoursAbsent = "";
    minutesAbsent = "";
    progress = "";
    progressReason = "";
    recordStatus = "";
    serviceDate = Date.kZeroDate;
    totalHours = "";
    totalMinutes = "";
    // The unit counts are shorts, holding -32768 to 32767; the literal 0 needs no cast.
    unitsAttended = 0;
    unitsUnattended = 0;
    userName = "";
  }

}

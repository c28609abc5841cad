package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * details for DACHistory Entity
 */
public final class DACorrectionHistoryDtls extends Struct<DACorrectionHistoryDtls> {

  // Attributes

  public DACorrectionHistoryDtls(){
    // Durations here are ints. In DailyAttendanceCorrectionDtls the same four durations are
    // Strings, so copying between the two needs conversion.
    dailyAttendanceHistryCorrectID = 0;
    dailyAttendanceID = 0;
    prliCorrectionID = 0;
    serviceDate = Date.kZeroDate;
    attendance = "";
    absenceReason = "";
    // Unit counts are shorts, so values above 32767 do not fit.
    unitsAttended = 0;
    unitsUnattended = 0;
    totalHours = 0;
    totalMinutes = 0;
    hoursAbsent = 0;
    minutesAbsent = 0;
    dailyAttendanceCorrectionID = 0;
    // Unset timestamp and dates use kZeroDateTime and kZeroDate rather than null.
    dateTimeChanged = DateTime.kZeroDateTime;
    userName = "";
    creationDate = Date.kZeroDate;
    createdBySystem = false;
    recordStatus = "";
    // Starts at zero. It is the version number, so carry it over unchanged when modifying a
    // record.
    versionNo = 0;
  }

  /**
   * Unique identifier for DAC Hostory
   */
  public long dailyAttendanceHistryCorrectID;

  /**
   * Unique identifier for daily attendance
   */
  public long dailyAttendanceID;

  /**
   * ID of correction history record
   */
  public long prliCorrectionID;

  /**
   * Date of service
   */
  public Date serviceDate;

  /**
   * Attendance of user
   */
  public String attendance;

  /**
   * Reason for absence
   */
  public String absenceReason;

  /**
   * Number of units attended
   */
  public short unitsAttended;

  /**
   * Number of units not attended
   */
  public short unitsUnattended;

  /**
   * Total hours of service provided
   */
  public int totalHours;

  /**
   * Total Minutes of service provided
   */
  public int totalMinutes;

  /**
   * Number of hours for which user was absent
   */
  public int hoursAbsent;

  /**
   * Number of minutes for which user was absent
   */
  public int minutesAbsent;

  /**
   * Unique identifier of DAC
   */
  public long dailyAttendanceCorrectionID;

  /**
   * date of LastChange
   */
  public DateTime dateTimeChanged;

  /**
   * The Name of Persoon who corrected attendance.
   */
  public String userName;

  /**
   * Creation date
   */
  public Date creationDate;

  /**
   * Created by System indicator
   */
  public boolean createdBySystem;

  /**
   * Record status
   */
  public String recordStatus;

  /**
   * Version no.
   */
  public int versionNo;

  /**
   * Fixed serialization id. Changing it breaks reading earlier serialized instances.
   */
  private final static long serialVersionUID = -2060440822;
}

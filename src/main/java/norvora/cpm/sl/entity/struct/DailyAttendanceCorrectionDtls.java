package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a daily attendance correction
 */
public final class DailyAttendanceCorrectionDtls extends Struct<DailyAttendanceCorrectionDtls> {

  // Attributes

  public DailyAttendanceCorrectionDtls(){
    // IDs start at zero and codes start empty. serviceDate starts at kZeroDate, meaning not set.
    dailyAttendanceCorrectionID = 0;
    dailyAttendanceID = 0;
    prliCorrectionID = 0;
    serviceDate = Date.kZeroDate;
    attendance = "";
    absenceReason = "";
    // Shorts, so each count must stay at or below 32767.
    unitsAttended = 0;
    unitsUnattended = 0;
    // Text forms of the durations, which start empty. The int fields numHoursAttended and the
    // following ones hold the numeric forms separately, so update both forms together.
    totalHours = "";
    totalMinutes = "";
    hoursAbsent = "";
    minutesAbsent = "";
    // Numeric durations start at zero. Nothing here keeps them in step with the string fields.
    numHoursAttended = 0;
    numMinutesAttended = 0;
    numHoursAbsent = 0;
    numMinutesAbsent = 0;
    // Starts at zero. Carry it over unchanged when modifying a record.
    versionNo = 0;
  }

  /**
   * Unique identifier for daily attendance correction
   */
  public long dailyAttendanceCorrectionID;

  /**
   * Unique identifier for daily attendance
   */
  public long dailyAttendanceID;

  /**
   * ID of correction record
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
  public String totalHours;

  /**
   * Total Minutes of service provided
   */
  public String totalMinutes;

  /**
   * Number of hours for which user was absent
   */
  public String hoursAbsent;

  /**
   * Number of minutes for which user was absent
   */
  public String minutesAbsent;

  /**
   * Integer Number of hours for which user was attended
   */
  public int numHoursAttended;

  /**
   * Integer Number of minutes for which user was attended
   */
  public int numMinutesAttended;

  /**
   * Integer Number of hours for which user was absent
   */
  public int numHoursAbsent;

  /**
   * Integer Number of minutes for which user was absent
   */
  public int numMinutesAbsent;

  /**
   * Version No
   */
  public int versionNo;

  /**
   * Fixed serialization id. Changing it breaks reading earlier serialized instances.
   */
  private final static long serialVersionUID = 1737968553;
}

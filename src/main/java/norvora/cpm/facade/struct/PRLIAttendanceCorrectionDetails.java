package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.PRLICorrectionDtls;

/**
 * The attendance correction details struct
 * 
 */
public final class PRLIAttendanceCorrectionDetails extends norvora.util.type.struct.Struct<PRLIAttendanceCorrectionDetails> {

  /**
   * Indicator to hold if attendance is being corrected by user with escalated
   * security privileges or not.
   */
  public boolean isGeneratedByUser = false;
  /**
   * The indicator to hold if Daily Attendance Tracking is set as Required for
   * the Roster Line Item.
   */
  public boolean isDailyAttendanceTrackingRequired = false;
  /**
   * The address details of an attendance.
   */
  public String clientAddress = "";
  /**
   * The attendance details printed when attendance is modified accounting for
   * Daily Attendance Tracking as Required.
   */
  public String dailyAttendanceDetails = "";
  /**
   * The number of expected Units to keep track of the Attendance.
   */
  public short expectedUnits = (short)0;
  /**
   * The indicator to account for Reporting Method "Attendance".
   */
  public boolean isReportingMethodAttendance = false;
  /**
   * The indicator to keep track of the Daily Attendance Hours Feature Enabled.
   */
  public boolean isHoursEnabled = false;
  /**
   * The attendance details accounting for Daily Attendance Tracking as Required
   * and Reporting Method as Attendance.
   */
  public String dailyAttendanceHoursDetails = "";
  /**
   * Attendance Correction Details.
   */
  public PRLICorrectionDtls attendanceCorrectionDetails = new PRLICorrectionDtls();
  /**
   * Fixed serialization ID. Expected units is a short, so values above 32767 cannot be held. The
   * nested correction details struct is always created. All indicators default to false, so an
   * unset struct reads as attendance tracking not required and hours not enabled.
   */
  private static final long serialVersionUID = -1102357882L;
}

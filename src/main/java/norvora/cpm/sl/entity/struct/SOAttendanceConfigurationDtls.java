package norvora.cpm.sl.entity.struct;

/**
 * Storage class for details of the Attendance configuration.
 * 
 */
public final class SOAttendanceConfigurationDtls extends
  norvora.util.type.struct.Struct<SOAttendanceConfigurationDtls> {

  /**
   * The unique identifier of the Attendance Configuration record.
   * 
   */
  public long soAttendanceConfigurationID = 0L;

  /**
   * The unique identifier of the service offering.
   * 
   */
  public long serviceOfferingID = 0L;

  /**
   * The attendance tracking enabled indicator.
   * 
   */
  public boolean attendanceTrackingEnabledInd = false;

  /**
   * The daily attendance tracking required indicator.
   * 
   */
  public boolean dailyAttendanceTrackingReqInd = false;

  /**
   * The effective date.
   * 
   */
  public norvora.util.type.Date effectiveDate = norvora.util.type.Date.kZeroDate;

  /**
   * The frequency of roster generation.
   * 
   */
  public String rosterGenerationFrequency = "";

  /**
   * The method of attendance tracking reporting.
   * 
   */
  public String reportingMethod = "";

  /**
   * Indicates whether hours are enabled.
   * 
   */
  public boolean hoursEnabled = false;

  /**
   * The record status of the entity.
   * 
   */
  public String recordStatus = "";

  /**
   * The version number which is used to control concurrent access.
   * 
   */
  public int versionNo = 0;

  /**
   * Both indicators default to false and the effective date to the zero date, so an unfilled
   * record reads as tracking disabled rather than missing; versionNo guards concurrent updates, so
   * carry it over from the read record.
   */
  private static final long serialVersionUID = -1847238885L;

}

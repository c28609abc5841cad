package norvora.cpm.facade.struct;

/**
 * Roster reporting method indicators.
 */
public final class RosterServiceReportingMethod extends
  norvora.util.type.struct.Struct<RosterServiceReportingMethod> {

  /**
   * All three reporting indicators start false, so a method is only reported as enabled once
   * something sets its flag explicitly.
   */
  public RosterServiceReportingMethod() {
    super();
    this.attendanceReportingIndicator = false;
    this.attendanceHoursEnabledIndicator = false;
    this.hoursEnabledIndicator = false;
  }

  /**
   * Attendance Reporting Indicator
   */
  public boolean attendanceReportingIndicator;

  /**
   * Attendance Hours Enabled Indicator
   */
  public boolean attendanceHoursEnabledIndicator;

  /**
   * Service Hours Enabled Indicator
   */
  public boolean hoursEnabledIndicator;

  private static final long serialVersionUID = 320497516L;
}

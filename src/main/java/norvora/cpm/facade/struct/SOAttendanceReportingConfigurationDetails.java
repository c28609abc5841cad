package norvora.cpm.facade.struct;

/**
 * SO Attendance Reporting Configuration Indicators
 */
public final class SOAttendanceReportingConfigurationDetails extends
  norvora.util.type.struct.Struct<SOAttendanceReportingConfigurationDetails> {

  /**
   * The indicator starts false, which means no reporting configuration was found.
   */
  public SOAttendanceReportingConfigurationDetails() {
    super();
    this.reportingConfigurationIndicator = false;
  }

  /**
   * Indicator to determine if an attendance has an attendance reporting
   * configuration or not.
   */
  public boolean reportingConfigurationIndicator;

  private static final long serialVersionUID = -1970960280L;
}

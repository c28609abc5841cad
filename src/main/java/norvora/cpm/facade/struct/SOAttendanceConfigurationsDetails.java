package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls;

/**
 * Facade-level struct to store SOAttendanceConfiguration details
 */
public final class SOAttendanceConfigurationsDetails extends
  norvora.util.type.struct.Struct<SOAttendanceConfigurationsDetails> {

  /**
   * The cancelled flag starts false and the nested status and details are created at once. The
   * flag covers three states and has to be set by the caller, because nothing in this class works
   * it out from the status.
   */
  public SOAttendanceConfigurationsDetails() {
    super();
    this.isCancelledIndicator = false;
    this.derivedStatus = new DerivedStatus();
    this.soAttendanceConfigurationDetails = new SOAttendanceConfigurationDtls();
  }

  /**
   * Indicates whether or not the passed in attendance configuration is in a
   *  cancelled state, i.e., cancelled, rejected or denied.
   */
  public boolean isCancelledIndicator;

  /**
   * Derived status of the attendance configuration
   */
  public DerivedStatus derivedStatus;

  /**
   * SO attendance configuration Details
   */
  public SOAttendanceConfigurationDtls soAttendanceConfigurationDetails;

  private static final long serialVersionUID = -1752629651L;
}

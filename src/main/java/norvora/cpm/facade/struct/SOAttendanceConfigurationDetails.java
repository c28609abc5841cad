package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls;

/**
 * Used to hold Service Offering Atetndance Configuration
 */
public final class SOAttendanceConfigurationDetails extends
  norvora.util.type.struct.Struct<SOAttendanceConfigurationDetails> {

  /**
   * The derived status and the details are created at once, so neither is null on a new instance.
   */
  public SOAttendanceConfigurationDetails() {
    super();
    this.derivedStatus = new DerivedStatus();
    this.dtls = new SOAttendanceConfigurationDtls();
  }

  /**
   * Attendance configuration derived status.
   */
  public DerivedStatus derivedStatus;

  /**
   * Attendance configuration details.
   */
  public SOAttendanceConfigurationDtls dtls;

  private static final long serialVersionUID = 1851263161L;
}

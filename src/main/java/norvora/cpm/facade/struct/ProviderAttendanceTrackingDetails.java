package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ProviderAttendanceTrackingDtls;
import norvora.util.type.struct.Struct;

/**
 * This struct stores the Provider Attendance Tracking details
 */
public final class ProviderAttendanceTrackingDetails extends
  Struct<ProviderAttendanceTrackingDetails> {

  /**
   * Name of the page with context description
   */
  public String pageContext = "";

  /**
   * Provider attendance tracking details
   */
  public ProviderAttendanceTrackingDtls dtlsList =
    new ProviderAttendanceTrackingDtls();

  /**
   * dtlsList holds a single details struct despite its name; it is not a list.
   */
  private final static long serialVersionUID = -640535827L;

}

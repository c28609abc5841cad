/*
 * Summarises one correction: a PRLICorrectionDtls record plus the client name, expected units as
 * an int, and a daily attendance tracking flag.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.PRLICorrectionDtls;
import norvora.util.type.struct.Struct;

public final class PRLICorrectionSummaryDetails extends
  Struct<PRLICorrectionSummaryDetails> {

  public String clientName = "";

  public int expectedUnits = 0;

  public boolean isDailyAttendanceTrackingRequired = false;

  public PRLICorrectionDtls correctionDetails = new PRLICorrectionDtls();

  private static final long serialVersionUID = -1953452365L;

}

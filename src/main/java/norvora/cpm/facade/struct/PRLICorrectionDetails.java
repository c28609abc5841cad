/*
 * Bundles a PRLICorrectionDtls record and an AddressDtls with a user-generated flag, a daily
 * attendance tracking flag, client address text, attendance text and expected units.
 */
package norvora.cpm.facade.struct;

import norvora.core.struct.AddressDtls;
import norvora.cpm.sl.entity.struct.PRLICorrectionDtls;
import norvora.util.type.struct.Struct;

public final class PRLICorrectionDetails extends Struct<PRLICorrectionDetails> {

  public boolean isGeneratedByUser = false;

  public boolean isDailyAttendanceTrackingRequired = false;

  public String clientAddress = "";

  public String dailyAttendaceDetails = "";

  /**
   * Held as a short, so values above 32767 do not fit.
   */
  public short expectedUnits = 0;

  public AddressDtls address = new AddressDtls();

  public PRLICorrectionDtls correctionDetails = new PRLICorrectionDtls();

  private static final long serialVersionUID = 2136697648L;

}

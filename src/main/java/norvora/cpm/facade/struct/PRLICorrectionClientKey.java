/*
 * Identifies one correction client record by prliCorrectionClientID together with
 * prliCorrectionID, both zero until set.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class PRLICorrectionClientKey extends
  Struct<PRLICorrectionClientKey> {
  /**
   * Primary key attributes
   */
  public long prliCorrectionClientID = 0L;

  public long prliCorrectionID = 0L;

  private static final long serialVersionUID = -1666718318L;

}

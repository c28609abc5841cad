/*
 * Combines the two correction client identifiers with a correction version number and a correction
 * client version number, all starting at zero.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class PRLICorrectionClientKeyVersionDetails extends
  Struct<PRLICorrectionClientKeyVersionDetails> {

  public long prliCorrectionClientID = 0L;

  public long prliCorrectionID = 0L;

  public int prliCorrectionVersionNo = 0;

  public int prliCorrectionClientVersionNo = 0;

  private static final long serialVersionUID = 593075642L;

}

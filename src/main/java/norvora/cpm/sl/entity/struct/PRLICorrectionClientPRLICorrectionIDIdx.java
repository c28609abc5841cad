package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "PRLICorrectionIDIdx" index of the PRLICorrectionClient entity.
 */
public final class PRLICorrectionClientPRLICorrectionIDIdx
  extends
    Struct<PRLICorrectionClientPRLICorrectionIDIdx> {

  /* PRLICorrection ID */
  public long prliCorrectionID;

  /**
   * Index key on the parent correction, which can match many client rows.
   */
  public PRLICorrectionClientPRLICorrectionIDIdx() {

    prliCorrectionID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}

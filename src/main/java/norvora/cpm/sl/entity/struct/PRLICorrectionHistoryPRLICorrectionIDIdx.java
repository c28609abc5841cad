package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "PRLICorrectionIDIdx" index of the PRLICorrectionHistory
 * entity.
 */
public final class PRLICorrectionHistoryPRLICorrectionIDIdx
  extends
    Struct<PRLICorrectionHistoryPRLICorrectionIDIdx> {

  /** PRLICorrection ID */
  public long prliCorrectionID;

  /**
   * Index key that selects all history rows for one correction.
   */
  public PRLICorrectionHistoryPRLICorrectionIDIdx() {

    prliCorrectionID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}

package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "PRLICorrectionIDIdx" index of the PRLIHistory entity.
 */
public final class PRLIHistoryPRLICorrectionIDIdx extends
  Struct<PRLIHistoryPRLICorrectionIDIdx> {

  /** PRLICorrection ID */
  public long prliCorrectionID;

  /**
   * Index key that finds history entries written for one correction.
   */
  public PRLIHistoryPRLICorrectionIDIdx() {

    prliCorrectionID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}

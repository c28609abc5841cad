package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * search the DAC history by PRLICorrectionID
 */
public final class DACorrectionHistoryPRLICorrectionIDIdx extends Struct<DACorrectionHistoryPRLICorrectionIDIdx> {

  // Attributes

  public DACorrectionHistoryPRLICorrectionIDIdx(){
    // Zero until set. It selects history rows by PRLI correction.
    prliCorrectionID = 0;
  }

  /**
   * prli correction Id
   */
  public long prliCorrectionID;

  /**
   * This id is shared by several single-field key structs.
   */
  private final static long serialVersionUID = 999795048;
}

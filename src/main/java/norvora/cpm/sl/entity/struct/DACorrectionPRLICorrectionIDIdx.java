package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * search the DAC by PRLICorrectionID
 */
public final class DACorrectionPRLICorrectionIDIdx extends Struct<DACorrectionPRLICorrectionIDIdx> {

  // Attributes

  public DACorrectionPRLICorrectionIDIdx(){
    // Zero until set. It selects corrections by PRLI correction.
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

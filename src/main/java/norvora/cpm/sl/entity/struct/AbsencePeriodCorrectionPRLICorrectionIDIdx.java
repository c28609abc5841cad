package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct representing the index search criteria for an Absence Correction
 *
 */
public final class AbsencePeriodCorrectionPRLICorrectionIDIdx extends Struct<AbsencePeriodCorrectionPRLICorrectionIDIdx> {

  /**
   * The id of the line item when this correction was first processed.
   */
  public long prliCorrectionID;

  /**
   * Same serialVersionUID as the other single-long index structs.
   */
  private static final long serialVersionUID = 999795048L;

  public AbsencePeriodCorrectionPRLICorrectionIDIdx() {

    // The line item ID defaults to zero and is filled in before the index search.
    prliCorrectionID = 0L;
  }

}

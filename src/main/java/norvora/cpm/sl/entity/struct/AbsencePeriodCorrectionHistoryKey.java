package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * A struct which represent the search criteria - Key Fields.
 *
 * Contains the unique fields of an absence period correction.
 *
 */
public final class AbsencePeriodCorrectionHistoryKey extends Struct<AbsencePeriodCorrectionHistoryKey> {

  /**
   * The unique identifier of the correction.
   */
  public long absPrdCorrectHistID;

  /**
   * Shares its serialVersionUID with the other single-long key structs.
   */
  private static final long serialVersionUID = 999795048L;

  public AbsencePeriodCorrectionHistoryKey() {

    // Zero means no history record has been identified yet.
    absPrdCorrectHistID = 0L;
  }

}

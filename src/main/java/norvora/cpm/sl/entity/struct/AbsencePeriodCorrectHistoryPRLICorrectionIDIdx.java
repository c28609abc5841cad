package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * A struct which represent the search criteria - Index Fields.
 *
 * Search for corrections to a particular line item.
 *
 */
public final class AbsencePeriodCorrectHistoryPRLICorrectionIDIdx extends Struct<AbsencePeriodCorrectHistoryPRLICorrectionIDIdx> {

  /**
   * The id of the line item that has been corrected.
   */
  public long prliCorrectionID;

  /**
   * This value is shared with the other structs that hold a single long field; serialized
   * instances depend on it.
   */
  private static final long serialVersionUID = 999795048L;

  /**
   * The line item ID starts at zero and must be set by the caller before any index lookup.
   */
  public AbsencePeriodCorrectHistoryPRLICorrectionIDIdx() {

    prliCorrectionID = 0L;
  }

}

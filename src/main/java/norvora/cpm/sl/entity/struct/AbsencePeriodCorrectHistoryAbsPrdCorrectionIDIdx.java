package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * A struct which represent the search criteria - Index Fields.
 *
 * Search for all correction history records associated with a particular
 * absence period correction.
 *
 */
public final class AbsencePeriodCorrectHistoryAbsPrdCorrectionIDIdx extends Struct<AbsencePeriodCorrectHistoryAbsPrdCorrectionIDIdx> {

  /**
   * Id of the correction.
   */
  public long absencePeriodCorrectionID;

  /**
   * Matches the serialVersionUID of the other single-long key and index structs, so changing it
   * affects compatibility with serialized instances of this struct.
   */
  private static final long serialVersionUID = 999795048L;

  /**
   * Leaves the correction ID at zero, so it must be set before the struct is used as search
   * criteria.
   */
  public AbsencePeriodCorrectHistoryAbsPrdCorrectionIDIdx() {

    absencePeriodCorrectionID = 0L;
  }

}

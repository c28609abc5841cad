package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: search by SO evaluation criterion and record status.
 */
public final class searchBySOEvaluationCriterionAndRecordStatus extends Struct<searchBySOEvaluationCriterionAndRecordStatus> {

  /**
   * Fixed so serialized instances stay readable, even with no fields.
   */
  private static final long serialVersionUID = -967864777L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public searchBySOEvaluationCriterionAndRecordStatus() {
  }

}

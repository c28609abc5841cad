package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search by measure status of the SO evaluation criteria.
 */
public final class SearchByPerformanceMeasureSOAndStatusDetails extends Struct<SearchByPerformanceMeasureSOAndStatusDetails> {

  /** The SO evaluation criterion ID. */
  public long soEvaluationCriterionID;

  /** Criterion */
  public String criterion;

  /** Response type */
  public String responseType;

  /** Record status */
  public String recordStatus;

  private static final long serialVersionUID = -1561182440L;

  /**
   * Every field starts non-null: a zero ID and empty text.
   */
  public SearchByPerformanceMeasureSOAndStatusDetails () {

    soEvaluationCriterionID = 0L;
    criterion = "";
    responseType = "";
    recordStatus = "";
  }
}

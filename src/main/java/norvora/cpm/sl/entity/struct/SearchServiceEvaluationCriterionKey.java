package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * SearchServiceEvaluationCriterionKey is the key structure for
 * searching the Service Evaluation Criterion objects defined in CPMSL.
 *
 *
 */
public final class SearchServiceEvaluationCriterionKey extends Struct<SearchServiceEvaluationCriterionKey> {

  /**
   * The criterion is the search criteria
   */
  public String criterion;
  /**
   * Flag to indicate whether the search should proceed on the criterion
   * field of Service Evaluation Criterion
   */
  public boolean searchByCriterion;

  /**
   * Default constructor for the struct.
   */
  public SearchServiceEvaluationCriterionKey() {
    // searchByCriterion starts false, so the criterion text is not applied until the flag is set
    // to true.
    super();
    criterion = "";
    searchByCriterion = false;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 1319290812L;
}

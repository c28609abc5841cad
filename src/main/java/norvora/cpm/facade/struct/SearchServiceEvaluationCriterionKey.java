package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Search key carrying page state strings together with the entity-level criterion key.
 */
public final class SearchServiceEvaluationCriterionKey extends
    Struct<SearchServiceEvaluationCriterionKey> {

  // Default constructor
  public SearchServiceEvaluationCriterionKey() {
    // The nested key is created so its fields can be set at once.
    key = new norvora.cpm.sl.entity.struct.SearchServiceEvaluationCriterionKey();
  }

  // Fields
  /** Page action string. */
  public String actionString = "";

  /** Portion of the tab list string. */
  public String serviceEvaluationCriterionIDTabList = "";

  /** The service offering ID. */
  public long serviceOfferingID = 0L;

  /**
   * Details of the service evaluation criteria which is
   * required to search for.
   */
  public norvora.cpm.sl.entity.struct.SearchServiceEvaluationCriterionKey key;

  private static final long serialVersionUID = -360924630L;

}

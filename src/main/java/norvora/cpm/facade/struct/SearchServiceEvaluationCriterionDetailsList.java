/*
 * Facade holder for a service-layer ServiceEvaluationCriterionDtlsList. The constructor creates it
 * so dtlsList is not null on a new instance, but the field is not final and can be replaced.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtlsList;
import norvora.util.type.struct.Struct;

public final class SearchServiceEvaluationCriterionDetailsList extends
    Struct<SearchServiceEvaluationCriterionDetailsList> {

  // Default constructor
  public SearchServiceEvaluationCriterionDetailsList() {
    dtlsList = new ServiceEvaluationCriterionDtlsList();
  }

  // Fields
  /** List of evaluation criterion details. */
  public ServiceEvaluationCriterionDtlsList dtlsList;

  private static final long serialVersionUID = 1103052309L;

}

/*
 * Wraps a ValueList of ServiceEvaluationCriterionDtls so that a set of criteria travels as one
 * struct.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * ServiceEvaluationCriterion Entity List Data Structure.
 * 
 */
public final class ServiceEvaluationCriterionDtlsList
  extends Struct<ServiceEvaluationCriterionDtlsList> {

  /**
   * dtls is final and built with its element class, so fill it in place.
   */
  public ServiceEvaluationCriterionDtlsList() {
  }

  /**
   * ServiceEvaluationCriterionList
   */
  public final ValueList<ServiceEvaluationCriterionDtls> dtls = new ValueList<ServiceEvaluationCriterionDtls>(
    ServiceEvaluationCriterionDtls.class);

  private static final long serialVersionUID = 511298248L;

}

/*
 * Wraps one entity-level evaluation criterion key. The key starts as a fresh instance, so it is
 * not null unless something reassigns it.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.SOEvaluationCriterionKey;

public final class ServiceOfferingEvaluationCriterionKey extends
  norvora.util.type.struct.Struct<ServiceOfferingEvaluationCriterionKey> {
  
  /**
   * The Service Offering Evaluation Criterion's key.
   */
  public SOEvaluationCriterionKey key = new SOEvaluationCriterionKey();

  private static final long serialVersionUID = 1862060472L;

}

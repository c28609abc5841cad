package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Unique key for reading and identifying an entity.
 * 
 */
public final class ServiceEvaluationCriterionKey
  extends Struct<ServiceEvaluationCriterionKey> {

  /**
   * Leaves serviceEvaluationCriterionID at 0 until set; fill it before reading a record.
   */
  public ServiceEvaluationCriterionKey() {
  }

  /**
   * serviceEvaluationCriterionID
   */
  public long serviceEvaluationCriterionID;

  private static final long serialVersionUID = 999795048L;

}

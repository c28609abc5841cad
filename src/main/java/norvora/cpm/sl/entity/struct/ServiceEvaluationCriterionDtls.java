/*
 * Holds one evaluation criterion with its responseType, recordStatus, comments and versionNo.
 * ServiceEvalCritCriterionIdx searches on criterion, and ServiceEvalCritCriterionUpIdx searches on
 * criterionUpper.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * ServiceEvaluationCriterion Entity Data Structure.
 * 
 */
public final class ServiceEvaluationCriterionDtls
  extends Struct<ServiceEvaluationCriterionDtls> {

  /**
   * All strings start empty; criterionUpper is not derived from criterion here, so whoever sets
   * criterion must set it too.
   */
  public ServiceEvaluationCriterionDtls() {
  }

  /**
   * serviceEvaluationCriterionID
   */
  public long serviceEvaluationCriterionID;

  /**
   * criterion
   */
  public String criterion = "";

  /**
   * responseType
   */
  public String responseType = "";

  /**
   * recordStatus
   */
  public String recordStatus = "";

  /**
   * comments
   */
  public String comments = "";

  /**
   * criterionUpper
   */
  public String criterionUpper = "";

  /**
   * versionNo
   */
  public int versionNo;

  private static final long serialVersionUID = 565350714L;

}

package norvora.cpm.sl.entity.struct;

/**
 * This entity is used to define the evaluation criteria for a service offering.
 * 
 */
public final class SOEvaluationCriterionDtls extends
  norvora.util.type.struct.Struct<SOEvaluationCriterionDtls> {

  /**
   * The primary key of the SO Evaluation Criterion object.
   * 
   */
  public long soEvaluationCriterionID = 0L;

  /**
   * The service offering.
   * 
   */
  public long serviceOfferingID = 0L;

  /**
   * The service evaluation criterion.
   * 
   */
  public long serviceEvaluationCriterionID = 0L;

  /**
   * The status of a record.
   * 
   */
  public String recordStatus = "";

  /**
   * The version number which is used to control concurrent access.
   * 
   */
  public int versionNo = 0;

  /**
   * Links one service offering to one service evaluation criterion by their two IDs; versionNo
   * must come from the current record for updates.
   */
  private static final long serialVersionUID = 194939335L;
}

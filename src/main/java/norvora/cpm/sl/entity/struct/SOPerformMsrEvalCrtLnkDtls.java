package norvora.cpm.sl.entity.struct;

/**
 * This entity is used to link the service offering performance measure with the
 * service offering evaluation criterion.
 * 
 */
public final class SOPerformMsrEvalCrtLnkDtls extends
  norvora.util.type.struct.Struct<SOPerformMsrEvalCrtLnkDtls> {

  /**
   * The primary key of the SO Performance Measure Evaluation Criterion
   * Link object.
   * 
   */
  public long soPerformMsrEvalCrtLnkID = 0L;

  /**
   * The service offering performance measure.
   * 
   */
  public long soPerformanceMeasureLinkID = 0L;

  /**
   * The service offering evaluation criterion.
   * 
   */
  public long soEvaluationCriterionID = 0L;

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
   * Joins a performance measure link to an evaluation criterion by their IDs; both should point at
   * existing records, and versionNo guards concurrent updates.
   */
  private static final long serialVersionUID = 194939335L;
}

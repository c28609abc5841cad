package norvora.cpm.sl.entity.struct;

/**
 *  Generated structure for entity attributes.
 */
public final class ResponseScoreDtls extends
  norvora.util.type.struct.Struct<ResponseScoreDtls> {

  /**
   * Attribute responseScoreID
   */
  public long responseScoreID = 0L;

  /**
   * Attribute response
   */
  public String response = "";

  /**
   * Attribute score
   */
  public int score = 0;

  /**
   * Attribute serviceEvaluationCriterionID
   */
  public long serviceEvaluationCriterionID = 0L;

  /**
   * Attribute recordStatus
   */
  public String recordStatus = "";

  /**
   * Attribute versionNo
   */
  public int versionNo = 0;

  /**
   * Serialization version; changing fields without care breaks stored or sent instances.
   */
  private static final long serialVersionUID = -544913752L;
}

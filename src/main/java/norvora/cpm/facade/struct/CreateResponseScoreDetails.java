package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Used for Create Response Score Details
 */
public final class CreateResponseScoreDetails
  extends
    Struct<CreateResponseScoreDetails> {

  // ___________________________________________________________________________
  /**
   * Response score details
   */
  public String responseScoreDetails = "";

  /**
   * Service Evaluation Criterion ID
   */
  public long serviceEvaluationCriterionID = 0;

  /**
   * Type of Response
   */
  public String response = "";

  /**
   * Score
   */
  public int score = 0;

  /**
   * Response description
   */
  public String responseDescription = "";

  /**
   * Serialization version for the response score details. The score defaults to zero, which cannot
   * be told apart from a real zero score.
   */
  private static final long serialVersionUID = -744770505L;
}

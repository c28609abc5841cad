package norvora.cpm.sl.struct;

/**
 * Structure used to store details of a SDEvaluationOutcome
 */
public final class SDEvaluationOutcomeDtls extends
  norvora.util.type.struct.Struct<SDEvaluationOutcomeDtls> {
  /**
   * Constructor
   */
  public SDEvaluationOutcomeDtls() {
  }

  /**
   * Score is an int starting at zero, so zero also means not yet scored.
   */
  public int score = 0;
  /**
   * Primary identifier for the outcome; the key type for it carries only this ID.
   */
  public long sdEvaluationOutcomeID = 0;
  public long serviceDeliveryEvaluationID = 0;
  public long soPerformanceMeasureLinkID = 0;
  public String outcome = "";
  public String recordStatus = "";

  // Serialization id
 private static final long serialVersionUID = -779270884L;
}

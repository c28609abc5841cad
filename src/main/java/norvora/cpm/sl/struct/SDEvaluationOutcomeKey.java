package norvora.cpm.sl.struct;

/**
 * A struct to hold the key of a service delivery evaluation outcome.
 */
public final class SDEvaluationOutcomeKey
  extends norvora.util.type.struct.Struct<SDEvaluationOutcomeKey> {
  /**
   * Default constructor
   */
  public SDEvaluationOutcomeKey() {
  }

  /**
   * Sole field of the key, so one ID fully picks an outcome.
   */
  public long sdEvaluationOutcomeID = 0;

  // Serialization id
  private static final long serialVersionUID = 999795048L;
}

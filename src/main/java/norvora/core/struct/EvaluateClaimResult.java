package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: evaluate claim result.
 */
public final class EvaluateClaimResult extends Struct<EvaluateClaimResult> {

  /**
   * The decision ID.
   */
  public long decisionID;

  /**
   * Fixed for Java serialization. Changing it rejects previously serialized results.
   */
  private static final long serialVersionUID = -1730987999L;

  /**
   * No field is left unset: numbers at zero.
   */
  public EvaluateClaimResult() {

    decisionID = 0L;
  }

}

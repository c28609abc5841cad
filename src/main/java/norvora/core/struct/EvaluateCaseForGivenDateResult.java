package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: evaluate case for given date result.
 */
public final class EvaluateCaseForGivenDateResult extends Struct<EvaluateCaseForGivenDateResult> {

  /**
   * The evaluate claim results.
   */
  public final EvaluateClaimResult evaluateClaimResults;

  /**
   * Java serialization checks this value. Changing it breaks older streams.
   */
  private static final long serialVersionUID = 550583911L;

  /**
   * No field is left unset: nested structs new.
   */
  public EvaluateCaseForGivenDateResult() {

    // Each result gets its own nested struct. The field is final, so callers fill it in place and
    // never see null.
    evaluateClaimResults = new EvaluateClaimResult();
  }

}

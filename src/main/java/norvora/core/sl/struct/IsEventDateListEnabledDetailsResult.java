package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: is event date list enabled details result.
 */
public final class IsEventDateListEnabledDetailsResult extends Struct<IsEventDateListEnabledDetailsResult> {

  /**
   * Whether result applies.
   */
  public boolean result;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 157323900L;

  /**
   * No field is left unset: indicators false.
   */
  public IsEventDateListEnabledDetailsResult() {

    result = false;
  }

}

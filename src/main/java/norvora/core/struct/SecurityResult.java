package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: security result.
 */
public final class SecurityResult extends Struct<SecurityResult> {

  /**
   * Whether result applies.
   */
  public boolean result;

  private static final long serialVersionUID = 996866012L;

  /**
   * No field is left unset: indicators false.
   */
  public SecurityResult() {

    // The result starts false, so a result never set reads as not applying.
    result = false;
  }

}

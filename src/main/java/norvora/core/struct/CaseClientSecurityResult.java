package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: case client security result.
 */
public final class CaseClientSecurityResult extends Struct<CaseClientSecurityResult> {

  /**
   * Whether read only applies.
   */
  public boolean readOnly;

  /**
   * Whether result applies.
   */
  public boolean result;

  private static final long serialVersionUID = 1299596567L;

  /**
   * No field is left unset: indicators false.
   */
  public CaseClientSecurityResult() {

    // Both flags start false; a result left unfilled reads as false for each.
    readOnly = false;
    result = false;
  }

}

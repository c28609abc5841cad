package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: over under payment in.
 */
public final class OverUnderPaymentIn extends Struct<OverUnderPaymentIn> {

  /**
   * The case ID.
   */
  public long caseID;

  private static final long serialVersionUID = -173646682L;

  /**
   * No field is left unset: numbers at zero.
   */
  public OverUnderPaymentIn() {

    // caseID starts at zero and must be set before the struct is used.
    caseID = 0L;
  }

}

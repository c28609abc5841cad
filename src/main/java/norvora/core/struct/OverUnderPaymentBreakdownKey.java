package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: over/underpayment breakdown.
 */
public final class OverUnderPaymentBreakdownKey extends Struct<OverUnderPaymentBreakdownKey> {

  /**
   * The over under payment breakdown id.
   */
  public long overUnderPaymentBreakdownID;

  private static final long serialVersionUID = -1939747884L;

  /**
   * No field is left unset: numbers at zero, strings empty, zero dates and amounts.
   */
  public OverUnderPaymentBreakdownKey() {

    // The key holds only the breakdown ID, and zero is only the constructor default.
    overUnderPaymentBreakdownID = 0L;
  }

}

package norvora.core.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details of a calculate amount record.
 */
public final class CalculateAmountDtls extends Struct<CalculateAmountDtls> {

  /**
   * The amount.
   */
  public Money amount;

  private static final long serialVersionUID = -752415338L;

  /**
   * No field is left unset: amounts at zero money.
   */
  public CalculateAmountDtls() {

    // Shared zero-money constant, not null, so an amount not yet calculated still reads as zero.
    amount = Money.kZeroMoney;
  }

}

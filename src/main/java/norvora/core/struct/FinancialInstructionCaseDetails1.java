package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Data struct: financial instruction case details1.
 */
public final class FinancialInstructionCaseDetails1 extends Struct<FinancialInstructionCaseDetails1> {

  /**
   * The amount.
   */
  public Money amount;

  /**
   * The effective date.
   */
  public Date effectiveDate;

  private static final long serialVersionUID = -1915595517L;

  /**
   * No field is left unset: dates at the zero date and amounts at zero money.
   */
  public FinancialInstructionCaseDetails1() {

    amount = Money.kZeroMoney;
    effectiveDate = Date.kZeroDate;
  }

}

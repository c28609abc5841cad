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
   * The credit debit type.
   */
  public String creditDebitType;

  /**
   * The effective date.
   */
  public Date effectiveDate;

  /**
   * The financial instruction ID.
   */
  public long finInstructionID;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * Java serialization checks this value. Changing it rejects older streams.
   */
  private static final long serialVersionUID = -1915595517L;

  /**
   * No field is left unset: numbers at zero, strings empty, dates at the zero date and amounts at
   * zero money.
   */
  public FinancialInstructionCaseDetails1() {

    // The amount starts at zero money, not null, so it can be added to or compared straight away.
    amount = Money.kZeroMoney;
    // The credit debit type starts empty, so an unset instruction carries no direction.
    creditDebitType = "";
    effectiveDate = Date.kZeroDate;
    finInstructionID = 0L;
    statusCode = "";
  }

}

/*
 * Holds an optional amount together with a payment option entry and reports through getState which
 * of the two is present. The package-private constructor rejects a half-filled pair, while the
 * public string constructor accepts any combination.
 */
package norvora.serviceoffering.impl;

import norvora.message.SERVICEOFFERING;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTableEntry;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;

public class AmountPaymentOption {

  protected final Money amount;

  protected final CodeTableEntry paymentOption;

  public enum State {
    AMOUNT_AND_PAYMENT_OPTION_SPECIFIED, AMOUNT_ONLY_SPECIFIED,
    PAYMENT_OPTION_ONLY_SPECIFIED, NOTHING_SPECIFIED
  }

  AmountPaymentOption(Money amount, CodeTableEntry paymentOption) {
    this.paymentOption = paymentOption;
    // The amount is dropped when the option code is empty, so only "both" or "neither" can reach
    // the switch without error. An option with a null amount gives PAYMENT_OPTION_ONLY_SPECIFIED
    // and throws. For example, an empty code with 10.00 becomes NOTHING_SPECIFIED.
    this.amount = StringHelper.isEmpty(paymentOption.getCode()) ? null : amount;
    switch (getState()) {
      case AMOUNT_AND_PAYMENT_OPTION_SPECIFIED:
      case NOTHING_SPECIFIED:
        break;
      default:
        throw new RuntimeException(
          SERVICEOFFERING.INVALID_AMOUNT_PAYMENT_OPTION.getMessageText(
            TransactionInfo.getProgramLocale()));
    }
  }

  public AmountPaymentOption(String amountString, CodeTableEntry paymentOption) {
    this.paymentOption = paymentOption;
    // An empty string gives a null amount, and no state check follows, so any of the four states
    // can result.
    this.amount = StringHelper.isEmpty(amountString) ? null
      : new Money(amountString);
  }

  public Money getSpecifiedAmount() {
    return amount;
  }

  public CodeTableEntry getPaymentOption() {
    return paymentOption;
  }

  public State getState() {
    // The both-present test comes first, since each later branch tests only one field.
    if (isSpecified()) {
      return State.AMOUNT_AND_PAYMENT_OPTION_SPECIFIED;
    } else if (isAmountSpecified()) {
      return State.AMOUNT_ONLY_SPECIFIED;
    } else if (isPaymentOptionSpecified()) {
      return State.PAYMENT_OPTION_ONLY_SPECIFIED;
    } else {
      return State.NOTHING_SPECIFIED;
    }
  }

  public Money getStorageAmount() {
    // Zero is stored when no amount is specified, so a stored zero alone does not show that zero
    // was entered.
    return amount == null ? Money.kZeroMoney : amount;
  }

  protected boolean isAmountSpecified() {
    return amount != null;
  }

  protected boolean isPaymentOptionSpecified() {
    return !StringHelper.isEmpty(paymentOption.getCode());
  }

  public boolean isSpecified() {
    return isPaymentOptionSpecified() && isAmountSpecified();
  }

}

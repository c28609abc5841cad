package norvora.contracts.impl;

import norvora.util.type.Money;

/**
 * General purpose holder for a Payment Term Entity. The implementation will
 * encapsulate common behaviour associated with Payment Specifications.
 *
 *
 */

public abstract class PaymentSpecification {

  /**
   * Fixed at construction; subclasses supply the amounts.
   */
  protected final ContractFrequencyEntry frequency;

  /**
   * @param frequency the payment frequency
   */
  protected PaymentSpecification(ContractFrequencyEntry frequency) {

    this.frequency = frequency;
  }

  /**
   * Subclasses decide how regular, total and calculated amounts relate to the frequency.
   */
  public abstract Money getRegularPaymentAmount();

  public abstract Money getTotalContractAmount();

  public ContractFrequencyEntry getFrequency() {

    return frequency;
  }

  public abstract Money getCalculatedPaymentAmount();

  public abstract Money getCalculatedLastPaymentAmount();

  /**
   * Subclasses define what counts as invalid and how it is reported.
   */
  public abstract void validate();

}

/*
 * Read-only view of a flat rate contract's total amount, regular payment amount and frequency.
 */
package norvora.contracts.impl;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.Money;

public interface FlatRateContractAccessor
  extends
  StandardEntity
 {

  public Money getTotalContractAmt();

  public Money getRegularPaymentAmt();

  public ContractFrequencyEntry getFrequency();

}

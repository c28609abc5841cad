package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * Decides the offset of the payment pattern of a contract: the number of days after each due
 * date of the pattern that a payment is issued; can be replaced through the injection binding.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(ContractPaymentPatternInfoOffsetImpl.class)
public interface ContractPaymentPatternInfoOffset {

  /**
   * Returns the offset of the payment pattern of a contract version.
   *
   * @param contractVersion the contract version.
   * @return the offset in days.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  int determinePatternInfoOffset(ContractVersion contractVersion);
}

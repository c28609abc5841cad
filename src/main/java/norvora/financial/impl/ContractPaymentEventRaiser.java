package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.contracts.impl.ContractVersion;
import norvora.util.exception.InformationalException;

/**
 * Raises the events for contract payments relative to purchased service
 * payments.
 */
@ImplementedBy(ContractPaymentEventRaiserImpl.class)
public interface ContractPaymentEventRaiser {

  /**
   * Raises the contract payment withheld event for the given contract
   * version.
   *
   * @param contractVersion contractVersion for which the contractPayment_withheld event will be raised.
   * @throws InformationalException informational exception.
   */
  void raiseEventOnContractPaymentWithheld(
    final ContractVersion contractVersion) throws InformationalException;

}

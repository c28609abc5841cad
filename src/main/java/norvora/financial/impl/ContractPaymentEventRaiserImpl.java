package norvora.financial.impl;

import norvora.contracts.impl.ContractVersion;
import norvora.events.PAYMENT;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;

/**
 * Raises the events for contract payments relative to purchased service
 * payments.
 */
public class ContractPaymentEventRaiserImpl
  implements ContractPaymentEventRaiser {

  /**
   * Default constructor.
   */
  protected ContractPaymentEventRaiserImpl() {

    // Guice does not build this object, so its members are injected on construction.
    super();

    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Raises the contract payment withheld event for the given contract
   * version. A failure to raise the event is added as a validation error.
   *
   * @param contractVersion contractVersion for which the contractPayment_withheld event will be raised.
   * @throws InformationalException informational exception.
   */
  public void raiseEventOnContractPaymentWithheld(
    final ContractVersion contractVersion) throws InformationalException {

    final Event event = new Event();

    event.eventKey = PAYMENT.CONTRACTPAYMENT_WITHHELD;
    // The contract version ID is the event's primary data, so handlers find the version from it.
    event.primaryEventData = (Long) contractVersion.getID();

    try {
      EventService.raiseEvent(event);
    } catch (final AppException ae) {
      // A failure becomes a validation error instead of escaping, so the caller sees it when
      // informationals are next checked.
      ValidationHelper.addValidationError(ae);

    }

  }
}

package norvora.core.impl;

import norvora.core.struct.CaseKey;
import norvora.core.struct.RegisterProductDeliveryDetails;
import norvora.core.struct.RegisterProductDeliveryKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Registers product delivery cases for the clients of integrated cases.
 */
public abstract class CreateProductDelivery implements norvora.core.intf.CreateProductDelivery {

  /**
   * Made by the factory only.
   */
  protected CreateProductDelivery() {
  }

  /**
   * Registers a product delivery case: for the client and product of the key (its client
   * being the primary client of the integrated case when the key names none), from the expected
   * start date to the expected end date, in the currency of the key, under the integrated case,
   * by the product provider and location of the key, its nominee paid by the key's pattern.
   * The case is open, owned by the user registering it, and its client is its default nominee.
   *
   * @param key the client, product, dates, currency and integrated case
   * @param details further details (none are needed)
   * @return the case
   * @throws AppException when the product or integrated case does not exist, or the dates are
   * wrong
   * @throws InformationalException when the case cannot be stored
   */
  public CaseKey registerProductDelivery(final RegisterProductDeliveryKey key,
    final RegisterProductDeliveryDetails details) throws AppException, InformationalException {

    // The registration copies the key field by field. A field the key leaves at its default is
    // passed on as it is. The expected start date becomes the case's start date.
    final CaseRegistration.Details registration = new CaseRegistration.Details();
    registration.clientID = key.clientID;
    // A client ID of 0 means the key names no client, so the primary client of the integrated case
    // is used. When both IDs are 0 the client stays 0 and is still passed to the registration.
    if (registration.clientID == 0L && key.integratedCaseID != 0L) {
      final norvora.core.struct.CaseHeaderKey integratedKey =
        new norvora.core.struct.CaseHeaderKey();
      integratedKey.caseID = key.integratedCaseID;
      // This read happens only when the client is missing. It is where an integrated case that
      // does not exist fails.
      registration.clientID = norvora.core.fact.CaseHeaderFactory.newInstance()
        .read(integratedKey).concernRoleID;
    }
    registration.productID = key.productID;
    registration.startDate = key.expectedStartDate;
    registration.expectedEndDate = key.expectedEndDate;
    registration.currencyType = key.currencyType;
    registration.integratedCaseID = key.integratedCaseID;
    registration.receivedDate = key.receivedDate;
    registration.productDeliveryPatternID = key.productDeliveryPatternID;
    registration.productProviderID = key.productProviderID;
    registration.providerLocationID = key.providerLocationID;
    final CaseKey result = new CaseKey();
    // The details argument is never read, so nothing in it reaches the case.
    result.caseID = CaseRegistration.register(registration);
    return result;
  }
}

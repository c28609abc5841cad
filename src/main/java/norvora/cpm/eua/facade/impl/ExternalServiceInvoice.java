package norvora.cpm.eua.facade.impl;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ServiceInvoiceDetailsList;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ServiceInvoiceFactory;
import norvora.cpm.facade.struct.ServiceInvoiceDetails;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceKey;
import norvora.message.impl.EXTERNALUSERExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The facade through which an external user (a provider) reads the service invoices it sent to
 * the agency for processing. A page that names no provider reads the external user's own. The
 * work is done by the service invoice facade.
 */
public abstract class ExternalServiceInvoice extends
  norvora.cpm.eua.facade.base.ExternalServiceInvoice {

  /**
   * Lists the service invoices of the provider (the external user's own when none is given):
   * those it originated, or with a line item it provided or is paid for, latest received first,
   * with the provider's summary.
   *
   * @param key the provider.
   * @return the service invoices.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceDetailsList listServiceInvoicesForProvider(final ConcernRoleKey key)
    throws AppException, InformationalException {

    final long providerID = ExternalFacadeSupport.participantOrOwn(key.concernRoleID);
    final ProviderKey providerKey = new ProviderKey();
    final ProviderConcernRoleKey concernRoleKey = new ProviderConcernRoleKey();
    final ServiceInvoiceDetailsList result = new ServiceInvoiceDetailsList();

    providerKey.providerConcernRoleID = providerID;
    concernRoleKey.providerConcernRoleID = providerID;
    result.contextDescription.assign(ProviderFactory.newInstance().readProviderSummaryDetails(
      concernRoleKey));
    result.dtlsList.assign(ServiceInvoiceFactory.newInstance()
      .retrieveServiceInvoicesDetailsForProvider(providerKey));
    return result;
  }

  /**
   * Reads a service invoice of the external user's provider (one it originated, or with a line
   * item it provided or is paid for) with its derived status and context description.
   *
   * @param key the service invoice.
   * @return the service invoice details.
   * @throws AppException when the invoice is not the external user's provider's.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceDetails viewServiceInvoice(final ServiceInvoiceKey key)
    throws AppException, InformationalException {

    final ServiceInvoiceDetails result = ServiceInvoiceFactory.newInstance().viewServiceInvoice(key);
    final ProviderKey providerKey = new ProviderKey();

    providerKey.providerConcernRoleID = ExternalFacadeSupport.ownParticipantRoleID();
    if (ServiceInvoiceFactory.newInstance().retrieveServiceInvoicesDetailsForProvider(providerKey)
      .summaryDetailsList.stream().noneMatch(own -> own.serviceInvoiceID == key.serviceInvoiceID)) {
      throw EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_XRV_NO_ACCESS(
        result.serviceInvoiceDtls.referenceNo);
    }
    return result;
  }
}

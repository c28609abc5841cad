package norvora.cpm.eua.facade.impl;

import java.util.List;
import java.util.stream.Collectors;

import norvora.cpm.eua.facade.struct.ConcernAndServiceInvoiceKey;
import norvora.cpm.eua.facade.struct.SILIClientDetails;
import norvora.cpm.eua.facade.struct.SILIClientDetailsList;
import norvora.cpm.eua.facade.struct.ServiceInvoiceLineItemDetails;
import norvora.cpm.facade.fact.SILICorrectionFactory;
import norvora.cpm.facade.fact.ServiceInvoiceFactory;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemsDetailsList;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.message.impl.EXTERNALUSERExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The facade through which an external user (a provider) reads the line items of its service
 * invoices: the line items of an invoice, one line item with its corrections, and the clients of
 * a line item. The work is done by the service invoice and line item correction facades.
 */
public abstract class ExternalServiceInvoiceLineItem extends
  norvora.cpm.eua.facade.base.ExternalServiceInvoiceLineItem {

  /**
   * Lists the line items of a service invoice that the provider (the external user's own when
   * none is given) provided or is paid for.
   *
   * @param key the provider and the service invoice.
   * @return the line items.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceLineItemsDetailsList listServiceInvoiceLineItems(
    final ConcernAndServiceInvoiceKey key) throws AppException, InformationalException {

    final ServiceInvoiceKey invoiceKey = new ServiceInvoiceKey();
    final ProviderKey providerKey = new ProviderKey();

    invoiceKey.serviceInvoiceID = key.serviceInvoiceID.serviceInvoiceID;
    providerKey.providerConcernRoleID = ExternalFacadeSupport.participantOrOwn(
      key.concernRoleID.providerConcernRoleID);
    final List<Long> providerLineItemIDs = ServiceInvoiceFactory.newInstance()
      .retrieveSILIDetailsForProvider(providerKey, invoiceKey).details.stream()
      .map(details -> details.serviceInvoiceLineItemID).collect(Collectors.toList());
    final ServiceInvoiceLineItemsDetailsList result = ServiceInvoiceFactory.newInstance()
      .listServiceInvoiceLineItems(invoiceKey);

    result.dtlsList.removeIf(lineItem -> !providerLineItemIDs.contains(
      lineItem.details.serviceInvoiceLineItemID));
    return result;
  }

  /**
   * Reads a line item of a service invoice, that the external user's provider provided or is paid
   * for, with its corrections.
   *
   * @param key the line item.
   * @return the line item and its corrections.
   * @throws AppException when the line item is not the external user's provider's.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceLineItemDetails viewServiceInvoiceLineItem(
    final ServiceInvoiceLineItemKey key) throws AppException, InformationalException {

    final ServiceInvoiceLineItemDetails result = new ServiceInvoiceLineItemDetails();

    result.lineItemDetails.assign(ownLineItem(key));
    result.correctionDetails.assign(SILICorrectionFactory.newInstance().listSILICorrections(
      key));
    return result;
  }

  /**
   * Lists the clients of a line item of a service invoice, that the external user's provider
   * provided or is paid for.
   *
   * @param key the line item.
   * @return the clients.
   * @throws AppException when the line item is not the external user's provider's.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILIClientDetailsList listClientDetailsForServiceInvoiceLineItem(
    final ServiceInvoiceLineItemKey key) throws AppException, InformationalException {

    final SILIClientDetailsList result = new SILIClientDetailsList();

    ownLineItem(key);

    for (final norvora.cpm.facade.struct.SILIClientDetails client : ServiceInvoiceFactory.newInstance()
      .listClientDetailsForServiceInvoiceLineItem(key).clientDetails) {
      final SILIClientDetails details = new SILIClientDetails();

      details.siliClientID = client.siliClientID;
      details.serviceInvoiceLineItemID = client.serviceInvoiceLineItemID;
      details.clientReferenceNo = client.clientReferenceNo;
      details.clientID = client.clientID;
      details.clientFirstName = client.clientFirstName;
      details.clientLastName = client.clientLastName;
      details.clientDOB = client.clientDOB;
      details.siliCorrectionID = client.siliCorrectionID;
      details.siliCorrectionClientID = client.siliCorrectionClientID;
      result.clientDetails.addRef(details);
    }
    return result;
  }

  /**
   * Reads a line item that the external user's provider provided or is paid for.
   *
   * @param key the line item.
   * @return the line item details.
   * @throws AppException when the line item is not the external user's provider's.
   * @throws InformationalException Generic Exception Signature.
   */
  protected norvora.cpm.facade.struct.ServiceInvoiceLineItemDetails ownLineItem(
    final ServiceInvoiceLineItemKey key) throws AppException, InformationalException {

    final norvora.cpm.facade.struct.ServiceInvoiceLineItemDetails lineItem = ServiceInvoiceFactory
      .newInstance().viewServiceInvoiceLineItem(key);
    final ServiceInvoiceKey invoiceKey = new ServiceInvoiceKey();
    final ProviderKey providerKey = new ProviderKey();

    invoiceKey.serviceInvoiceID = lineItem.details.serviceInvoiceID;
    providerKey.providerConcernRoleID = ExternalFacadeSupport.ownParticipantRoleID();
    if (ServiceInvoiceFactory.newInstance().retrieveSILIDetailsForProvider(providerKey, invoiceKey)
      .details.stream().noneMatch(own -> own.serviceInvoiceLineItemID == key.serviceInvoiceLineItemID)) {
      throw EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_XRV_NO_ACCESS(lineItem.details.referenceNo);
    }
    return lineItem;
  }
}

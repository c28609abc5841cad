package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.ProviderSILItemDetails;
import norvora.cpm.facade.struct.ProviderSILItemDetailsList;
import norvora.cpm.facade.struct.ResolveSILIAdjustmentFactorDetails;
import norvora.cpm.facade.struct.ResolveSILIAdjustmentFactorKey;
import norvora.cpm.facade.struct.SILIAndClientKey;
import norvora.cpm.facade.struct.SILIAndCorrectionHistoryDetails;
import norvora.cpm.facade.struct.SILIAndCorrectionHistoryDetailsList;
import norvora.cpm.facade.struct.SILIClientDetails;
import norvora.cpm.facade.struct.SILIClientDetailsList;
import norvora.cpm.facade.struct.SILIDetail;
import norvora.cpm.facade.struct.SILIDetails;
import norvora.cpm.facade.struct.SILIDetailsList;
import norvora.cpm.facade.struct.SILITransactionDetails;
import norvora.cpm.facade.struct.SILItemCorrectionDetails;
import norvora.cpm.facade.struct.ServiceInvoiceDetails;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemDetails;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemHistory;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemHistoryList;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemList;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemTransactionDetails;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemTransactionsList;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemsDetailsList;
import norvora.cpm.facade.struct.ServiceInvoiceSearchKey;
import norvora.cpm.facade.struct.ServiceInvoiceSummaryDetails;
import norvora.cpm.facade.struct.ServiceInvoiceSummaryDetailsList;
import norvora.cpm.facade.struct.UpdateSILIDetails;
import norvora.cpm.facade.struct.UpdateServiceInvoiceLineItemDetails;
import norvora.cpm.facade.struct.ViewServiceInvoiceLineItemDetails;
import norvora.cpm.sl.entity.fact.SILIHistoryFactory;
import norvora.cpm.sl.entity.fact.SILITransactionFactory;
import norvora.cpm.sl.entity.fact.ServiceInvoiceLineItemFactory;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.SILIHistoryDtls;
import norvora.cpm.sl.entity.struct.SILIHistoryKey;
import norvora.cpm.sl.entity.struct.SILITransactionDtls;
import norvora.cpm.sl.entity.struct.SILITransactionKey;
import norvora.cpm.sl.entity.struct.SearchServiceInvoiceKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.financial.ServiceInvoiceLineItemAdjustmentReason;
import norvora.financial.impl.RETURN_INVOICES_RECEIVEDEntry;
import norvora.financial.impl.SILIClientHistory;
import norvora.financial.impl.SILIClientHistoryDAO;
import norvora.financial.impl.ServiceInvoiceDAO;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemClient;
import norvora.financial.impl.ServiceInvoiceLineItemClientDAO;
import norvora.financial.impl.ServiceInvoiceLineItemCorrection;
import norvora.financial.impl.ServiceInvoiceLineItemCorrectionDAO;
import norvora.financial.impl.ServiceInvoiceLineItemCorrectionStatusEntry;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.financial.impl.ServiceInvoiceLineItemHistoryDAO;
import norvora.financial.impl.ServiceInvoiceLineItemStatusEntry;
import norvora.financial.impl.ServiceInvoiceLineItemTransaction;
import norvora.financial.impl.ServiceInvoiceLineItemTransactionDAO;
import norvora.financial.impl.ServiceInvoiceLineItemTransactionStatusEntry;
import norvora.financial.impl.ServiceInvoiceLineItemValidationStrategy;
import norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.provider.impl.Provider;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;

/**
 * The facade of service invoices and their line items (SILIs), as the invoice pages use it: an
 * invoice is entered for its originator (a provider or provider group, matched by name or
 * reference number), line items are added to it, viewed, listed and changed while open, given
 * clients, submitted for processing (matched to the case, client, provider and authorization),
 * approved (which pays them) or denied, and cancelled. The domain classes of norvora.financial
 * make the checks: an invoice needs a receipt date not in the future and a known originator, a
 * line item can be added only to an invoice that is not cancelled or complete, only an open line
 * item can be submitted, only a pending one approved or denied, only an open or pending one
 * cancelled.
 */
public abstract class ServiceInvoice extends norvora.cpm.facade.base.ServiceInvoice {

  /**
   * Reads, creates and searches the service invoices.
   */
  @Inject
  protected ServiceInvoiceDAO serviceInvoiceDAO;

  /**
   * Reads and lists the line items.
   */
  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  /**
   * Reads, adds and removes the clients of the line items.
   */
  @Inject
  protected ServiceInvoiceLineItemClientDAO serviceInvoiceLineItemClientDAO;

  /**
   * Reads the history of the line items.
   */
  @Inject
  protected ServiceInvoiceLineItemHistoryDAO serviceInvoiceLineItemHistoryDAO;

  /**
   * Reads the clients of a line item at a point of its history.
   */
  @Inject
  protected SILIClientHistoryDAO siliClientHistoryDAO;

  /**
   * Reads the payment transactions of the line items.
   */
  @Inject
  protected ServiceInvoiceLineItemTransactionDAO serviceInvoiceLineItemTransactionDAO;

  /**
   * Reads the corrections of the line items.
   */
  @Inject
  protected ServiceInvoiceLineItemCorrectionDAO serviceInvoiceLineItemCorrectionDAO;

  /**
   * Checks the units invoiced against the authorization.
   */
  @Inject
  protected ServiceInvoiceLineItemValidationStrategy serviceInvoiceLineItemValidationStrategy;

  /**
   * Collects the messages of a failed line item check for exception processing.
   */
  @Inject
  protected MaintainOfflineException maintainOfflineException;

  /**
   * Reads the services of the line items.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Reads the clients, payees and originators.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Fills the injected fields.
   */
  public ServiceInvoice() {

    // Every method relies on the injected fields, which are filled here when the object is
    // constructed.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  // ___________________________________________________________________________
  // Service invoices

  /**
   * Creates a service invoice for the originator named by its reference number or name, received
   * on the date given; the invoice gets its own reference number and today as creation date.
   *
   * @param details the receipt date, originator, external reference number and comments.
   * @return the key of the new invoice.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when no single originator matches or a field is wrong.
   */
  @Override
  public ServiceInvoiceKey createServiceInvoice(final ServiceInvoiceDtls details)
    throws AppException, InformationalException {

    final norvora.financial.impl.ServiceInvoice invoice = serviceInvoiceDAO.newInstance();

    // Create and update share this copy, so both set the same five fields.
    setInvoiceFields(invoice, details);
    invoice.insert();
    final ServiceInvoiceKey key = new ServiceInvoiceKey();

    key.serviceInvoiceID = invoice.getID();
    return key;
  }

  /**
   * Reads a service invoice with its status derived from its line items.
   *
   * @param key the invoice.
   * @return the invoice details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceDetails viewServiceInvoice(final ServiceInvoiceKey key)
    throws AppException, InformationalException {

    return invoiceDetails(serviceInvoiceDAO.get(key.serviceInvoiceID));
  }

  /**
   * Changes the receipt date, originator, external reference number and comments of a service
   * invoice, when it has the version number read; the originator is matched again.
   *
   * @param serviceInvoiceDtls the invoice ID, the new values and the version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the invoice was changed since it was read or a field is
   *   wrong.
   */
  @Override
  public void updateServiceInvoice(final ServiceInvoiceDtls serviceInvoiceDtls)
    throws AppException, InformationalException {

    final norvora.financial.impl.ServiceInvoice invoice = serviceInvoiceDAO.get(
      serviceInvoiceDtls.serviceInvoiceID);

    setInvoiceFields(invoice, serviceInvoiceDtls);
    // The invoice is saved only when its stored version still equals the one read.
    invoice.modify(Integer.valueOf(serviceInvoiceDtls.versionNo));
  }

  /**
   * Cancels a service invoice, when it has the version number read.
   *
   * @param key the invoice and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the invoice was changed since it was read.
   */
  @Override
  public void cancelServiceInvoice(final norvora.cpm.facade.struct.ServiceInvoiceKey key)
    throws AppException, InformationalException {

    // The version number is checked by the invoice's cancel.
    serviceInvoiceDAO.get(key.key.serviceInvoiceID).cancel(key.versionNo);
  }

  /**
   * Searches the service invoices by reference number, receipt dates, originator, payee and
   * status (the record status or the status derived from the line items).
   *
   * @param searchServiceInvoiceKey the search criteria; empty ones are not applied.
   * @return the invoices found, the latest received first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceSummaryDetailsList searchServiceInvoice(
    final SearchServiceInvoiceKey searchServiceInvoiceKey) throws AppException,
    InformationalException {

    // A provider ID of 0 applies no provider criterion.
    return summaries(search(searchServiceInvoiceKey, 0L));
  }

  /**
   * Searches the service invoices by the criteria of the search page; the receipt date range
   * comes from the "invoices received" choice (today, the last seven or fourteen days).
   *
   * @param dtls the search criteria; empty ones are not applied.
   * @return the invoices found, the latest received first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceSummaryDetailsList searchServiceInvoiceDetails(
    final ServiceInvoiceSearchKey dtls) throws AppException, InformationalException {

    return summaries(search(toSearchKey(dtls), 0L));
  }

  /**
   * Searches the service invoices of a provider (those it originated, or with a line item it
   * provided or is paid for) by the criteria of the search page.
   *
   * @param searchServiceInvoiceKey the search criteria; empty ones are not applied.
   * @param key the provider.
   * @return the invoices found, the latest received first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceSummaryDetailsList searchServiceInvoiceDetailsForProvider(
    final ServiceInvoiceSearchKey searchServiceInvoiceKey, final ProviderKey key)
    throws AppException, InformationalException {

    return summaries(search(toSearchKey(searchServiceInvoiceKey),
      key.providerConcernRoleID));
  }

  /**
   * Searches the service invoices of a provider by reference number, receipt dates, originator,
   * payee and status.
   *
   * @param searchServiceInvoiceKey the search criteria; empty ones are not applied.
   * @param key the provider.
   * @return the invoices found, the latest received first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public ServiceInvoiceSummaryDetailsList searchServiceInvoicesForProvider(
    final SearchServiceInvoiceKey searchServiceInvoiceKey, final ProviderKey key)
    throws AppException, InformationalException {

    return summaries(search(searchServiceInvoiceKey, key.providerConcernRoleID));
  }

  /**
   * Searches the service invoices of a provider by reference number, receipt dates, originator,
   * payee and status.
   *
   * @param searchServiceInvoiceKey the search criteria; empty ones are not applied.
   * @param dtls the provider.
   * @return the invoices found, the latest received first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceSummaryDetailsList searchServiceInvoicesDetailsForProvider(
    final SearchServiceInvoiceKey searchServiceInvoiceKey, final ProviderKey dtls)
    throws AppException, InformationalException {

    return summaries(search(searchServiceInvoiceKey, dtls.providerConcernRoleID));
  }

  /**
   * Lists the service invoices of a provider: those it originated, or with a line item it
   * provided or is paid for.
   *
   * @param key the provider.
   * @return the invoices, the latest received first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public ServiceInvoiceSummaryDetailsList retrieveServiceInvoicesForProvider(
    final ProviderKey key) throws AppException, InformationalException {

    return summaries(invoicesOfProvider(key.providerConcernRoleID));
  }

  /**
   * Lists the service invoices of a provider: those it originated, or with a line item it
   * provided or is paid for.
   *
   * @param dtls the provider.
   * @return the invoices, the latest received first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceSummaryDetailsList retrieveServiceInvoicesDetailsForProvider(
    final ProviderKey dtls) throws AppException, InformationalException {

    return summaries(invoicesOfProvider(dtls.providerConcernRoleID));
  }

  /**
   * Reads the service invoice that a line item belongs to.
   *
   * @param key the line item.
   * @return the invoice details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceDetails viewServiceInvoiceBySILI(final ServiceInvoiceLineItemKey key)
    throws AppException, InformationalException {

    return invoiceDetails(serviceInvoiceLineItemDAO.get(key.serviceInvoiceLineItemID)
      .getServiceInvoice());
  }

  // ___________________________________________________________________________
  // Line items: creation

  /**
   * Adds a line item to a service invoice; it starts open, with the provider, case and client
   * matched from the reference numbers and names given.
   *
   * @param serviceInvoiceLineItemDtls the invoice and the line item details.
   * @return the key of the new line item.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the invoice takes no more line items or a field is
   *   wrong.
   */
  @Override
  public ServiceInvoiceLineItemKey createServiceInvoiceLineItem(
    final ServiceInvoiceLineItemDtls serviceInvoiceLineItemDtls) throws AppException,
    InformationalException {

    return addLineItem(serviceInvoiceLineItemDtls);
  }

  /**
   * Adds a line item to a service invoice; it starts open, with the provider, case and client
   * matched from the reference numbers and names given.
   *
   * @param serviceInvoiceLineItemDtls the invoice and the line item details.
   * @return the key of the new line item.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the invoice takes no more line items or a field is
   *   wrong.
   */
  @Override
  public ServiceInvoiceLineItemKey createNewServiceInvoiceLineItem(
    final ServiceInvoiceLineItemDtls serviceInvoiceLineItemDtls) throws AppException,
    InformationalException {

    return addLineItem(serviceInvoiceLineItemDtls);
  }

  /**
   * Adds a line item to a service invoice from its full details; it starts open.
   *
   * @param dtls the line item details (dtls.details).
   * @return the key of the new line item.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the invoice takes no more line items or a field is
   *   wrong.
   */
  @Override
  public ServiceInvoiceLineItemKey createNewSILI(final SILIDetails dtls)
    throws AppException, InformationalException {

    return addLineItem(dtls.details);
  }

  // ___________________________________________________________________________
  // Line items: view

  /**
   * Reads a line item with its client name, service, amount paid and authorization.
   *
   * @param serviceInvoiceLineItemKey the line item.
   * @return the line item details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceLineItemDetails viewServiceInvoiceLineItem(
    final ServiceInvoiceLineItemKey serviceInvoiceLineItemKey) throws AppException,
    InformationalException {

    return lineItemDetails(readLineItem(serviceInvoiceLineItemKey.serviceInvoiceLineItemID));
  }

  /**
   * Reads a line item with its client name, service, amount paid and authorization.
   *
   * @param siliKey the line item.
   * @return the line item details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceLineItemDetails retrieveServiceInvoiceLineItem(
    final ServiceInvoiceLineItemKey siliKey) throws AppException, InformationalException {

    return lineItemDetails(readLineItem(siliKey.serviceInvoiceLineItemID));
  }

  /**
   * Reads a line item as it was just entered, with the messages raised while it was matched.
   *
   * @param key the line item.
   * @return the line item details and the messages of the transaction.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewServiceInvoiceLineItemDetails viewServiceInvoiceLineItemInsertion(
    final ServiceInvoiceLineItemKey key) throws AppException, InformationalException {

    final ViewServiceInvoiceLineItemDetails result = new ViewServiceInvoiceLineItemDetails();

    // The messages are those raised so far in the current transaction, including those from
    // matching the line item.
    result.dtls.assign(lineItemDetails(readLineItem(key.serviceInvoiceLineItemID)));
    result.msgList.assign(informationalMessages());
    return result;
  }

  /**
   * Returns the messages raised by the submission for processing in this transaction, for the
   * confirmation page.
   *
   * @return the messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewServiceInvoiceLineItemDetails confirmSubmitForProcessing() throws AppException,
    InformationalException {

    final ViewServiceInvoiceLineItemDetails result = new ViewServiceInvoiceLineItemDetails();

    result.msgList.assign(informationalMessages());
    return result;
  }

  /**
   * Reads a line item with its clients, service, correction state and the actions open to it.
   *
   * @param dtls the line item.
   * @return the line item details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILIDetails viewSILI(final ServiceInvoiceLineItemKey dtls) throws AppException,
    InformationalException {

    final ServiceInvoiceLineItem lineItem = readLineItem(dtls.serviceInvoiceLineItemID);
    final ServiceInvoiceLineItemDetails details = lineItemDetails(lineItem);
    final SILIDetails result = new SILIDetails();

    result.assign(details);
    result.clientDetails = clientNames(lineItem);
    return result;
  }

  /**
   * Tells whether a line item has corrections, and which one is still being worked on (open or
   * pending approval), else the latest.
   *
   * @param dtls the line item.
   * @return the correction indicator and ID.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILItemCorrectionDetails retrieveSILICorrectionDetails(
    final norvora.cpm.facade.struct.ServiceInvoiceLineItemKey dtls) throws AppException,
    InformationalException {

    final SILItemCorrectionDetails result = new SILItemCorrectionDetails();
    final ServiceInvoiceLineItemCorrection correction = currentCorrection(readLineItem(
      dtls.key.serviceInvoiceLineItemID));

    if (correction != null) {
      result.hasCorrection = true;
      result.siliCorrectionID = correction.getID();
    }
    return result;
  }

  // ___________________________________________________________________________
  // Line items: lists

  /**
   * Lists the line items of a service invoice.
   *
   * @param key the invoice.
   * @return the line items, by reference number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public ServiceInvoiceLineItemsDetailsList listServiceInvoiceLineItems(
    final ServiceInvoiceKey key) throws AppException, InformationalException {

    return lineItemsDetailsList(key.serviceInvoiceID, null);
  }

  /**
   * Lists the open line items of a service invoice.
   *
   * @param dtls the invoice.
   * @return the open line items, by reference number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceLineItemsDetailsList listOpenServiceInvoiceLineItems(
    final ServiceInvoiceKey dtls) throws AppException, InformationalException {

    return lineItemsDetailsList(dtls.serviceInvoiceID, Boolean.TRUE);
  }

  /**
   * Lists the line items of a service invoice that were submitted for processing (pending
   * approval, complete or denied).
   *
   * @param dtls the invoice.
   * @return the submitted line items, by reference number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceLineItemsDetailsList listSubmittedServiceInvoiceLineItems(
    final ServiceInvoiceKey dtls) throws AppException, InformationalException {

    return lineItemsDetailsList(dtls.serviceInvoiceID, Boolean.FALSE);
  }

  /**
   * Lists the line items of a service invoice with the actions open to each.
   *
   * @param dtls the invoice.
   * @return the line items, by reference number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILIDetailsList listAllServiceInvoiceLineItems(final ServiceInvoiceKey dtls)
    throws AppException, InformationalException {

    return siliDetailsList(dtls.serviceInvoiceID, null);
  }

  /**
   * Lists the open line items of a service invoice with the actions open to each.
   *
   * @param dtls the invoice.
   * @return the open line items, by reference number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILIDetailsList listAllOpenServiceInvoiceLineItems(final ServiceInvoiceKey dtls)
    throws AppException, InformationalException {

    return siliDetailsList(dtls.serviceInvoiceID, Boolean.TRUE);
  }

  /**
   * Lists the submitted line items (pending approval, complete or denied) of a service invoice
   * with the actions open to each.
   *
   * @param dtls the invoice.
   * @return the submitted line items, by reference number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILIDetailsList listAllSubmittedServiceInvoiceLineItems(final ServiceInvoiceKey dtls)
    throws AppException, InformationalException {

    return siliDetailsList(dtls.serviceInvoiceID, Boolean.FALSE);
  }

  /**
   * Lists the line items of a service invoice that a provider provided or is paid for.
   *
   * @param key the provider.
   * @param serviceInvoiceKey the invoice.
   * @return the line items.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public ProviderSILItemDetailsList retrieveSILItemsForProvider(final ProviderKey key,
    final ServiceInvoiceKey serviceInvoiceKey) throws AppException, InformationalException {

    return providerLineItems(key.providerConcernRoleID, serviceInvoiceKey.serviceInvoiceID);
  }

  /**
   * Lists the line items of a service invoice that a provider provided or is paid for, with the
   * totals invoiced and paid.
   *
   * @param key the provider.
   * @param serviceInvoiceKey the invoice.
   * @return the line items and totals.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderSILItemDetailsList retrieveSILIDetailsForProvider(final ProviderKey key,
    final ServiceInvoiceKey serviceInvoiceKey) throws AppException, InformationalException {

    return providerLineItems(key.providerConcernRoleID, serviceInvoiceKey.serviceInvoiceID);
  }

  // ___________________________________________________________________________
  // Line items: modification

  /**
   * Changes a line item, when it has the version number read; the identifiers are matched
   * again.
   *
   * @param updateServiceInvoiceLineItemDetails the line item ID, the new values and the version
   *   number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item is not open, was changed since it was read
   *   or a field is wrong.
   */
  @Override
  public void updateServiceInvoiceLineItem(
    final UpdateServiceInvoiceLineItemDetails updateServiceInvoiceLineItemDetails)
    throws AppException, InformationalException {

    modifyLineItem(updateServiceInvoiceLineItemDetails.details);
  }

  /**
   * Changes a line item in exception processing, when it has the version number read; the
   * identifiers are matched again.
   *
   * @param details the line item ID, the new values and the version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item is not open, was changed since it was read
   *   or a field is wrong.
   */
  @Override
  public void updateEPServiceInvoiceLineItem(final UpdateServiceInvoiceLineItemDetails details)
    throws AppException, InformationalException {

    modifyLineItem(details.details);
  }

  /**
   * Changes a line item, when it has the version number read; the identifiers are matched
   * again.
   *
   * @param serviceInvoiceLineDtls the line item ID, the new values and the version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item is not open, was changed since it was read
   *   or a field is wrong.
   */
  @Override
  public void updateSILI(final UpdateSILIDetails serviceInvoiceLineDtls) throws AppException,
    InformationalException {

    modifyLineItem(serviceInvoiceLineDtls.details);
  }

  /**
   * Lets a line item through the duplicate check, when it has the version number read.
   *
   * @param key the line item and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item was changed since it was read.
   */
  @Override
  public void allowDuplicateServiceInvoiceLineItem(
    final norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key) throws AppException,
    InformationalException {

    final ServiceInvoiceLineItem lineItem = readLineItem(key.key.serviceInvoiceLineItemID);

    lineItem.setAllowDuplicateSILI(true);
    // The version number comes from the page, so a change made since the page was read stops this.
    lineItem.modify(Integer.valueOf(key.versionNo));
  }

  /**
   * Approves a line item that was held as a duplicate: it is let through the duplicate check, its
   * exception task is taken as resolved, and it is approved, which pays it.
   *
   * @param key the line item and the version number read.
   * @throws AppException when the line item is not pending approval.
   * @throws InformationalException when the line item was changed since it was read or fails the
   *   approval checks.
   */
  @Override
  public void approveDuplicateSILI(final norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key)
    throws AppException, InformationalException {

    final ServiceInvoiceLineItem lineItem = readLineItem(key.key.serviceInvoiceLineItemID);

    lineItem.setAllowDuplicateSILI(true);
    // The exception task that held the duplicate back is resolved by this decision.
    lineItem.setExceptionProcessingInd(false);
    lineItem.modify(Integer.valueOf(key.versionNo));
    // The modify above raises the line item's version number. The approval therefore carries the
    // version read back from the line item, not key.versionNo, or it would fail as changed since
    // read.
    lineItem.approve(lineItem.getVersionNo());
  }

  // ___________________________________________________________________________
  // Line items: clients

  /**
   * Adds a client to an open line item; the client is matched from the reference number or the
   * name and date of birth.
   *
   * @param addClientDetails the line item and the client.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item is not open, the client details are
   *   incomplete or the client is there already.
   */
  @Override
  public void addClientToServiceInvoiceLineItem(final SILIClientDetails addClientDetails)
    throws AppException, InformationalException {

    final ServiceInvoiceLineItemClient client = serviceInvoiceLineItemClientDAO.newInstance();

    // The line item is read first so that a missing one is reported before the client is built.
    client.setServiceInvoiceLineItem(readLineItem(addClientDetails.serviceInvoiceLineItemID));
    client.setClientReferenceNo(addClientDetails.clientReferenceNo);
    client.setClientFirstName(addClientDetails.clientFirstName);
    client.setClientLastName(addClientDetails.clientLastName);
    client.setClientDOB(addClientDetails.clientDOB);
    client.setClientID(addClientDetails.clientID);
    client.insert();
  }

  /**
   * Removes a client from an open line item.
   *
   * @param removeClientDetails the line item and the client record.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item is not open, the client belongs to another
   *   line item or it is the line item's only client.
   */
  @Override
  public void removeClientFromServiceInvoiceLineItem(final SILIAndClientKey removeClientDetails)
    throws AppException, InformationalException {

    final ServiceInvoiceLineItemClient client = serviceInvoiceLineItemClientDAO.get(
      removeClientDetails.siliClientID);

    // A line item ID of 0 skips the check that the client record belongs to the named line item.
    // The client record is then removed from whichever line item holds it.
    if (removeClientDetails.serviceInvoiceLineItemID != 0L
      && !client.getServiceInvoiceLineItem().getID().equals(
        removeClientDetails.serviceInvoiceLineItemID)) {
      throw SERVICEINVOICELINEITEMExceptionCreator
        .ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICE_INVOICE_LINE_ITEM();
    }
    client.remove();
  }

  /**
   * Lists the clients of a line item: those added to it and the one on the line item itself.
   *
   * @param key the line item.
   * @return the clients, and whether there is more than one.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILIClientDetailsList listClientDetailsForServiceInvoiceLineItem(
    final ServiceInvoiceLineItemKey key) throws AppException, InformationalException {

    final ServiceInvoiceLineItem lineItem = readLineItem(key.serviceInvoiceLineItemID);
    final SILIClientDetailsList result = new SILIClientDetailsList();

    for (final ServiceInvoiceLineItemClient client : lineItem
      .getServiceInvoiceLineItemClients()) {
      final SILIClientDetails details = new SILIClientDetails();

      // A client record without an ID is given 0. It is listed with the added clients all the
      // same.
      details.siliClientID = client.getID() == null ? 0L : client.getID();
      details.serviceInvoiceLineItemID = lineItem.getID();
      details.clientReferenceNo = client.getClientReferenceNo();
      details.clientID = client.getClientID();
      details.clientFirstName = client.getClientFirstName();
      details.clientLastName = client.getClientLastName();
      details.clientDOB = client.getClientDOB();
      if (client.getServiceInvoiceLineItemCorrection() != null) {
        details.siliCorrectionID = client.getServiceInvoiceLineItemCorrection().getID();
      }
      result.clientDetails.addRef(details);
    }
    // The sort is by last name, then first name, then record ID, so that clients with the same
    // name keep a fixed order. The history list below is not sorted; it keeps the DAO's order.
    result.clientDetails.sort(Comparator.comparing((SILIClientDetails c) -> c.clientLastName)
      .thenComparing(c -> c.clientFirstName).thenComparing(c -> c.siliClientID));
    // More than one client, counting the one on the line item itself, sets the multiple-client
    // indicator.
    result.multipleClientInd = result.clientDetails.size() > 1;
    return result;
  }

  /**
   * Lists the clients that a line item had at a point of its history.
   *
   * @param clientKey the history record.
   * @return the clients then.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILIClientDetailsList listClientsForServiceInvoiceLineItemHistory(
    final SILIHistoryKey clientKey) throws AppException, InformationalException {

    final norvora.financial.impl.ServiceInvoiceLineItemHistory history = serviceInvoiceLineItemHistoryDAO
      .get(clientKey.siliHistoryID);
    final SILIClientDetailsList result = new SILIClientDetailsList();

    for (final SILIClientHistory client : siliClientHistoryDAO
      .searchByServiceInvoiceLineItemHistory(history)) {
      final SILIClientDetails details = new SILIClientDetails();

      details.siliClientID = client.getID();
      details.serviceInvoiceLineItemID = history.getServiceInvoiceLineItem().getID();
      details.clientReferenceNo = client.getClientReferenceNo();
      details.clientID = client.getClientID();
      details.clientFirstName = client.getClientFirstName();
      details.clientLastName = client.getClientLastName();
      details.clientDOB = client.getClientDOB();
      if (client.getServiceInvoiceLineItemCorrection() != null) {
        details.siliCorrectionID = client.getServiceInvoiceLineItemCorrection().getID();
      }
      result.clientDetails.addRef(details);
    }
    result.multipleClientInd = result.clientDetails.size() > 1;
    return result;
  }

  // ___________________________________________________________________________
  // Line items: history and transactions

  /**
   * Lists the history of a line item, the latest change first.
   *
   * @param key the line item.
   * @return the history records with their service names.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public ServiceInvoiceLineItemHistoryList viewServiceInvoiceLineItemHistory(
    final ServiceInvoiceLineItemKey key) throws AppException, InformationalException {

    final ServiceInvoiceLineItem lineItem = readLineItem(key.serviceInvoiceLineItemID);
    final ServiceInvoiceLineItemHistoryList result = new ServiceInvoiceLineItemHistoryList();

    result.desc.description = lineItemDescription(lineItem);
    for (final SILIHistoryDtls dtls : historyOf(lineItem)) {
      final ServiceInvoiceLineItemHistory history = new ServiceInvoiceLineItemHistory();

      history.dtls.assign(dtls);
      history.details.service = serviceName(dtls.serviceID);
      result.dtlsList.addRef(history);
    }
    return result;
  }

  /**
   * Lists the history of a line item and of its corrections, the latest change first.
   *
   * @param dtls the line item.
   * @return the history records, with whether each is of a correction and of a denied one.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILIAndCorrectionHistoryDetailsList viewSILIAndCorrectionHistory(
    final ServiceInvoiceLineItemKey dtls) throws AppException, InformationalException {

    final ServiceInvoiceLineItem lineItem = readLineItem(dtls.serviceInvoiceLineItemID);
    final SILIAndCorrectionHistoryDetailsList result = new SILIAndCorrectionHistoryDetailsList();

    result.desc.description = lineItemDescription(lineItem);
    for (final SILIHistoryDtls history : historyOf(lineItem)) {
      final SILIAndCorrectionHistoryDetails details = new SILIAndCorrectionHistoryDetails();
      final norvora.financial.impl.ServiceInvoiceLineItemHistory record = serviceInvoiceLineItemHistoryDAO
        .get(history.siliHistoryID);

      details.siliHistoryDetails.assign(history);
      // The service name comes from the service in the history record, so a later change of
      // service does not alter it.
      details.serviceDetails.service = serviceName(history.serviceID);
      details.desc.description = result.desc.description;
      // A history record with a correction ID of 0 belongs to the line item itself. Any other
      // value marks it as a record of a correction.
      details.isCorrectionHistoryInd = history.siliCorrectionID != 0L;
      if (details.isCorrectionHistoryInd) {
        final ServiceInvoiceLineItemCorrectionStatusEntry status = record.getCorrectionStatus();

        // A correction record without a correction status gets an empty status. Such a record is
        // then flagged as having no status history and as not denied.
        details.status = status == null ? "" : status.getCode();
        details.isCorrectionStatusHistoryInd = details.status.length() > 0;
        details.isDeniedCorrectionInd = ServiceInvoiceLineItemCorrectionStatusEntry.DENIED
          .getCode().equals(details.status);
      } else {
        details.status = history.status;
      }
      result.details.addRef(details);
    }
    return result;
  }

  /**
   * Reads a line item as it was at a point of its history.
   *
   * @param key the history record.
   * @return the line item details then.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public ServiceInvoiceLineItemDetails viewServiceInvoiceLineItemModifications(
    final SILIHistoryKey key) throws AppException, InformationalException {

    final SILIHistoryDtls history = SILIHistoryFactory.newInstance().read(key);
    final ServiceInvoiceLineItem lineItem = readLineItem(history.serviceInvoiceLineItemID);
    final ServiceInvoiceLineItemDetails result = lineItemDetails(lineItem);

    // Status, service, dates, amounts, case, provider, payee and client fields are replaced by
    // those in the history record. The remaining fields keep their current values.
    applyHistory(result.details, history);
    result.dtls.service = serviceName(history.serviceID);
    // The client name is worked out from the historical values, not from the current ones.
    result.clientName = clientName(result.details);
    return result;
  }

  /**
   * Reads a line item, or its correction, as it was at a point of its history.
   *
   * @param dtls the history record.
   * @return the line item details then.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILIDetail viewSILIAndCorrectionModifications(final SILIHistoryKey dtls)
    throws AppException, InformationalException {

    final SILIHistoryDtls history = SILIHistoryFactory.newInstance().read(dtls);
    final SILIDetail result = siliDetail(readLineItem(history.serviceInvoiceLineItemID));

    applyHistory(result.siliDetails, history);
    result.serviceDetails.service = serviceName(history.serviceID);
    result.clientName = clientName(result.siliDetails);
    result.siliCorrectionID = history.siliCorrectionID;
    // A correction ID of 0 in the history record means the state shown is the line item's own.
    result.hasCorrection = history.siliCorrectionID != 0L;
    result.status = history.status;
    // A past state is read only.
    result.siliEditableInd = false;
    // The past state offers no actions, whatever the line item's present status.
    result.submitInd = false;
    result.approveInd = false;
    result.newClientInd = false;
    return result;
  }

  /**
   * Lists the payment transactions of a line item, the latest first.
   *
   * @param serviceInvoiceLineItemKey the line item.
   * @return the transactions.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceLineItemTransactionsList viewServiceInvoiceLineItemTransanctions(
    final ServiceInvoiceLineItemKey serviceInvoiceLineItemKey) throws AppException,
    InformationalException {

    return transactions(readLineItem(serviceInvoiceLineItemKey.serviceInvoiceLineItemID),
      false);
  }

  /**
   * Lists the payment transactions of a line item that are in force (not superseded), the latest
   * first, as a provider sees them.
   *
   * @param silltiKey the line item.
   * @return the transactions.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceLineItemTransactionsList viewSILITransactionsForProvider(
    final ServiceInvoiceLineItemKey silltiKey) throws AppException, InformationalException {

    return transactions(readLineItem(silltiKey.serviceInvoiceLineItemID), true);
  }

  /**
   * Reads a payment transaction of a line item with the rates and payment options it was
   * worked out from.
   *
   * @param serviceInvoiceItemTransactionKey the transaction.
   * @return the transaction details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SILITransactionDetails viewServiceInvoiceLineItemTransanction(
    final SILITransactionKey serviceInvoiceItemTransactionKey) throws AppException,
    InformationalException {

    final SILITransactionDtls dtls = SILITransactionFactory.newInstance().read(
      serviceInvoiceItemTransactionKey);
    final SILITransactionDetails result = new SILITransactionDetails();

    result.siliTransactionID = dtls.siliTransactionID;
    result.serviceInvoiceLineItemID = dtls.serviceInvoiceLineItemID;
    result.creationDateTime = dtls.creationDateTime;
    result.transactionType = dtls.transactionType;
    result.adjustmentReason = dtls.adjustmentReason;
    result.adjustmentAmount = money(dtls.adjustmentAmount);
    result.amount = money(dtls.amount);
    result.saliUnitAmount = money(dtls.saliUnitAmount);
    result.serviceRateFixedAmount = money(dtls.serviceRateFixedAmount);
    result.serviceRateMinAmount = money(dtls.serviceRateMinAmount);
    result.serviceRateMaxAmount = money(dtls.serviceRateMaxAmount);
    result.soFixedAmountPaymentOption = dtls.soFixedAmountPaymentOption;
    result.soMinAmountPaymentOption = dtls.soMinAmountPaymentOption;
    result.soMaxAmountPaymentOption = dtls.soMaxAmountPaymentOption;
    result.providerOfferingRateFixAmount = money(dtls.providerOfferingRateFixAmount);
    result.providerOfferingRateMinAmount = money(dtls.providerOfferingRateMinAmount);
    result.providerOfferingRateMaxAmount = money(dtls.providerOfferingRateMaxAmount);
    result.poFixedAmountPaymentOption = dtls.poFixedAmountPaymentOption;
    result.poMinAmountPaymentOption = dtls.poMinAmountPaymentOption;
    result.poMaximumAmountPaymentOption = dtls.poMaximumAmountPaymentOption;
    result.status = dtls.status;
    return result;
  }

  /**
   * Finds the record that an adjustment of a line item's payment was made against: the provider
   * offering rate, the service offering rate or the service authorization, after the adjustment
   * reason.
   *
   * @param key the line item, the transaction and the adjustment reason.
   * @return the ID of the record; 0 when the reason names none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ResolveSILIAdjustmentFactorDetails resolveSILIAdjustmentFactor(
    final ResolveSILIAdjustmentFactorKey key) throws AppException, InformationalException {

    final ResolveSILIAdjustmentFactorDetails result = new ResolveSILIAdjustmentFactorDetails();
    final ServiceInvoiceLineItem lineItem = readLineItem(key.serviceInvoiceLineItemID);
    ServiceInvoiceLineItemTransaction transaction = null;

    // A transaction ID of 0 means no transaction. The rate branches below then find nothing.
    if (key.sILITransactionID != 0L) {
      transaction = serviceInvoiceLineItemTransactionDAO.get(key.sILITransactionID);
    }
    // A reason on the key wins whenever it is non-empty or when no transaction was given; only
    // then does the transaction's own reason apply. The key's adjustmentReason must not be null,
    // since length() is called on it.
    final String reason = key.adjustmentReason.length() > 0 || transaction == null ? key.adjustmentReason
      : transaction.getAdjustmentReason();

    // The branches are tried in order and the first match wins. A reason that matches no branch,
    // or a branch whose record is absent, leaves relatedID at 0.
    if (reason.endsWith("PROVIDER_OFFERING_RATE")
      || reason.equals(ServiceInvoiceLineItemAdjustmentReason.INCREASED_PER_PROVIDER_OFFERING_RATE)
      || reason.equals(ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_PROVIDER_OFFERING_RATE)) {
      if (transaction != null && transaction.getProviderOfferingRate() != null) {
        result.relatedID = transaction.getProviderOfferingRate().getID();
      }
    } else if (reason.endsWith("SERVICE_OFFERING_RATE")
      || reason.equals(ServiceInvoiceLineItemAdjustmentReason.INCREASED_PER_SERVICE_OFFERING_RATE)
      || reason.equals(ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_SERVICE_OFFERING_RATE)
      || reason.equals(ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_ESTABLISHED_RATE)) {
      if (transaction != null && transaction.getServiceRate() != null) {
        result.relatedID = transaction.getServiceRate().getID();
      }
    } else if (reason.equals(
        ServiceInvoiceLineItemAdjustmentReason.INCREASED_PER_SERVICE_AUTHORIZATION_LINE_ITEM)
      || reason.equals(
        ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_SERVICE_AUTHORIZATION_LINE_ITEM)
      || reason.equals(
        ServiceInvoiceLineItemAdjustmentReason.INSUFFICIENT_UNITS_ON_SERVICE_AUTHORIZATION_LINE_ITEM)
      || reason.equals(ServiceInvoiceLineItemAdjustmentReason
        .NOT_WITHIN_SERVICE_AUTHORIZATION_LINE_ITEM_SERVICE_DATE_RANGE)) {
      // For the authorization reasons the record comes from the line item's authorization line,
      // not from the transaction. So this branch works even when no transaction ID is given.
      final ServiceAuthorizationLineItem authorizationLine = lineItem
        .getServiceAuthorizationLineItem();

      if (authorizationLine != null) {
        result.relatedID = authorizationLine.getServiceAuthorization().getID();
      }
    } else if ((reason.equals(ServiceInvoiceLineItemAdjustmentReason.INCREASED_PER_ESTABLISHED_CONTRACT)
      || reason.equals(ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_ESTABLISHED_CONTRACT))
      && transaction != null) {
      result.relatedID = transaction.getRateID();
    }
    return result;
  }

  // ___________________________________________________________________________
  // Line items: processing

  /**
   * Submits a line item for processing: it is matched to its case, client, provider and
   * authorization and goes to approval, or to exception processing when it does not match (the
   * mismatch is then one of the messages returned, and the line item stays in exception
   * processing).
   *
   * @param key the line item and the version number read.
   * @return the messages of the processing.
   * @throws AppException when the line item is not open.
   * @throws InformationalException when the line item was changed since it was read.
   */
  @Override
  public InformationalMsgDtlsList submitServiceInvoiceLineItemForProcessing(
    final norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key) throws AppException,
    InformationalException {

    final List<String> messages = new ArrayList<String>();
    final AppException mismatch = submit(readLineItem(key.key.serviceInvoiceLineItemID),
      key.versionNo);

    // At most one message is added here; any others come from the transaction's informational
    // manager.
    if (mismatch != null) {
      messages.add(mismatch.getMessage());
    }
    return messages(messages);
  }

  /**
   * Submits a line item for processing from its view page; a mismatch that sends it to
   * exception processing is given as a warning.
   *
   * @param key the line item and the version number read.
   * @throws AppException when the line item is not open.
   * @throws InformationalException when the line item was changed since it was read.
   */
  @Override
  public void submitSILIForProcessingInView(
    final norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key) throws AppException,
    InformationalException {

    final AppException mismatch = submit(readLineItem(key.key.serviceInvoiceLineItemID),
      key.versionNo);

    if (mismatch != null) {
      // The mismatch is reported as a warning, so the submission and its exception processing go
      // ahead.
      TransactionInfo.getInformationalManager().addInformationalMsg(mismatch, "",
        InformationalElement.InformationalType.kWarning);
    }
  }

  /**
   * Submits a line item for processing. A line item that is not open is refused; one that does
   * not match goes to exception processing, and the mismatch is returned rather than thrown so
   * that the exception processing is kept.
   *
   * @param lineItem the line item.
   * @param versionNo the version number read.
   * @return the mismatch; null when the line item went to approval.
   * @throws AppException when the line item is not open.
   * @throws InformationalException when the line item was changed since it was read.
   */
  protected AppException submit(final ServiceInvoiceLineItem lineItem, final int versionNo)
    throws AppException, InformationalException {

    if (!ServiceInvoiceLineItemStatusEntry.OPEN.equals(lineItem.getStatus())) {
      // The line item refuses the submission itself.
      lineItem.submit(versionNo);
      // Reaching this line means the line item's own submit accepted a line item that is not open,
      // so there is no mismatch to report.
      return null;
    }
    try {
      // A failure on an open line item is sorted two ways. If the submission left the line item in
      // exception processing, the exception is the mismatch and is handed back as a value for the
      // caller to report. Any other failure, such as a version number that no longer matches, is
      // rethrown unchanged.
      lineItem.submit(versionNo);
      return null;
    } catch (final AppException e) {
      if (!lineItem.isInExceptionProcessing()) {
        throw e;
      }
      return e;
    }
  }

  /**
   * Submits the line items selected (a tab, comma or pipe separated list of IDs) for
   * processing; a line item that cannot be submitted is reported in the messages and the others
   * go ahead.
   *
   * @param serviceInvoiceLineItemsList the IDs of the line items.
   * @return the messages of the processing.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMsgDtlsList submitServiceInvoiceLineItemsForProcessing(
    final ServiceInvoiceLineItemList serviceInvoiceLineItemsList) throws AppException,
    InformationalException {

    final List<String> messages = new ArrayList<String>();

    for (final ServiceInvoiceLineItem lineItem : selectedLineItems(
      serviceInvoiceLineItemsList.ServiceInvoiceLineItemIDList)) {
      submitQuietly(lineItem, messages);
    }
    return messages(messages);
  }

  /**
   * Submits the open line items of a service invoice for processing; a line item that cannot be
   * submitted (it does not match and goes to exception processing) is reported in the messages
   * and the others go ahead.
   *
   * @param key the invoice.
   * @return the messages of the processing.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMsgDtlsList submitServiceInvoiceForProcessing(final ServiceInvoiceKey key)
    throws AppException, InformationalException {

    final List<String> messages = new ArrayList<String>();

    // Line items already in exception processing are left out, as are those that are not open.
    // Each submission uses the line item's current version number, so none is refused as changed
    // since read. One refusal does not stop the rest.
    for (final ServiceInvoiceLineItem lineItem : lineItems(key.serviceInvoiceID)) {
      // The open check also keeps out line items that the line item's own submit would refuse.
      if (ServiceInvoiceLineItemStatusEntry.OPEN.equals(lineItem.getStatus())
        && !lineItem.isInExceptionProcessing()) {
        submitQuietly(lineItem, messages);
      }
    }
    return messages(messages);
  }

  /**
   * Approves a line item pending approval, which pays it.
   *
   * @param key the line item and the version number read.
   * @throws AppException when the line item is not pending approval.
   * @throws InformationalException when the line item was changed since it was read or fails the
   *   approval checks.
   */
  @Override
  public void approveServiceInvoiceLineItem(
    final norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key) throws AppException,
    InformationalException {

    readLineItem(key.key.serviceInvoiceLineItemID).approve(key.versionNo);
  }

  /**
   * Denies a line item pending approval (or open in exception processing).
   *
   * @param key the line item and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item cannot be denied or was changed since it
   *   was read.
   */
  @Override
  public void denyServiceInvoiceLineItem(
    final norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key) throws AppException,
    InformationalException {

    readLineItem(key.key.serviceInvoiceLineItemID).deny(key.versionNo);
  }

  /**
   * Denies a line item from its view page.
   *
   * @param key the line item and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item cannot be denied or was changed since it
   *   was read.
   */
  @Override
  public void denySILIForProcessingInView(
    final norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key) throws AppException,
    InformationalException {

    readLineItem(key.key.serviceInvoiceLineItemID).deny(key.versionNo);
  }

  /**
   * Cancels an open or pending line item.
   *
   * @param serviceInvoiceLineItemKey the line item and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item is neither open nor pending, or was
   *   changed since it was read.
   */
  @Override
  public void cancelServiceInvoiceLineItem(
    final norvora.cpm.facade.struct.ServiceInvoiceLineItemKey serviceInvoiceLineItemKey)
    throws AppException, InformationalException {

    readLineItem(serviceInvoiceLineItemKey.key.serviceInvoiceLineItemID).cancel(
      serviceInvoiceLineItemKey.versionNo);
  }

  /**
   * Cancels (deletes) an open or pending line item from its view page.
   *
   * @param key the line item and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item is neither open nor pending, or was
   *   changed since it was read.
   */
  @Override
  public void deleteSILIInView(final norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key)
    throws AppException, InformationalException {

    readLineItem(key.key.serviceInvoiceLineItemID).cancel(key.versionNo);
  }

  /**
   * Approves all the line items of a service invoice that are pending approval (but those with an
   * exception task), those on one authorization line together so that their units are checked
   * against what remains of it.
   *
   * @param key the invoice.
   * @throws AppException when the units invoiced exceed what remains authorized.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void approveServiceInvoiceLineItems(final ServiceInvoiceKey key) throws AppException,
    InformationalException {

    final norvora.financial.impl.ServiceInvoice invoice = serviceInvoiceDAO.get(
      key.serviceInvoiceID);
    final List<ServiceInvoiceLineItem> pending = new ArrayList<ServiceInvoiceLineItem>();

    // These line items are collected first so that they reach the invoice's bulkApprove in one
    // call. When none qualifies, bulkApprove is not called at all.
    for (final ServiceInvoiceLineItem lineItem : lineItems(key.serviceInvoiceID)) {
      // A line item with an exception task waits for the task to be resolved.
      if (ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL.equals(lineItem.getStatus())
        && !lineItem.isInExceptionProcessing()) {
        pending.add(lineItem);
      }
    }
    if (!pending.isEmpty()) {
      // All qualifying line items go in one call, so units on one authorization line are checked
      // together.
      invoice.bulkApprove(pending);
    }
  }

  /**
   * Denies all the line items of a service invoice that are pending approval.
   *
   * @param key the invoice.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void denyServiceInvoiceLineItems(final ServiceInvoiceKey key) throws AppException,
    InformationalException {

    for (final ServiceInvoiceLineItem lineItem : lineItems(key.serviceInvoiceID)) {
      // Unlike bulk approval, bulk denial also takes pending line items that have an exception
      // task. Each line item is denied at its current version number.
      if (ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL.equals(lineItem.getStatus())) {
        lineItem.deny(lineItem.getVersionNo());
      }
    }
  }

  /**
   * Cancels all the line items of a service invoice that are open or pending approval.
   *
   * @param key the invoice.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void cancelServiceInvoiceLineItems(final ServiceInvoiceKey key) throws AppException,
    InformationalException {

    for (final ServiceInvoiceLineItem lineItem : lineItems(key.serviceInvoiceID)) {
      // Cancellation uses each line item's current version number, so a change made since the page
      // was read does not stop it.
      if (ServiceInvoiceLineItemStatusEntry.OPEN.equals(lineItem.getStatus())
        || ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL.equals(lineItem.getStatus())) {
        lineItem.cancel(lineItem.getVersionNo());
      }
    }
  }

  /**
   * Checks that the line items selected for bulk approval are some, and all pending approval.
   *
   * @param dtls the IDs of the line items (a tab, comma or pipe separated list).
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when nothing is selected or a selected line item is not
   *   pending approval.
   */
  @Override
  public void validateSelectionForBulkApproval(final ServiceInvoiceLineItemList dtls)
    throws AppException, InformationalException {

    validateSelection(selectedLineItems(dtls.ServiceInvoiceLineItemIDList));
  }

  /**
   * Approves the line items selected, which must all be pending approval; those of one invoice
   * and one authorization line together, so that their units are checked against what remains of
   * it.
   *
   * @param key the IDs of the line items (a tab, comma or pipe separated list).
   * @throws AppException when the units invoiced exceed what remains authorized.
   * @throws InformationalException when nothing is selected or a selected line item is not
   *   pending approval.
   */
  @Override
  public void bulkApproveServiceInvoiceLineItems(final ServiceInvoiceLineItemList key)
    throws AppException, InformationalException {

    final List<ServiceInvoiceLineItem> selected = selectedLineItems(
      key.ServiceInvoiceLineItemIDList);

    // The whole selection is checked before any approval, so one line item that is not pending
    // stops all of them.
    validateSelection(selected);
    // The map keeps the order in which invoices are first met. Each invoice's bulkApprove receives
    // only its own selected line items.
    final Map<Long, List<ServiceInvoiceLineItem>> byInvoice = new LinkedHashMap<Long, List<ServiceInvoiceLineItem>>();

    for (final ServiceInvoiceLineItem lineItem : selected) {
      byInvoice.computeIfAbsent(lineItem.getServiceInvoice().getID(),
        id -> new ArrayList<ServiceInvoiceLineItem>()).add(lineItem);
    }
    for (final Map.Entry<Long, List<ServiceInvoiceLineItem>> entry : byInvoice.entrySet()) {
      // Each invoice is read again by ID, and its share of the selection is approved in one call.
      serviceInvoiceDAO.get(entry.getKey()).bulkApprove(entry.getValue());
    }
  }

  /**
   * Checks the units of a line item against its authorization line: not more than authorized,
   * and, while the line item is open, not more than remain.
   *
   * @param key the line item.
   * @return the messages of the check; none when the units fit.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList validateSILIUnitsInvoiced(
    final norvora.cpm.facade.struct.ServiceInvoiceLineItemKey key) throws AppException,
    InformationalException {

    final ServiceInvoiceLineItem lineItem = readLineItem(key.key.serviceInvoiceLineItemID);
    final InformationalMessageList result = new InformationalMessageList();

    // A line item without an authorization line has no units to check, so the result is an empty
    // list.
    if (lineItem.getServiceAuthorizationLineItem() == null) {
      return result;
    }
    // The check records its failure for exception processing under this name.
    TransactionInfo.setFacadeScopeObject("SILIOfflineException"
      + lineItem.getReferenceNumber(), maintainOfflineException);
    try {
      // Only an AppException is turned into a message. An InformationalException from the check
      // propagates to the caller.
      serviceInvoiceLineItemValidationStrategy.validateNumberOfUnits(lineItem);
    } catch (final AppException e) {
      final InformationalMessage message = new InformationalMessage();

      message.messageTest = e.getMessage();
      result.dtls.addRef(message);
    }
    return result;
  }

  // ___________________________________________________________________________
  // Helpers

  /**
   * Copies the page fields of an invoice onto it.
   *
   * @param invoice the invoice.
   * @param details the values.
   */
  protected void setInvoiceFields(final norvora.financial.impl.ServiceInvoice invoice,
    final ServiceInvoiceDtls details) {

    invoice.setReceiptDate(details.receiptDate);
    invoice.setOriginatorReferenceNo(details.originatorReferenceNo);
    invoice.setOriginatorName(details.originatorName);
    invoice.setExternalReferenceNo(details.externalReferenceNo);
    invoice.setComments(details.comments);
  }

  /**
   * Adds a line item to the invoice its details name.
   *
   * @param dtls the line item details.
   * @return the key of the new line item.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the invoice takes no more line items or a field is
   *   wrong.
   */
  protected ServiceInvoiceLineItemKey addLineItem(final ServiceInvoiceLineItemDtls dtls)
    throws AppException, InformationalException {

    final norvora.financial.impl.ServiceInvoice invoice = serviceInvoiceDAO.get(
      dtls.serviceInvoiceID);
    final ServiceInvoiceLineItemKey key = invoice.addLineItem(dtls);

    if (dtls.allowDuplicateSILI) {
      final ServiceInvoiceLineItem lineItem = serviceInvoiceLineItemDAO.get(
        key.serviceInvoiceLineItemID);

      lineItem.setAllowDuplicateSILI(true);
      // This is a second save of the line item just inserted, made with its current version
      // number. The invoice's addLineItem has already stored the line item with its other fields.
      lineItem.modify(Integer.valueOf(lineItem.getVersionNo()));
    }
    return key;
  }

  /**
   * Changes an open line item from its details, when it has the version number read.
   *
   * @param dtls the line item ID, the new values and the version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item is not open, was changed since it was read
   *   or a field is wrong.
   */
  protected void modifyLineItem(final ServiceInvoiceLineItemDtls dtls) throws AppException,
    InformationalException {

    final ServiceInvoiceLineItem lineItem = readLineItem(dtls.serviceInvoiceLineItemID);

    // The check comes before any setter, so a line item that is not open is left untouched.
    if (!ServiceInvoiceLineItemStatusEntry.OPEN.equals(lineItem.getStatus())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICELINEITEMExceptionCreator
          .ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_MODIFIED(
            lineItem.getReferenceNumber()), "b", 0);
      ValidationHelper.failIfErrorsExist();
    }
    lineItem.setExternalReferenceNumber(dtls.externalReferenceNo);
    lineItem.setServiceAuthorizationReferenceNumber(dtls.saReferenceNo);
    // A service ID of 0 keeps the line item's current service. Every other field is overwritten,
    // even with empty values.
    if (dtls.serviceID != 0L) {
      // A service ID that is not 0 is read here, so an unknown one fails before the line item is
      // changed.
      lineItem.setServiceOffering(serviceOfferingDAO.get(dtls.serviceID));
    }
    lineItem.setServiceDateFrom(dtls.serviceDateFrom);
    lineItem.setServiceDateTo(dtls.serviceDateTo);
    lineItem.setNumberOfUnits(dtls.noOfUnits);
    lineItem.setUnitAmount(dtls.unitAmount);
    lineItem.setAmountInvoiced(dtls.amountInvoiced);
    lineItem.setCaseReferenceNumber(dtls.caseReferenceNo);
    lineItem.setClientReferenceNumber(dtls.clientReferenceNo);
    lineItem.setClientFirstName(dtls.clientFirstName);
    lineItem.setClientLastName(dtls.clientLastName);
    lineItem.setClientDateOfBirth(dtls.clientDOB);
    lineItem.setProviderReferenceNumber(dtls.providerReferenceNo);
    lineItem.setProviderName(dtls.providerName);
    lineItem.setPayeeReferenceNumber(dtls.payeeReferenceNo);
    lineItem.setPayeeName(dtls.payeeName);
    // The allow-duplicate flag is always taken from the details, so an update can clear it again.
    lineItem.setAllowDuplicateSILI(dtls.allowDuplicateSILI);
    lineItem.modify(Integer.valueOf(dtls.versionNo));
  }

  /**
   * Reads a line item, so that a missing one is reported here.
   *
   * @param serviceInvoiceLineItemID the line item.
   * @return the line item.
   */
  protected ServiceInvoiceLineItem readLineItem(final long serviceInvoiceLineItemID) {

    final ServiceInvoiceLineItem lineItem = serviceInvoiceLineItemDAO.get(
      serviceInvoiceLineItemID);

    // Reading a field loads the record.
    lineItem.getStatus();
    return lineItem;
  }

  /**
   * The line items of an invoice, by reference number.
   *
   * @param serviceInvoiceID the invoice.
   * @return the line items.
   */
  protected List<ServiceInvoiceLineItem> lineItems(final long serviceInvoiceID) {

    final List<ServiceInvoiceLineItem> lineItems = new ArrayList<ServiceInvoiceLineItem>(
      serviceInvoiceLineItemDAO.listServiceInvoiceLineItems(serviceInvoiceDAO.get(
        serviceInvoiceID)));

    // Line items with the same reference number are ordered by ID. The sorting is done on a copy,
    // so the DAO's list is left as it was.
    lineItems.sort(Comparator.comparing(ServiceInvoiceLineItem::getReferenceNumber)
      .thenComparing(ServiceInvoiceLineItem::getID));
    return lineItems;
  }

  /**
   * Whether a line item is in the group asked for.
   *
   * @param lineItem the line item.
   * @param open true for the open ones, false for those submitted for processing (pending
   *   approval, complete or denied), null for all.
   * @return whether it is.
   */
  protected boolean inGroup(final ServiceInvoiceLineItem lineItem, final Boolean open) {

    if (open == null) {
      return true;
    }
    final ServiceInvoiceLineItemStatusEntry status = lineItem.getStatus();

    if (open.booleanValue()) {
      // The open group includes open line items that are in exception processing.
      return ServiceInvoiceLineItemStatusEntry.OPEN.equals(status);
    }
    // The submitted group leaves out cancelled line items and any status other than these three.
    return ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL.equals(status)
      || ServiceInvoiceLineItemStatusEntry.COMPLETE.equals(status)
      || ServiceInvoiceLineItemStatusEntry.DENIED.equals(status);
  }

  /**
   * The line items of an invoice of a group, in the list of the older pages.
   *
   * @param serviceInvoiceID the invoice.
   * @param open the group (see {@link #inGroup}).
   * @return the list.
   */
  protected ServiceInvoiceLineItemsDetailsList lineItemsDetailsList(final long serviceInvoiceID,
    final Boolean open) {

    final ServiceInvoiceLineItemsDetailsList result = new ServiceInvoiceLineItemsDetailsList();

    result.desc.description = serviceInvoiceDAO.get(serviceInvoiceID).getReferenceNo();
    for (final ServiceInvoiceLineItem lineItem : lineItems(serviceInvoiceID)) {
      if (inGroup(lineItem, open)) {
        result.dtlsList.addRef(lineItemDetails(lineItem));
      }
    }
    return result;
  }

  /**
   * The line items of an invoice of a group, with the actions open to each.
   *
   * @param serviceInvoiceID the invoice.
   * @param open the group (see {@link #inGroup}).
   * @return the list.
   */
  protected SILIDetailsList siliDetailsList(final long serviceInvoiceID, final Boolean open) {

    final SILIDetailsList result = new SILIDetailsList();

    result.desc.description = serviceInvoiceDAO.get(serviceInvoiceID).getReferenceNo();
    for (final ServiceInvoiceLineItem lineItem : lineItems(serviceInvoiceID)) {
      if (inGroup(lineItem, open)) {
        result.details.addRef(siliDetail(lineItem));
      }
    }
    return result;
  }

  /**
   * The details of a line item for the view and list pages.
   *
   * @param lineItem the line item.
   * @return the details.
   */
  protected ServiceInvoiceLineItemDetails lineItemDetails(final ServiceInvoiceLineItem lineItem) {

    final ServiceInvoiceLineItemDetails result = new ServiceInvoiceLineItemDetails();

    result.details.assign(lineItemDtls(lineItem));
    result.clientName = clientName(result.details);
    result.amountPaid = lineItem.getAmountPaid();
    result.dtls.service = serviceName(result.details.serviceID);
    result.dtls.amountPaid = result.amountPaid;
    result.desc.description = lineItemDescription(lineItem);
    final ServiceAuthorizationLineItem authorizationLine = lineItem
      .getServiceAuthorizationLineItem();

    if (authorizationLine != null) {
      result.serviceAuthorizationID = authorizationLine.getServiceAuthorization().getID();
      // The authorization was found by matching when none was named on the line item.
      result.derivedSA = result.details.saReferenceNo.length() == 0;
    }
    result.excprocInd = lineItem.isInExceptionProcessing();
    // The page shows this text, "Yes" or "No", as it stands.
    result.exceptionTaskCreated = result.excprocInd ? "Yes" : "No";
    // A pending line item with an exception task was held back at approval (a duplicate, or
    // units beyond those remaining).
    result.approvalExceptionTaskInd = result.excprocInd
      && ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL.equals(lineItem.getStatus());
    // Deletion is offered in exactly the two states that cancelServiceInvoiceLineItems also
    // cancels.
    result.deleteSILIInd = ServiceInvoiceLineItemStatusEntry.OPEN.equals(lineItem.getStatus())
      || ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL.equals(lineItem.getStatus());
    result.flag = lineItem.getAllowDuplicateSILI();
    // This is the "ID|version" form that selectedLineItems reads back. Example: line item 101 at
    // version 3 gives "101|3".
    result.SILIIDVersionNo = lineItem.getID() + "|" + lineItem.getVersionNo();
    return result;
  }

  /**
   * The details of a line item with its correction state and the actions open to it.
   *
   * @param lineItem the line item.
   * @return the details.
   */
  protected SILIDetail siliDetail(final ServiceInvoiceLineItem lineItem) {

    final ServiceInvoiceLineItemDetails details = lineItemDetails(lineItem);
    final SILIDetail result = new SILIDetail();

    result.assign(details);
    result.serviceDetails.assign(details.dtls);
    result.siliDetails.assign(details.details);
    result.siliReferenceNo = details.details.referenceNo;
    result.status = details.details.status;

    final ServiceInvoiceLineItemStatusEntry status = lineItem.getStatus();

    result.siliOpenInd = ServiceInvoiceLineItemStatusEntry.OPEN.equals(status);
    result.siliInPendingApprovalInd = ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL.equals(
      status);
    result.siliCompletedInd = ServiceInvoiceLineItemStatusEntry.COMPLETE.equals(status);
    final ServiceInvoiceLineItemCorrection correction = currentCorrection(lineItem);

    if (correction != null) {
      result.hasCorrection = true;
      result.siliCorrectionID = correction.getID();
      // The version number of a SILIDetail is the correction's, not the line item's.
      result.versionNo = correction.getVersionNo();
      result.siliOpenCorrectionInd = ServiceInvoiceLineItemCorrectionStatusEntry.OPEN.equals(
        correction.getStatus());
      // The pending indicator is set only when the correction is not open, so the two indicators
      // are never both true.
      result.siliInPendingApprovalCorrection = !result.siliOpenCorrectionInd
        && ServiceInvoiceLineItemCorrectionStatusEntry.PENDINGAPPROVAL.equals(
          correction.getStatus());
    }
    // A line item in exception processing can be neither edited nor submitted, even while it is
    // open.
    result.siliEditableInd = result.siliOpenInd && !result.excprocInd;
    // A client can be added while the line item is open or while its correction is open.
    result.newClientInd = result.siliOpenInd || result.siliOpenCorrectionInd;
    result.submitInd = result.siliOpenInd && !result.excprocInd;
    // Approval is offered for any pending line item, with or without an exception task.
    // approveServiceInvoiceLineItems, by contrast, leaves out those with a task.
    result.approveInd = result.siliInPendingApprovalInd;
    return result;
  }

  /**
   * The correction of a line item still being worked on (open or pending approval), else the
   * latest; null when it has none.
   *
   * @param lineItem the line item.
   * @return the correction.
   */
  protected ServiceInvoiceLineItemCorrection currentCorrection(
    final ServiceInvoiceLineItem lineItem) {

    ServiceInvoiceLineItemCorrection latest = null;

    // An open or pending-approval correction is returned as soon as it is met. Without one, the
    // correction with the highest ID is taken. Example: with corrections 5 and 9, neither open nor
    // pending, the result is 9. With no corrections the result is null.
    for (final ServiceInvoiceLineItemCorrection correction : serviceInvoiceLineItemCorrectionDAO
      .listSILICorrections(lineItem)) {
      final String status = correction.getStatus().getCode();

      if (ServiceInvoiceLineItemCorrectionStatusEntry.OPEN.getCode().equals(status)
        || ServiceInvoiceLineItemCorrectionStatusEntry.PENDINGAPPROVAL.getCode().equals(status)) {
        return correction;
      }
      if (latest == null || correction.getID() > latest.getID()) {
        latest = correction;
      }
    }
    return latest;
  }

  /**
   * The stored details of a line item.
   *
   * @param lineItem the line item.
   * @return its details.
   */
  protected ServiceInvoiceLineItemDtls lineItemDtls(final ServiceInvoiceLineItem lineItem) {

    final ServiceInvoiceLineItemKey key = new ServiceInvoiceLineItemKey();

    key.serviceInvoiceLineItemID = lineItem.getID();
    try {
      return ServiceInvoiceLineItemFactory.newInstance().read(key);
    } catch (final AppException | InformationalException e) {
      // An error from the read is wrapped in an unchecked exception, so that helpers without a
      // throws clause can call this.
      throw new norvora.util.exception.AppRuntimeException(e);
    }
  }

  /**
   * The description of a line item: the name of its client and its service.
   *
   * @param lineItem the line item.
   * @return the description.
   */
  protected String lineItemDescription(final ServiceInvoiceLineItem lineItem) {

    final ServiceOffering service = lineItem.getServiceOffering();
    final String client = clientName(lineItemDtls(lineItem));

    // Example: a client "X" and a service "Y" give "X - Y"; without a service the result is just
    // "X".
    return service == null ? client : client + " - " + service.getName();
  }

  /**
   * The name of a service; empty for none.
   *
   * @param serviceID the service.
   * @return its name.
   */
  protected String serviceName(final long serviceID) {

    // A service ID of 0 yields an empty name without reading a service.
    return serviceID == 0L ? "" : serviceOfferingDAO.get(serviceID).getName();
  }

  /**
   * The name of the client of a line item: the matched client's, else the name entered.
   *
   * @param dtls the line item details.
   * @return the name.
   */
  protected String clientName(final ServiceInvoiceLineItemDtls dtls) {

    // A client ID of 0 means the client was not matched to a record.
    if (dtls.clientID != 0L) {
      return concernRoleDAO.get(dtls.clientID).getName();
    }
    // Example: an empty first name and a last name of "X" give "X", not " X".
    return (dtls.clientFirstName + " " + dtls.clientLastName).trim();
  }

  /**
   * The names of all the clients of a line item, one a line.
   *
   * @param lineItem the line item.
   * @return the names.
   */
  protected String clientNames(final ServiceInvoiceLineItem lineItem) {

    final List<String> names = new ArrayList<String>();

    for (final ServiceInvoiceLineItemClient client : lineItem
      .getServiceInvoiceLineItemClients()) {
      // A matched client is named by its record; otherwise the name entered is used. When both
      // names are blank, the reference number is used instead.
      final String name = client.getClientID() != 0L ? concernRoleDAO.get(client.getClientID())
        .getName() : (client.getClientFirstName() + " " + client.getClientLastName()).trim();

      names.add(name.length() > 0 ? name : client.getClientReferenceNo());
    }
    // Natural string order keeps the list of names the same from one read to the next.
    names.sort(null);
    return String.join("\n", names);
  }

  /**
   * The history records of a line item, the latest first.
   *
   * @param lineItem the line item.
   * @return the records.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<SILIHistoryDtls> historyOf(final ServiceInvoiceLineItem lineItem)
    throws AppException, InformationalException {

    final List<SILIHistoryDtls> result = new ArrayList<SILIHistoryDtls>();

    for (final norvora.financial.impl.ServiceInvoiceLineItemHistory history : serviceInvoiceLineItemHistoryDAO
      .searchByServiceInvoiceLineItem(lineItem)) {
      final SILIHistoryKey key = new SILIHistoryKey();

      key.siliHistoryID = history.getID();
      result.add(SILIHistoryFactory.newInstance().read(key));
    }
    // The records are ordered by time changed and then by history ID, and the whole order is
    // reversed. The latest change comes first, and of two changes made at the same time, the one
    // with the higher ID comes first.
    result.sort(Comparator.comparing((SILIHistoryDtls h) -> h.dateTimeChanged).thenComparing(
      h -> h.siliHistoryID).reversed());
    return result;
  }

  /**
   * Puts the values of a history record over the details of a line item.
   *
   * @param dtls the line item details.
   * @param history the history record.
   */
  protected void applyHistory(final ServiceInvoiceLineItemDtls dtls,
    final SILIHistoryDtls history) {

    dtls.status = history.status;
    dtls.saReferenceNo = history.saReferenceNo;
    dtls.serviceID = history.serviceID;
    dtls.serviceDateFrom = history.serviceDateFrom;
    dtls.serviceDateTo = history.serviceDateTo;
    dtls.noOfUnits = history.noOfUnits;
    dtls.unitAmount = history.unitAmount;
    dtls.amountInvoiced = history.amountInvoiced;
    dtls.caseReferenceNo = history.caseReferenceNo;
    dtls.providerReferenceNo = history.providerReferenceNo;
    dtls.providerName = history.providerName;
    dtls.payeeReferenceNo = history.payeeReferenceNo;
    dtls.payeeName = history.payeeName;
    dtls.clientReferenceNo = history.clientReferenceNo;
    dtls.clientFirstName = history.clientFirstName;
    dtls.clientLastName = history.clientLastName;
    dtls.clientDOB = history.clientDOB;
  }

  /**
   * The payment transactions of a line item, the latest first.
   *
   * @param lineItem the line item.
   * @param activeOnly whether to leave out the superseded ones.
   * @return the list.
   */
  protected ServiceInvoiceLineItemTransactionsList transactions(
    final ServiceInvoiceLineItem lineItem, final boolean activeOnly) {

    final ServiceInvoiceLineItemTransactionsList result = new ServiceInvoiceLineItemTransactionsList();
    final List<ServiceInvoiceLineItemTransaction> transactions = new ArrayList<ServiceInvoiceLineItemTransaction>(
      serviceInvoiceLineItemTransactionDAO.searchBy(lineItem));

    // The order is by creation time and then by ID, reversed, so the latest transaction comes
    // first.
    transactions.sort(Comparator.comparing(ServiceInvoiceLineItemTransaction::getCreationDateTime)
      .thenComparing(ServiceInvoiceLineItemTransaction::getID).reversed());
    result.desc.description = lineItemDescription(lineItem);
    for (final ServiceInvoiceLineItemTransaction transaction : transactions) {
      // For the provider view only ACTIVE transactions are listed; with activeOnly false every
      // status is listed.
      if (activeOnly
        && !ServiceInvoiceLineItemTransactionStatusEntry.ACTIVE.equals(transaction.getStatus())) {
        continue;
      }
      final ServiceInvoiceLineItemTransactionDetails details = new ServiceInvoiceLineItemTransactionDetails();

      details.sILITransactionID = transaction.getID();
      details.serviceInvoiceLineItemID = lineItem.getID();
      details.amount = transaction.getAmount();
      details.adjustmentAmount = transaction.getAdjustmentAmount();
      details.adjustmentReason = transaction.getAdjustmentReason();
      details.transactionType = transaction.getTransactionType().getCode();
      details.creationDateTime = transaction.getCreationDateTime();
      // An adjustment reason that is null or empty marks the transaction as having no adjustment
      // factor, and the factor text is then empty.
      details.adjustmentFactorInd = details.adjustmentReason != null
        && details.adjustmentReason.length() > 0;
      details.adjustmentFactor = details.adjustmentFactorInd ? details.adjustmentReason : "";
      result.details.addRef(details);
    }
    return result;
  }

  /**
   * The text of an amount; empty for none.
   *
   * @param amount the amount.
   * @return its text.
   */
  protected static String money(final Money amount) {

    // A missing amount is shown as an empty text rather than as zero.
    return amount == null ? "" : amount.toString();
  }

  /**
   * The invoice details with the derived status.
   *
   * @param invoice the invoice.
   * @return the details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ServiceInvoiceDetails invoiceDetails(final norvora.financial.impl.ServiceInvoice invoice)
    throws AppException, InformationalException {

    final ServiceInvoiceDetails result = new ServiceInvoiceDetails();
    final ServiceInvoiceKey key = new ServiceInvoiceKey();

    key.serviceInvoiceID = invoice.getID();
    // The stored invoice record is read fresh by ID, then the status derived from the line items
    // is added.
    result.serviceInvoiceDtls.assign(norvora.cpm.sl.entity.fact.ServiceInvoiceFactory
      .newInstance().read(key));
    result.serviceInvoiceDerivedStatus = invoice.getServiceInvoiceDerivedStatus()
      .serviceInvoiceDerivedStatus;
    // Example: reference "R1" and originator "O" give "R1 - O".
    result.desc.description = invoice.getReferenceNo() + " - " + invoice.getOriginatorName();
    return result;
  }

  /**
   * The summaries of invoices, the latest received first.
   *
   * @param invoices the invoices.
   * @return the summaries.
   */
  protected ServiceInvoiceSummaryDetailsList summaries(
    final List<norvora.financial.impl.ServiceInvoice> invoices) {

    final ServiceInvoiceSummaryDetailsList result = new ServiceInvoiceSummaryDetailsList();

    // The caller's list is sorted in place. The lists passed here are new ones built by search and
    // invoicesOfProvider. Ties on receipt date are broken by ID, higher first.
    invoices.sort(Comparator.comparing(norvora.financial.impl.ServiceInvoice::getReceiptDate)
      .thenComparing(norvora.financial.impl.ServiceInvoice::getID).reversed());
    for (final norvora.financial.impl.ServiceInvoice invoice : invoices) {
      final ServiceInvoiceSummaryDetails summary = new ServiceInvoiceSummaryDetails();

      summary.serviceInvoiceID = invoice.getID();
      summary.referenceNo = invoice.getReferenceNo();
      summary.externalReferenceNo = invoice.getExternalReferenceNo();
      summary.receiptDate = invoice.getReceiptDate();
      summary.creationDate = invoice.getCreationDate();
      summary.originatorName = invoice.getOriginatorName();
      summary.recordStatus = invoice.getLifecycleState().getCode();
      summary.serviceInvoiceDerivedStatus = invoice.getServiceInvoiceDerivedStatus()
        .serviceInvoiceDerivedStatus;
      Money invoiced = Money.kZeroMoney;
      Money paid = Money.kZeroMoney;

      for (final ServiceInvoiceLineItem lineItem : serviceInvoiceLineItemDAO
        .listServiceInvoiceLineItems(invoice)) {
        // A cancelled line item is no longer invoiced.
        if (ServiceInvoiceLineItemStatusEntry.CANCELED.equals(lineItem.getStatus())) {
          continue;
        }
        invoiced = invoiced.add(lineItem.getAmountInvoiced());
        paid = paid.add(lineItem.getAmountPaid());
      }
      summary.amountInvoiced = invoiced;
      summary.amountPaid = paid;
      result.summaryDetailsList.addRef(summary);
    }
    return result;
  }

  /**
   * The invoices of a provider: those it originated, or with a line item it provided or is paid
   * for.
   *
   * @param providerID the provider.
   * @return the invoices.
   */
  protected List<norvora.financial.impl.ServiceInvoice> invoicesOfProvider(final long providerID) {

    // The provider ID is passed for all three search roles, so an invoice is found when the
    // provider holds any one of them.
    return new ArrayList<norvora.financial.impl.ServiceInvoice>(serviceInvoiceDAO.searchBy(
      providerID, providerID, providerID));
  }

  /**
   * The search criteria of the search page as those of the search.
   *
   * @param dtls the criteria of the search page.
   * @return the criteria of the search.
   */
  protected SearchServiceInvoiceKey toSearchKey(final ServiceInvoiceSearchKey dtls) {

    final SearchServiceInvoiceKey key = new SearchServiceInvoiceKey();

    key.referenceNo = dtls.referenceNo;
    key.originatorName = dtls.originatorName;
    key.originatorReferenceNo = dtls.originatorReferenceNo;
    key.payeeName = dtls.payeeName;
    key.payeeReferenceNo = dtls.payeeReferenceNo;
    key.status = dtls.status;
    final Date today = Date.getCurrentDate();

    // Only the three known choices set a receipt date range. Any other value of
    // returnInvoicesReceived sets no range here. Example: the last-seven-days choice gives a range
    // from today minus 7 days up to today.
    if (RETURN_INVOICES_RECEIVEDEntry.TODAY.getCode().equals(dtls.returnInvoicesReceived)) {
      key.receiptDateFrom = today;
      key.receiptDateTo = today;
    } else if (RETURN_INVOICES_RECEIVEDEntry.LAST_SEVEN_DAYS.getCode().equals(
      dtls.returnInvoicesReceived)) {
      key.receiptDateFrom = today.addDays(-7);
      key.receiptDateTo = today;
    } else if (RETURN_INVOICES_RECEIVEDEntry.LAST_FOURTEEN_DAYS.getCode().equals(
      dtls.returnInvoicesReceived)) {
      key.receiptDateFrom = today.addDays(-14);
      key.receiptDateTo = today;
    }
    return key;
  }

  /**
   * Searches the invoices; a status given is matched with the record status or the status
   * derived from the line items.
   *
   * @param key the criteria; empty (or null) ones are not applied.
   * @param providerID the provider whose invoices only are wanted; 0 for all.
   * @return the invoices found.
   */
  protected List<norvora.financial.impl.ServiceInvoice> search(final SearchServiceInvoiceKey key,
    final long providerID) {

    final String referenceNo = text(key.referenceNo);
    final String payeeReferenceNo = text(key.payeeReferenceNo);
    final String payeeName = text(key.payeeName);
    final String status = text(key.status);
    final String originatorName = text(key.originatorName);
    final String originatorReferenceNo = text(key.originatorReferenceNo);
    // A missing date becomes the zero date. Its flag below is then false, so that end of the range
    // is not applied.
    final Date from = key.receiptDateFrom == null ? Date.kZeroDate : key.receiptDateFrom;
    final Date to = key.receiptDateTo == null ? Date.kZeroDate : key.receiptDateTo;

    // Each criterion goes with a flag that is true only when the criterion is non-empty, so a
    // blank field is left out of the search. providerID 0 switches the provider criterion off.
    final Set<norvora.financial.impl.ServiceInvoice> found = serviceInvoiceDAO
      .searchServiceInvoiceDetails(referenceNo, payeeReferenceNo, from, to, payeeName, status,
        referenceNo.length() > 0, payeeReferenceNo.length() > 0, !from.isZero(), !to.isZero(),
        payeeName.length() > 0, status.length() > 0, providerID != 0L, providerID, false, 0L,
        false, "", 0L, false, originatorName, originatorName.length() > 0,
        originatorReferenceNo, originatorReferenceNo.length() > 0);
    final List<norvora.financial.impl.ServiceInvoice> result = new ArrayList<norvora.financial.impl.ServiceInvoice>();
    // This is a second search of the provider's invoices, used to narrow the results of the main
    // search. It stays null when no provider is given, so that every invoice found is kept.
    final Set<norvora.financial.impl.ServiceInvoice> ofProvider = providerID == 0L ? null
      : serviceInvoiceDAO.searchBy(providerID, providerID, providerID);

    for (final norvora.financial.impl.ServiceInvoice invoice : found) {
      // Membership is tested by invoice ID through containsInvoice. It therefore does not depend
      // on the two searches handing back the same invoice objects or on the invoice class's
      // equals.
      if (ofProvider != null && !containsInvoice(ofProvider, invoice)) {
        continue;
      }
      // The status is also passed to the DAO, but it is checked again here. An invoice passes when
      // either its record status or its derived status equals the given status. Example: a status
      // of the derived kind keeps an invoice whose record status differs.
      if (status.length() > 0 && !status.equals(invoice.getLifecycleState().getCode())
        && !status.equals(invoice.getServiceInvoiceDerivedStatus().serviceInvoiceDerivedStatus)) {
        continue;
      }
      result.add(invoice);
    }
    return result;
  }

  /**
   * Whether a set of invoices holds one.
   *
   * @param invoices the set.
   * @param invoice the invoice.
   * @return whether it does.
   */
  protected static boolean containsInvoice(
    final Set<norvora.financial.impl.ServiceInvoice> invoices,
    final norvora.financial.impl.ServiceInvoice invoice) {

    for (final norvora.financial.impl.ServiceInvoice candidate : invoices) {
      // Two invoices are taken as the same when their IDs are equal.
      if (candidate.getID().equals(invoice.getID())) {
        return true;
      }
    }
    return false;
  }

  /**
   * A text, empty for null, without surrounding blanks.
   *
   * @param value the text.
   * @return the text.
   */
  protected static String text(final String value) {

    // Example: null gives "", and "  R1 " gives "R1".
    return value == null ? "" : value.trim();
  }

  /**
   * The line items of an invoice that a provider provided or is paid for, with totals.
   *
   * @param providerID the provider.
   * @param serviceInvoiceID the invoice.
   * @return the list.
   */
  protected ProviderSILItemDetailsList providerLineItems(final long providerID,
    final long serviceInvoiceID) {

    final ProviderSILItemDetailsList result = new ProviderSILItemDetailsList();
    Money invoiced = Money.kZeroMoney;
    Money paid = Money.kZeroMoney;

    for (final ServiceInvoiceLineItem lineItem : lineItems(serviceInvoiceID)) {
      final Provider provider = lineItem.getProvider();
      final ConcernRole payee = lineItem.getPayee();

      // A line item counts when the provider either provided it or is its payee, matched by ID.
      if (!(provider != null && provider.getID().longValue() == providerID)
        && !(payee != null && payee.getID().longValue() == providerID)) {
        continue;
      }
      final ProviderSILItemDetails details = new ProviderSILItemDetails();
      final ServiceInvoiceLineItemDtls dtls = lineItemDtls(lineItem);

      details.serviceInvoiceLineItemID = lineItem.getID();
      details.serviceInvoiceID = serviceInvoiceID;
      details.clientName = clientName(dtls);
      details.service = serviceName(dtls.serviceID);
      details.amountInvoiced = lineItem.getAmountInvoiced();
      details.status = dtls.status;
      details.serviceDateFrom = dtls.serviceDateFrom;
      details.serviceDateTo = dtls.serviceDateTo;
      // Cancelled line items are left out of the total invoiced but are still listed.
      if (!ServiceInvoiceLineItemStatusEntry.CANCELED.equals(lineItem.getStatus())) {
        invoiced = invoiced.add(lineItem.getAmountInvoiced());
      }
      paid = paid.add(lineItem.getAmountPaid());
      result.details.addRef(details);
    }
    result.totalAmountInvoiced = invoiced;
    result.totalAmountPaid = paid;
    // Both amounts are shown once anything has been paid; otherwise only the amount invoiced is
    // shown. Exactly one of the two indicators is true.
    result.isDisplayBothPaidAndInvoiced = !paid.isZero();
    result.isDisplayOnlyAmountInvoiced = paid.isZero();
    return result;
  }

  /**
   * The line items named in a list of IDs separated by tabs, commas or pipes; an entry of the
   * form "ID|version" names the ID.
   *
   * @param idList the list.
   * @return the line items, in the order named.
   */
  protected List<ServiceInvoiceLineItem> selectedLineItems(final String idList) {

    final List<ServiceInvoiceLineItem> result = new ArrayList<ServiceInvoiceLineItem>();
    final List<Long> seen = new ArrayList<Long>();

    // Entries are split at tabs, commas and newlines. Within each entry only the part before the
    // first pipe is kept as the ID, so "101|3,102|5" names line items 101 and 102 and ignores the
    // version numbers. That is the "ID|version" form that lineItemDetails builds in
    // SILIIDVersionNo. Blank entries are skipped, and an entry that is not a number makes
    // Long.valueOf throw NumberFormatException.
    for (final String entry : text(idList).split("[\\t,\\n]")) {
      final String id = entry.trim().split("\\|")[0].trim();

      if (id.length() == 0) {
        continue;
      }
      // Long.valueOf accepts a leading sign, so "-5" would be read as an ID.
      final Long lineItemID = Long.valueOf(id);

      // A line item named twice is read and returned only once, at the position where it was first
      // named.
      if (!seen.contains(lineItemID)) {
        seen.add(lineItemID);
        result.add(readLineItem(lineItemID));
      }
    }
    return result;
  }

  /**
   * Checks that line items selected for approval are some, and all pending approval.
   *
   * @param selected the line items.
   * @throws InformationalException when they are not.
   */
  protected void validateSelection(final List<ServiceInvoiceLineItem> selected)
    throws InformationalException {

    // An empty selection adds one error. Each line item that is not pending approval adds one
    // more, so every problem is reported together when the check fails below.
    if (selected.isEmpty()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICELINEITEMExceptionCreator
          .ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICE_INVOICE_LINE_ITEM(), "b", 0);
    }
    for (final ServiceInvoiceLineItem lineItem : selected) {
      if (!ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL.equals(lineItem.getStatus())) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_APPROVED(),
          "b", 0);
      }
    }
    // This throws when any error was added above, here or earlier in the transaction.
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Submits a line item for processing; a refusal is added to the messages instead of stopping
   * the others.
   *
   * @param lineItem the line item.
   * @param messages the messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void submitQuietly(final ServiceInvoiceLineItem lineItem,
    final List<String> messages) throws AppException, InformationalException {

    // The submission uses the line item's current version number. Both kinds of exception become a
    // message in the form "reference: text", so the caller's loop goes on.
    try {
      lineItem.submit(lineItem.getVersionNo());
    } catch (final AppException e) {
      messages.add(lineItem.getReferenceNumber() + ": " + e.getMessage());
    } catch (final InformationalException e) {
      messages.add(lineItem.getReferenceNumber() + ": " + e.getMessage());
    }
  }

  /**
   * The messages given, then those of the transaction's informational manager.
   *
   * @param messages the messages.
   * @return the list.
   */
  protected InformationalMsgDtlsList messages(final List<String> messages) {

    // The transaction's informational messages come first and the given messages follow them.
    final InformationalMsgDtlsList result = informationalMessages();

    for (final String text : messages) {
      final InformationalMsgDtls message = new InformationalMsgDtls();

      message.informationMsgTxt = text;
      result.dtls.addRef(message);
    }
    return result;
  }

  /**
   * The messages of the transaction's informational manager.
   *
   * @return the list.
   */
  protected InformationalMsgDtlsList informationalMessages() {

    final InformationalMsgDtlsList result = new InformationalMsgDtlsList();
    final InformationalManager informationalManager = TransactionInfo.getInformationalManager();

    if (informationalManager.operationHasInformationals()) {
      for (final String text : informationalManager.obtainInformationalAsString()) {
        final InformationalMsgDtls message = new InformationalMsgDtls();

        message.informationMsgTxt = text;
        result.dtls.addRef(message);
      }
    }
    return result;
  }
}

package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemDtls;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemKey;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemReadmultiKey;
import norvora.cpm.eua.facade.struct.SIRequestInvoiceLineItemDetails;
import norvora.cpm.eua.facade.struct.SIRequestLIVersionIDKey;
import norvora.cpm.eua.facade.struct.ServiceInvReqLineItemDetails;
import norvora.cpm.eua.facade.struct.ServiceInvoiceKeyAndInformationals;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLISummaryDetails;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLISummaryDetailsList;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLISummaryVersionDetails;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLISummaryVersionDetailsList;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLineItemAndClientKey;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLineItemClientDetails;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLineItemClientDetailsList;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLineItemDetails;
import norvora.cpm.eua.facade.struct.ViewServiceInvReqLineItemDetails;
import norvora.cpm.eua.facade.struct.ViewServiceInvoiceRequestLineItem;
import norvora.cpm.message.impl.SERVICEINVOICEREQUESTLINEITEMExceptionCreator;
import norvora.externaluseraccess.impl.RequestStatusEntry;
import norvora.externaluseraccess.impl.ServiceInvoiceRequest;
import norvora.externaluseraccess.impl.ServiceInvoiceRequestDAO;
import norvora.externaluseraccess.impl.ServiceInvoiceRequestLineItem;
import norvora.externaluseraccess.impl.ServiceInvoiceRequestLineItemClient;
import norvora.externaluseraccess.impl.ServiceInvoiceRequestLineItemClientDAO;
import norvora.externaluseraccess.impl.ServiceInvoiceRequestLineItemDAO;
import norvora.financial.impl.ServiceInvoiceRequestLineItemStatusEntry;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;

/**
 * The facade through which an external user (a provider) keeps the line items of its service
 * invoice requests: a line item is added to an open request with the service, client, case,
 * provider and payee details entered, which are matched to the agency's records (what cannot be
 * matched comes back as informationals); it is read, listed, changed while its request is open,
 * duplicated and cancelled; and clients are added to it and removed from it.
 */
public abstract class ExternalServiceInvoiceRequestLineItem extends
  norvora.cpm.eua.facade.base.ExternalServiceInvoiceRequestLineItem {

  /**
   * Reads and makes the line items.
   */
  @Inject
  protected ServiceInvoiceRequestLineItemDAO serviceInvoiceRequestLineItemDAO;

  /**
   * Reads and makes the clients of the line items.
   */
  @Inject
  protected ServiceInvoiceRequestLineItemClientDAO serviceInvoiceRequestLineItemClientDAO;

  /**
   * Reads the service invoice requests.
   */
  @Inject
  protected ServiceInvoiceRequestDAO serviceInvoiceRequestDAO;

  /**
   * Reads the provider of a request.
   */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * Fills the injected fields.
   */
  public ExternalServiceInvoiceRequestLineItem() {

    // The facade is built outside the injector, so its @Inject fields are filled here; without
    // this call every DAO field stays null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Adds a line item to an open service invoice request, matching its details to the agency's
   * records.
   *
   * @param serviceInvoiceRequestLineItemDetails the line item details.
   * @return the key of the new line item and the informationals of the matching.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the request is not open or a detail is wrong.
   */
  @Override
  @Deprecated
  public ServiceInvoiceKeyAndInformationals createServiceInvoiceRequestLineItem(
    final ServiceInvoiceRequestLineItemDetails serviceInvoiceRequestLineItemDetails)
    throws AppException, InformationalException {

    // This older entry point takes the service from details.serviceID only.
    // addServiceInvoiceRequestLineItem prefers serviceOfferingID instead.
    return addLineItem(serviceInvoiceRequestLineItemDetails.details,
      serviceInvoiceRequestLineItemDetails.details.serviceID);
  }

  /**
   * Changes a line item of an open service invoice request, when it has the version number
   * read, matching its details again.
   *
   * @param serviceInvoiceRequestLineItemDetails the line item details.
   * @return the key of the line item and the informationals of the matching.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the request is not open, the line item is cancelled or
   *   was changed since it was read, or a detail is wrong.
   */
  @Override
  public ServiceInvoiceKeyAndInformationals modifyServiceInvoiceRequestLineItem(
    final ServiceInvoiceRequestLineItemDetails serviceInvoiceRequestLineItemDetails)
    throws AppException, InformationalException {

    // The service comes from details.serviceID only. A 0 keeps the line item's current service, as
    // modifyLineItem decides.
    return modifyLineItem(serviceInvoiceRequestLineItemDetails.details,
      serviceInvoiceRequestLineItemDetails.details.serviceID);
  }

  /**
   * Reads a line item with its service, and, while it is open, the informationals about the
   * details that do not match the agency's records.
   *
   * @param serviceInvoiceRequestLineItemKey the line item.
   * @return the line item details and informationals.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewServiceInvoiceRequestLineItem viewServiceInvoiceRequestLineItem(
    final ServiceInvoiceRequestLineItemKey serviceInvoiceRequestLineItemKey)
    throws AppException, InformationalException {

    final ServiceInvoiceRequestLineItem lineItem = serviceInvoiceRequestLineItemDAO.get(
      serviceInvoiceRequestLineItemKey.serviceInvReqLineItemID);
    final ViewServiceInvoiceRequestLineItem result = new ViewServiceInvoiceRequestLineItem();

    result.viewDetails.details.assign(toDtls(lineItem));
    result.viewDetails.service = serviceName(lineItem);
    result.viewDetails.concernRoleID = lineItem.getServiceInvoiceRequest().getConcernRoleID();
    // This runs last, so the list holds what the matching adds. The matching runs only for an open
    // line item on an open request; otherwise only what is already gathered is returned.
    result.infoMessageList.assign(matchInformationals(lineItem));
    return result;
  }

  /**
   * Lists the line items of a service invoice request, by reference number, with the request's
   * category.
   *
   * @param serviceInvoiceRequestLineItemReadmultiKey the request.
   * @return the line items.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceRequestLISummaryDetailsList listSIRequestLineItemsBySIRequestID(
    final ServiceInvoiceRequestLineItemReadmultiKey serviceInvoiceRequestLineItemReadmultiKey)
    throws AppException, InformationalException {

    final ServiceInvoiceRequest request = serviceInvoiceRequestDAO.get(
      serviceInvoiceRequestLineItemReadmultiKey.serviceInvoiceRequestID);
    final ServiceInvoiceRequestLISummaryDetailsList result = new ServiceInvoiceRequestLISummaryDetailsList();

    result.requestCategory = request.getRequestCategory();
    // The line items are ordered by reference number in lineItemsOf, not in the order the DAO
    // returns them.
    for (final ServiceInvoiceRequestLineItem lineItem : lineItemsOf(request)) {
      final ServiceInvoiceRequestLISummaryDetails details = new ServiceInvoiceRequestLISummaryDetails();

      details.serviceInvoiceRequestLineItemID = lineItem.getID();
      // When the line item carries no client name, its client reference number is shown instead.
      details.clientName = clientName(lineItem);
      details.numberOfUnits = lineItem.getNumberOfUnits();
      details.status = lineItem.getLifecycleState().getCode();
      details.service = serviceName(lineItem);
      details.amountInvoiced = lineItem.getInvoiceAmount();
      result.details.addRef(details);
    }
    return result;
  }

  /**
   * Cancels an open line item, when it has the version number read.
   *
   * @param versionIDKey the line item and its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item is already cancelled or was changed since
   *   it was read.
   */
  @Override
  public void cancelServiceInvoiceRequestLineItem(final SIRequestLIVersionIDKey versionIDKey)
    throws AppException, InformationalException {

    // The version number is passed to cancel, so the cancel applies to the version the caller
    // read.
    serviceInvoiceRequestLineItemDAO.get(versionIDKey.serviceInvoiceRequestLineItemID).cancel(
      versionIDKey.versionNo);
  }

  /**
   * Lists the clients of a line item: the client entered on the line item itself and those
   * added to it.
   *
   * @param serviceInvoiceRequestLineItemKey the line item.
   * @return the clients.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceRequestLineItemClientDetailsList listClientsForServiceInvReqLineItem(
    final ServiceInvoiceRequestLineItemKey serviceInvoiceRequestLineItemKey)
    throws AppException, InformationalException {

    final ServiceInvoiceRequestLineItem lineItem = serviceInvoiceRequestLineItemDAO.get(
      serviceInvoiceRequestLineItemKey.serviceInvReqLineItemID);
    final ServiceInvoiceRequestLineItemClientDetailsList result = new ServiceInvoiceRequestLineItemClientDetailsList();

    // The clients come from the line item's own client collection, ordered by last name and then
    // first name.
    for (final ServiceInvoiceRequestLineItemClient client : sortedClients(lineItem)) {
      final ServiceInvoiceRequestLineItemClientDetails details = new ServiceInvoiceRequestLineItemClientDetails();

      // A null ID cannot be unboxed into the long field, so such a client is listed with ID 0.
      details.serviceInvReqLineItemClientID = client.getID() == null ? 0L : client.getID();
      details.serviceInvRequestLineItemID = lineItem.getID();
      details.clientReferenceNo = client.getClientReferenceNo();
      details.clientID = client.getClientID();
      details.clientFirstName = client.getClientFirstName();
      details.clientLastName = client.getClientLastName();
      details.clientDateOfBirth = client.getClientDateOfBirth();
      result.clientDetails.addRef(details);
    }
    return result;
  }

  /**
   * Adds a client to a line item of an open request: the client's reference number, or names and
   * date of birth, are matched to a registered person (a client that cannot be matched is kept,
   * with a warning); a person already on the line item is refused.
   *
   * @param serviceInvoiceRequestLineItemClientDetails the line item and the client's details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the request is not open, the client is not identified or
   *   is already on the line item.
   */
  @Override
  public void addClientToServiceInvoiceRequestLineItem(
    final ServiceInvoiceRequestLineItemClientDetails serviceInvoiceRequestLineItemClientDetails)
    throws AppException, InformationalException {

    final ServiceInvoiceRequestLineItemClient client = serviceInvoiceRequestLineItemClientDAO
      .newInstance();

    client.setServiceInvoiceRequestLineItem(serviceInvoiceRequestLineItemDAO.get(
      serviceInvoiceRequestLineItemClientDetails.serviceInvRequestLineItemID));
    // Reference and names are stored trimmed, and the same is done for line item values in
    // setValues.
    client.setClientReferenceNo(StringHelper.trim(
      serviceInvoiceRequestLineItemClientDetails.clientReferenceNo));
    client.setClientFirstName(StringHelper.trim(
      serviceInvoiceRequestLineItemClientDetails.clientFirstName));
    client.setClientLastName(StringHelper.trim(
      serviceInvoiceRequestLineItemClientDetails.clientLastName));
    // A missing date of birth is stored as the zero date, never as null.
    client.setClientDateOfBirth(serviceInvoiceRequestLineItemClientDetails.clientDateOfBirth == null ? Date.kZeroDate
      : serviceInvoiceRequestLineItemClientDetails.clientDateOfBirth);
    // Nothing is checked before insert. The record is filled in full first, so insert sees every
    // detail entered.
    client.insert();
  }

  /**
   * Removes a client from a line item of an open request; a line item without a client of its
   * own keeps at least one.
   *
   * @param serviceInvoiceRequestLineItemAndClientKey the line item and the client.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the request is not open or the client is the line item's
   *   last.
   */
  @Override
  public void removeClientFromServiceInvReqLineItem(
    final ServiceInvoiceRequestLineItemAndClientKey serviceInvoiceRequestLineItemAndClientKey)
    throws AppException, InformationalException {

    serviceInvoiceRequestLineItemClientDAO.get(
      serviceInvoiceRequestLineItemAndClientKey.serviceInvReqLineItemClientID).remove();
  }

  /**
   * Changes a line item of an open service invoice request, when it has the version number
   * read, matching its details again.
   *
   * @param serviceInvReqLineItemDetails the line item details.
   * @return the key of the line item and the informationals of the matching.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the request is not open, the line item is cancelled or
   *   was changed since it was read, or a detail is wrong.
   */
  @Override
  @Deprecated
  public ServiceInvoiceKeyAndInformationals modifyServiceInvReqLineItem(
    final ServiceInvReqLineItemDetails serviceInvReqLineItemDetails) throws AppException,
    InformationalException {

    return modifyLineItem(serviceInvReqLineItemDetails.details,
      serviceInvReqLineItemDetails.details.serviceID);
  }

  /**
   * Reads a line item with its service and the names of its clients, and, while it is open, the
   * informationals about the details that do not match the agency's records.
   *
   * @param serviceInvoiceRequestLineItemKey the line item.
   * @return the line item details and informationals.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewServiceInvReqLineItemDetails viewServiceInvReqLineItem(
    final ServiceInvoiceRequestLineItemKey serviceInvoiceRequestLineItemKey)
    throws AppException, InformationalException {

    final ServiceInvoiceRequestLineItem lineItem = serviceInvoiceRequestLineItemDAO.get(
      serviceInvoiceRequestLineItemKey.serviceInvReqLineItemID);
    final ViewServiceInvReqLineItemDetails result = new ViewServiceInvReqLineItemDetails();

    result.viewDetails.details.assign(toDtls(lineItem));
    result.viewDetails.service = serviceName(lineItem);
    result.viewDetails.concernRoleID = lineItem.getServiceInvoiceRequest().getConcernRoleID();
    result.viewDetails.clientDetails = clientNames(lineItem);
    result.infoMessageList.assign(matchInformationals(lineItem));
    return result;
  }

  /**
   * Adds a copy of a line item, with the details given, to the same open request (or the request
   * given), and gives it the clients added to the line item copied.
   *
   * @param serviceInvReqLineItemDetails the line item copied and the details of the copy.
   * @return the key of the new line item and the informationals of the matching.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the request is not open or a detail is wrong.
   */
  @Override
  public ServiceInvoiceKeyAndInformationals createDuplicateServiceInvoiceRequestLineItem(
    final ServiceInvReqLineItemDetails serviceInvReqLineItemDetails) throws AppException,
    InformationalException {

    final ServiceInvoiceRequestLineItem original = serviceInvoiceRequestLineItemDAO.get(
      serviceInvReqLineItemDetails.details.serviceInvReqLineItemID);
    final ServiceInvoiceRequestLineItemDtls copy = new ServiceInvoiceRequestLineItemDtls();

    // The copy starts from the values given, not from the original. Its serviceInvReqLineItemID is
    // never used, because addLineItem always makes a new instance.
    copy.assign(serviceInvReqLineItemDetails.details);
    // A 0 request ID keeps the copy on the original's request.
    if (copy.serviceInvoiceRequestID == 0L) {
      copy.serviceInvoiceRequestID = original.getServiceInvoiceRequest().getID();
    }
    // A 0 service ID keeps the original's service.
    if (copy.serviceID == 0L) {
      copy.serviceID = original.getService().getID();
    }

    // The line item is inserted before its clients are copied, because each client copy must point
    // at the stored duplicate read back by its key.
    final ServiceInvoiceKeyAndInformationals result = addLineItem(copy, copy.serviceID);
    final ServiceInvoiceRequestLineItem duplicate = serviceInvoiceRequestLineItemDAO.get(
      result.key.serviceInvReqLineItemID);

    // Only the clients stored against the original are copied. The client entered on the line item
    // itself travels with the details instead.
    for (final ServiceInvoiceRequestLineItemClient client : serviceInvoiceRequestLineItemClientDAO.searchByServiceInvoiceRequestLineItem(
      original)) {
      final ServiceInvoiceRequestLineItemClient clientCopy = serviceInvoiceRequestLineItemClientDAO
        .newInstance();

      // Only the values entered are copied: reference number, names and date of birth. The client
      // ID is not copied.
      clientCopy.setServiceInvoiceRequestLineItem(duplicate);
      clientCopy.setClientReferenceNo(client.getClientReferenceNo());
      clientCopy.setClientFirstName(client.getClientFirstName());
      clientCopy.setClientLastName(client.getClientLastName());
      clientCopy.setClientDateOfBirth(client.getClientDateOfBirth());
      clientCopy.insert();
    }
    // The informationals are read again after the client copies are inserted, so the result also
    // reflects what those inserts add.
    result.informationalList.assign(ExternalFacadeSupport.informationals());
    return result;
  }

  /**
   * Adds a line item to an open service invoice request, for the service chosen, with the
   * external reference number given, matching its details to the agency's records.
   *
   * @param serviceInvoiceRequestLineItemDetails the line item details.
   * @return the key of the new line item and the informationals of the matching.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the request is not open or a detail is wrong.
   */
  @Override
  public ServiceInvoiceKeyAndInformationals addServiceInvoiceRequestLineItem(
    final SIRequestInvoiceLineItemDetails serviceInvoiceRequestLineItemDetails)
    throws AppException, InformationalException {

    // A non-empty page external reference number overrides the one in the details, and a non-zero
    // serviceOfferingID overrides details.serviceID.
    return addLineItem(withExternalReference(serviceInvoiceRequestLineItemDetails),
      serviceOf(serviceInvoiceRequestLineItemDetails));
  }

  /**
   * Changes a line item of an open service invoice request, for the service chosen, when it has
   * the version number read, matching its details again.
   *
   * @param serviceInvoiceRequestLineItemDetails the line item details.
   * @return the key of the line item and the informationals of the matching.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the request is not open, the line item is cancelled or
   *   was changed since it was read, or a detail is wrong.
   */
  @Override
  public ServiceInvoiceKeyAndInformationals updateServiceInvoiceRequestLineItem(
    final SIRequestInvoiceLineItemDetails serviceInvoiceRequestLineItemDetails)
    throws AppException, InformationalException {

    return modifyLineItem(withExternalReference(serviceInvoiceRequestLineItemDetails),
      serviceOf(serviceInvoiceRequestLineItemDetails));
  }

  /**
   * Lists the line items of a service invoice request, by reference number, with their version
   * numbers.
   *
   * @param serviceInvoiceRequestLineItemReadmultiKey the request.
   * @return the line items.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceRequestLISummaryVersionDetailsList listSIRequestLineItemsForServiceInvoiceRequest(
    final ServiceInvoiceRequestLineItemReadmultiKey serviceInvoiceRequestLineItemReadmultiKey)
    throws AppException, InformationalException {

    final ServiceInvoiceRequestLISummaryVersionDetailsList result = new ServiceInvoiceRequestLISummaryVersionDetailsList();

    for (final ServiceInvoiceRequestLineItem lineItem : lineItemsOf(serviceInvoiceRequestDAO.get(
      serviceInvoiceRequestLineItemReadmultiKey.serviceInvoiceRequestID))) {
      final ServiceInvoiceRequestLISummaryVersionDetails details = new ServiceInvoiceRequestLISummaryVersionDetails();

      details.serviceInvoiceRequestLineItemID = lineItem.getID();
      details.clientName = clientName(lineItem);
      details.numberOfUnits = lineItem.getNumberOfUnits();
      details.status = lineItem.getLifecycleState().getCode();
      details.service = serviceName(lineItem);
      details.amountInvoiced = lineItem.getInvoiceAmount();
      details.versionNo = lineItem.getVersionNo();
      result.serviceInvoiceRequestLISummaryVersionDetails.addRef(details);
    }
    return result;
  }

  /**
   * Adds an open line item to a request: the details are set, matched to the agency's records
   * (mismatches become warnings) and the line item inserted.
   *
   * @param dtls the line item details.
   * @param serviceID the service offering.
   * @return the key of the new line item and the informationals.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the request is not open or a detail is wrong.
   */
  protected ServiceInvoiceKeyAndInformationals addLineItem(
    final ServiceInvoiceRequestLineItemDtls dtls, final long serviceID) throws AppException,
    InformationalException {

    final ServiceInvoiceRequestLineItem lineItem = serviceInvoiceRequestLineItemDAO.newInstance();
    final ServiceInvoiceRequest request = serviceInvoiceRequestDAO.get(
      dtls.serviceInvoiceRequestID);

    // The request is set before the values so the new line item belongs to it before matching.
    // setValues is given the same request for the provider default.
    lineItem.setServiceInvoiceRequest(request);
    setValues(lineItem, dtls, serviceID, request);
    // Matching runs after every value is set and before insert, so the stored line item carries
    // the outcome of matching those values.
    lineItem.matchDetailsEntered(null, true);
    lineItem.insert();
    return keyAndInformationals(lineItem);
  }

  /**
   * Changes a line item of an open request: the details are set, matched again (mismatches
   * become warnings) and the line item modified.
   *
   * @param dtls the line item details with its version number.
   * @param serviceID the service offering.
   * @return the key of the line item and the informationals.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the request is not open, the line item is cancelled or
   *   was changed since it was read, or a detail is wrong.
   */
  protected ServiceInvoiceKeyAndInformationals modifyLineItem(
    final ServiceInvoiceRequestLineItemDtls dtls, final long serviceID) throws AppException,
    InformationalException {

    final ServiceInvoiceRequestLineItem lineItem = serviceInvoiceRequestLineItemDAO.get(
      dtls.serviceInvReqLineItemID);
    final ServiceInvoiceRequest request = lineItem.getServiceInvoiceRequest();

    // Both checks add errors before failing, so a cancelled line item on a closed request reports
    // both at once. No value is set when either fails.
    if (!RequestStatusEntry.OPEN.equals(request.getLifecycleState())) {
      ValidationHelper.addValidationError(
        SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_SERVICE_INVOICE_REQUEST_MUST_BE_OPEN(
          request.getLifecycleState().getCodeTableItemIdentifier()));
    }
    if (ServiceInvoiceRequestLineItemStatusEntry.CANCELED.equals(lineItem.getLifecycleState())) {
      ValidationHelper.addValidationError(
        SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_CANNOT_MODIFY_CANCELLED_RECORD());
    }
    ValidationHelper.failIfErrorsExist();
    // A service ID of 0 keeps the line item's current service.
    setValues(lineItem, dtls, serviceID != 0L ? serviceID : lineItem.getService().getID(),
      request);
    lineItem.matchDetailsEntered(null, true);
    // The version number given is passed to modify, so a line item changed since it was read is
    // not overwritten.
    lineItem.modify(dtls.versionNo);
    return keyAndInformationals(lineItem);
  }

  /**
   * Sets the values entered on a line item; the provider defaults to the request's provider
   * when neither its reference number nor its name is entered.
   *
   * @param lineItem the line item.
   * @param dtls the values entered.
   * @param serviceID the service offering.
   * @param request the request of the line item.
   */
  protected void setValues(final ServiceInvoiceRequestLineItem lineItem,
    final ServiceInvoiceRequestLineItemDtls dtls, final long serviceID,
    final ServiceInvoiceRequest request) {

    String providerReference = StringHelper.trim(dtls.providerRefNum);
    String providerName = StringHelper.trim(dtls.providerName);

    // The request's provider is used only when neither provider value is entered and the request
    // has a provider. If one value is entered, the other stays as entered, even when empty.
    if (providerReference.isEmpty() && providerName.isEmpty()
      && request.getConcernRoleID() != 0L) {
      final ProviderOrganization provider = providerOrganizationDAO.get(
        request.getConcernRoleID());

      // The provider's primary alternate ID serves as the provider reference number.
      providerReference = provider.getPrimaryAlternateID();
      providerName = provider.getName();
    }
    lineItem.setServiceOfferingID(serviceID);
    lineItem.setServiceAuthorizationReferenceNumber(StringHelper.trim(dtls.serviceAuthRefNum));
    lineItem.setClientReferenceNumber(StringHelper.trim(dtls.clientRefNum));
    lineItem.setClientFirstName(StringHelper.trim(dtls.clientFirstName));
    lineItem.setClientLastName(StringHelper.trim(dtls.clientLastName));
    // A missing date becomes the zero date, so the date range is built from two dates and never
    // from null.
    lineItem.setClientDateOfBirth(orZero(dtls.clientDateOfBirth));
    lineItem.setDateRange(new DateRange(orZero(dtls.serviceStartDate),
      orZero(dtls.serviceEndDate)));
    lineItem.setCaseReferenceNumber(StringHelper.trim(dtls.caseRefNum));
    lineItem.setProviderReferenceNumber(providerReference);
    lineItem.setProviderName(providerName);
    lineItem.setPayeeReferenceNumber(StringHelper.trim(dtls.payeeRefNum));
    lineItem.setPayeeName(StringHelper.trim(dtls.payeeName));
    lineItem.setNumberOfUnits(Integer.valueOf(dtls.numberOfUnits));
    // A missing amount is stored as zero money, never as null.
    lineItem.setUnitAmount(dtls.unitAmount == null ? Money.kZeroMoney : dtls.unitAmount);
    lineItem.setInvoiceAmount(dtls.invoiceAmount == null ? Money.kZeroMoney
      : dtls.invoiceAmount);
    lineItem.setExternalReferenceNumber(StringHelper.trim(dtls.externalRefNum));
  }

  /**
   * The key of a line item with the informationals of the transaction.
   *
   * @param lineItem the line item.
   * @return the key and informationals.
   */
  protected ServiceInvoiceKeyAndInformationals keyAndInformationals(
    final ServiceInvoiceRequestLineItem lineItem) {

    final ServiceInvoiceKeyAndInformationals result = new ServiceInvoiceKeyAndInformationals();

    result.key.serviceInvReqLineItemID = lineItem.getID();
    result.informationalList.assign(ExternalFacadeSupport.informationals());
    return result;
  }

  /**
   * The informationals about the details of an open line item that do not match the agency's
   * records; none for a cancelled line item or one whose request is no longer open.
   *
   * @param lineItem the line item.
   * @return the informationals.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a mandatory detail is missing.
   */
  protected InformationalMsgDtlsList matchInformationals(
    final ServiceInvoiceRequestLineItem lineItem) throws AppException,
    InformationalException {

    // Matching again is skipped unless both the line item and its request are open. In that case
    // only what is already gathered is returned.
    if (ServiceInvoiceRequestLineItemStatusEntry.OPEN.equals(lineItem.getLifecycleState())
      && RequestStatusEntry.OPEN.equals(
        lineItem.getServiceInvoiceRequest().getLifecycleState())) {
      lineItem.matchDetailsEntered(null, true);
    }
    return ExternalFacadeSupport.informationals();
  }

  /**
   * The line items of a request, by reference number.
   *
   * @param request the request.
   * @return the line items.
   */
  protected List<ServiceInvoiceRequestLineItem> lineItemsOf(
    final ServiceInvoiceRequest request) {

    // The results are copied into a new list, so sorting does not reorder the DAO's list.
    // Collections.sort is stable, so equal reference numbers keep the DAO's order.
    final List<ServiceInvoiceRequestLineItem> lineItems = new ArrayList<ServiceInvoiceRequestLineItem>(
      serviceInvoiceRequestLineItemDAO.searchByServiceInvoiceRequest(request));

    Collections.sort(lineItems, new Comparator<ServiceInvoiceRequestLineItem>() {
      @Override
      public int compare(final ServiceInvoiceRequestLineItem first,
        final ServiceInvoiceRequestLineItem second) {

        return first.getReferenceNumber().compareTo(second.getReferenceNumber());
      }
    });
    return lineItems;
  }

  /**
   * The clients of a line item, by last and first name.
   *
   * @param lineItem the line item.
   * @return the clients.
   */
  protected List<ServiceInvoiceRequestLineItemClient> sortedClients(
    final ServiceInvoiceRequestLineItem lineItem) {

    // The results are copied into a new list, so sorting does not reorder the line item's
    // collection.
    final List<ServiceInvoiceRequestLineItemClient> clients = new ArrayList<ServiceInvoiceRequestLineItemClient>(
      lineItem.getServiceInvoiceRequestLineItemClients());

    Collections.sort(clients, new Comparator<ServiceInvoiceRequestLineItemClient>() {
      @Override
      public int compare(final ServiceInvoiceRequestLineItemClient first,
        final ServiceInvoiceRequestLineItemClient second) {

        // Names are trimmed before comparing, so leading spaces do not change the order. The
        // comparison is case-sensitive, so "Smith" sorts before "adams".
        final int byLast = StringHelper.trim(first.getClientLastName()).compareTo(
          StringHelper.trim(second.getClientLastName()));

        // When last names are equal, the first names decide the order.
        return byLast != 0 ? byLast : StringHelper.trim(first.getClientFirstName()).compareTo(
          StringHelper.trim(second.getClientFirstName()));
      }
    });
    return clients;
  }

  /**
   * The name of the client entered on a line item, or its reference number when no name is.
   *
   * @param lineItem the line item.
   * @return the client's name.
   */
  protected String clientName(final ServiceInvoiceRequestLineItem lineItem) {

    // First "Ann" and last "" give "Ann". When both names are empty, the client reference number
    // is returned instead.
    final String name = (StringHelper.trim(lineItem.getClientFirstName()) + " "
      + StringHelper.trim(lineItem.getClientLastName())).trim();

    return name.isEmpty() ? StringHelper.trim(lineItem.getClientReferenceNumber()) : name;
  }

  /**
   * The names of all the clients of a line item, separated by commas.
   *
   * @param lineItem the line item.
   * @return the names.
   */
  protected String clientNames(final ServiceInvoiceRequestLineItem lineItem) {

    final StringBuilder names = new StringBuilder();

    for (final ServiceInvoiceRequestLineItemClient client : sortedClients(lineItem)) {
      String name = (StringHelper.trim(client.getClientFirstName()) + " "
        + StringHelper.trim(client.getClientLastName())).trim();

      if (name.isEmpty()) {
        name = StringHelper.trim(client.getClientReferenceNo());
      }
      // The comma goes only between names. Two clients give "Ann Lee, Bo Ng", and none gives "".
      if (names.length() > 0) {
        names.append(", ");
      }
      names.append(name);
    }
    return names.toString();
  }

  /**
   * The name of the service of a line item.
   *
   * @param lineItem the line item.
   * @return the service name; empty when it has no service.
   */
  protected String serviceName(final ServiceInvoiceRequestLineItem lineItem) {

    final ServiceOffering service = lineItem.getService();

    // A line item with no service still returns a service offering object, with ID 0; that gives
    // "".
    return service.getID() == 0L ? "" : service.getName();
  }

  /**
   * The values of a line item.
   *
   * @param lineItem the line item.
   * @return its values.
   */
  protected ServiceInvoiceRequestLineItemDtls toDtls(final ServiceInvoiceRequestLineItem lineItem) {

    final ServiceInvoiceRequestLineItemDtls dtls = new ServiceInvoiceRequestLineItemDtls();

    dtls.serviceInvReqLineItemID = lineItem.getID();
    dtls.serviceInvoiceRequestID = lineItem.getServiceInvoiceRequest().getID();
    dtls.serviceID = lineItem.getService().getID();
    dtls.referenceNumber = lineItem.getReferenceNumber();
    dtls.serviceAuthRefNum = lineItem.getServiceAuthorizationReferenceNumber();
    dtls.clientRefNum = lineItem.getClientReferenceNumber();
    dtls.clientFirstName = lineItem.getClientFirstName();
    dtls.clientLastName = lineItem.getClientLastName();
    dtls.clientDateOfBirth = lineItem.getClientDateOfBirth();
    dtls.serviceStartDate = lineItem.getDateRange().start();
    dtls.serviceEndDate = lineItem.getDateRange().end();
    dtls.caseRefNum = lineItem.getCaseReferenceNumber();
    dtls.providerRefNum = lineItem.getProviderReferenceNumber();
    dtls.providerName = lineItem.getProviderName();
    dtls.providerID = lineItem.getProvider().getID();
    dtls.payeeRefNum = lineItem.getPayeeReferenceNumber();
    dtls.payeeName = lineItem.getPayeeName();
    dtls.numberOfUnits = lineItem.getNumberOfUnits();
    dtls.unitAmount = lineItem.getUnitAmount();
    dtls.invoiceAmount = lineItem.getInvoiceAmount();
    dtls.externalRefNum = lineItem.getExternalReferenceNumber();
    dtls.status = lineItem.getLifecycleState().getCode();
    dtls.caseID = lineItem.getCaseID();
    dtls.clientID = lineItem.getClientID();
    dtls.payeeID = lineItem.getPayeeID();
    dtls.versionNo = lineItem.getVersionNo();
    return dtls;
  }

  /**
   * The line item details of an add or update page, with the external reference number given on
   * the page.
   *
   * @param details the page's details.
   * @return the line item details.
   */
  protected ServiceInvoiceRequestLineItemDtls withExternalReference(
    final SIRequestInvoiceLineItemDetails details) {

    final ServiceInvoiceRequestLineItemDtls dtls = new ServiceInvoiceRequestLineItemDtls();

    dtls.assign(details.details);
    // An empty page value keeps the externalRefNum already copied from details.details.
    if (!StringHelper.isEmpty(details.externalReferenceNo)) {
      dtls.externalRefNum = details.externalReferenceNo;
    }
    return dtls;
  }

  /**
   * The service offering chosen on an add or update page.
   *
   * @param details the page's details.
   * @return the service offering.
   */
  protected long serviceOf(final SIRequestInvoiceLineItemDetails details) {

    // The page's service offering wins, and 0 falls back to details.serviceID.
    return details.serviceOfferingID != 0L ? details.serviceOfferingID
      : details.details.serviceID;
  }

  /**
   * A date, the zero date for none.
   *
   * @param date the date.
   * @return it, or the zero date.
   */
  protected Date orZero(final Date date) {

    return date == null ? Date.kZeroDate : date;
  }
}

package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.cpm.eua.entity.fact.RequestFactory;
import norvora.cpm.eua.entity.struct.RequestDtls;
import norvora.cpm.eua.entity.struct.RequestDtlsList;
import norvora.cpm.eua.entity.struct.RequestSearchByOwnerAndDateRangeKey;
import norvora.cpm.eua.entity.struct.RequestSearchByRequestTypeOwnerAndCreationDateKey;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestKey;
import norvora.cpm.facade.struct.ChangeRequestStatusKey;
import norvora.cpm.facade.struct.RejectRequestKey;
import norvora.cpm.facade.struct.RequestDetails;
import norvora.cpm.facade.struct.RequestDetailsList;
import norvora.cpm.facade.struct.RequestSearchByDateRangeKey;
import norvora.cpm.facade.struct.RequestSearchByOwnerAndStatusKey;
import norvora.cpm.facade.struct.RequestSearchByTypeAndDateCreatedKey;
import norvora.cpm.facade.struct.ServiceInvoiceRequestDetails;
import norvora.cpm.facade.struct.ViewProviderSummaryDetails;
import norvora.externaluseraccess.impl.RequestDAO;
import norvora.externaluseraccess.impl.ServiceInvoiceRequest;
import norvora.externaluseraccess.impl.ServiceInvoiceRequestDAO;
import norvora.externaluseraccess.impl.ServiceInvoiceRequestLineItem;
import norvora.externaluseraccess.impl.ServiceInvoiceRequestLineItemDAO;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The facade through which agency users handle the requests that external users (providers)
 * make: reading a service invoice request, searching the requests of the providers a user owns,
 * and accepting, rejecting or cancelling a request.
 */
public abstract class Request extends norvora.cpm.facade.base.Request {

  /**
   * Reads the requests.
   */
  @Inject
  protected RequestDAO requestDAO;

  /**
   * Reads the service invoice requests.
   */
  @Inject
  protected ServiceInvoiceRequestDAO serviceInvoiceRequestDAO;

  /**
   * Reads the line items of the service invoice requests.
   */
  @Inject
  protected ServiceInvoiceRequestLineItemDAO serviceInvoiceRequestLineItemDAO;

  /**
   * Reads the providers and provider groups the requests are made for.
   */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * Fills the injected fields.
   */
  public Request() {

    // Fills the @Inject fields of this instance from the shared injector, so the DAOs are set even
    // when the facade is created with new rather than by Guice.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Reads a service invoice request, with the details of its (first) line item and the context
   * description of its provider.
   *
   * @param key the request key.
   * @return the service invoice request details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceRequestDetails readServiceInvoiceRequest(
    final ServiceInvoiceRequestKey key) throws AppException,
    InformationalException {

    final ServiceInvoiceRequest request = serviceInvoiceRequestDAO.get(key.requestID);
    final ServiceInvoiceRequestDetails details = new ServiceInvoiceRequestDetails();

    details.requestType = request.getRequestType().getCode();
    details.requestStatus = request.getLifecycleState().getCode();
    details.dateCreated = request.getDateCreated();
    details.dateSubmitted = request.getDateSubmitted();
    details.referenceNumber = request.getReferenceNumber();
    details.comments = request.getComments();
    details.versionNo = request.getVersionNo();

    // The line item with the lowest ID stands for the request, whatever order the search returns.
    // With no line items, the line item fields and the service invoice type keep their defaults.
    // For line item IDs 42, 17 and 30, line item 17 is used.
    ServiceInvoiceRequestLineItem first = null;

    for (final ServiceInvoiceRequestLineItem lineItem : serviceInvoiceRequestLineItemDAO.searchByServiceInvoiceRequest(
      request)) {
      if (first == null || lineItem.getID() < first.getID()) {
        first = lineItem;
      }
    }
    if (first != null) {
      details.status = first.getLifecycleState().getCode();
      details.caseReferenceNumber = first.getCaseReferenceNumber();
      details.paymentReferenceNumber = first.getPayeeReferenceNumber();
      details.payeeName = first.getPayeeName();
      details.clientReferenceNumber = first.getClientReferenceNumber();
      details.clientDateOfBirth = first.getClientDateOfBirth();
      details.clientFirstName = first.getClientFirstName();
      details.clientLastName = first.getClientLastName();
      details.amountPaid = first.getInvoiceAmount();
      details.serviceInvoiceType = request.getRequestCategory();
    }
    // The page context description repeats the one in the provider summary, for example "North
    // Clinic - 1045", or the name alone when the provider has no primary alternate ID.
    details.contextDescription = providerSummary(request.getConcernRoleID());
    details.pageContextDescription = details.contextDescription.pageContextDescription;
    return details;
  }

  /**
   * Searches the requests in a status of the providers that a user owns.
   *
   * @param requestSearch the user name and the request status.
   * @return the requests found, latest created first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RequestDetailsList searchByOwnerAndStatus(
    final RequestSearchByOwnerAndStatusKey requestSearch) throws AppException,
    InformationalException {

    final norvora.cpm.eua.entity.struct.RequestSearchByOwnerAndStatusKey key = new norvora.cpm.eua.entity.struct.RequestSearchByOwnerAndStatusKey();

    // Copies the caller's search fields. An empty user name then means the current program user,
    // so by default a caller sees the requests of the providers they own.
    key.assign(requestSearch.key);
    if (StringHelper.isEmpty(key.userName)) {
      key.userName = TransactionInfo.getProgramUser();
    }
    return toDetailsList(RequestFactory.newInstance().searchByRequestOwnerAndStatus(
      key));
  }

  /**
   * Searches the requests submitted within a date range (both dates included) for the providers
   * that a user owns (the current user, unless another user is named).
   *
   * @param dateRange the date range and the user name.
   * @return the requests found, latest created first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RequestDetailsList searchByDateRange(
    final RequestSearchByDateRangeKey dateRange) throws AppException,
    InformationalException {

    final RequestSearchByOwnerAndDateRangeKey key = new RequestSearchByOwnerAndDateRangeKey();

    // Each date comes from the outer field when it is set (not null and not zero), and otherwise
    // from the nested key. With a zero outer start date and a set key start date, the key's date
    // is used.
    key.startDate = isSet(dateRange.startDate) ? dateRange.startDate
      : dateRange.key.startDate;
    key.endDate = isSet(dateRange.endDate) ? dateRange.endDate
      : dateRange.key.endDate;
    // With no end date in either place, the range runs to today. The start date is left as found,
    // which may be unset.
    if (!isSet(key.endDate)) {
      key.endDate = Date.getCurrentDate();
    }
    key.userName = StringHelper.isEmpty(dateRange.key.userName) ? TransactionInfo.getProgramUser()
      : dateRange.key.userName;
    return toDetailsList(RequestFactory.newInstance().searchByOwnerAndDateRange(
      key));
  }

  /**
   * Searches the requests of a type created on a date, of the providers that the current user
   * owns; without a date, all the requests of the type.
   *
   * @param requestSearch the request type and the date created.
   * @return the requests found, latest created first.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RequestDetailsList searchByTypeDateCreatedOwner(
    final RequestSearchByTypeAndDateCreatedKey requestSearch)
    throws AppException, InformationalException {

    final RequestSearchByRequestTypeOwnerAndCreationDateKey key = new RequestSearchByRequestTypeOwnerAndCreationDateKey();

    key.reqType = requestSearch.requestType;
    key.creationDate = requestSearch.dateCreated;
    // Unlike the other searches, the user name here is always the current program user, and the
    // caller cannot name another owner.
    key.userName = TransactionInfo.getProgramUser();

    // A set creation date narrows the search to that one date. Without one, every request of the
    // type for the owner's providers is returned.
    final RequestDtlsList found = isSet(requestSearch.dateCreated) ? RequestFactory.newInstance().searchByRequestTypeOwnerAndCreationDate(
      key)
      : RequestFactory.newInstance().searchByRequestTypeAndOwner(key);

    return toDetailsList(found);
  }

  /**
   * Cancels an open request.
   *
   * @param request the request ID and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void cancelRequest(final ChangeRequestStatusKey request)
    throws AppException, InformationalException {

    requestDAO.get(request.requestID).cancel(request.versionNo);
  }

  /**
   * Rejects a submitted request with a reason; it goes back to the requester to correct.
   *
   * @param rejectRequestKey the request ID, the reason and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void rejectRequest(final RejectRequestKey rejectRequestKey)
    throws AppException, InformationalException {

    requestDAO.get(rejectRequestKey.requestID).reject(
      rejectRequestKey.rejectReason, rejectRequestKey.versionNo);
  }

  /**
   * Accepts a submitted request.
   *
   * @param request the request ID and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void acceptRequest(final ChangeRequestStatusKey request)
    throws AppException, InformationalException {

    requestDAO.get(request.requestID).accept(request.versionNo);
  }

  /**
   * The details of the requests found, with their providers, latest created first; a request
   * found more than once is listed once.
   *
   * @param found the requests found.
   * @return their details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected RequestDetailsList toDetailsList(final RequestDtlsList found)
    throws AppException, InformationalException {

    // Keyed by request ID, so a request found more than once is listed once, and a later duplicate
    // replaces an earlier one. Only the ID and creation date of each found row are used below;
    // every other field is read again from the request.
    final Map<Long, RequestDtls> unique = new HashMap<Long, RequestDtls>();

    for (final RequestDtls requestDtls : found.dtls) {
      unique.put(requestDtls.requestID, requestDtls);
    }

    // A HashMap's values come in no set order, so the sort below is the only thing that fixes the
    // order of the result.
    final List<RequestDtls> requests = new ArrayList<RequestDtls>(unique.values());

    Collections.sort(requests, new Comparator<RequestDtls>() {
      @Override
      public int compare(final RequestDtls first, final RequestDtls second) {

        // The arguments are swapped for descending order: the latest creation date comes first,
        // and on the same date the higher request ID comes first. Requests 7 and 9 created on the
        // same day are listed 9, then 7.
        final int byDate = second.dateCreated.compareTo(first.dateCreated);

        return byDate != 0 ? byDate : Long.compare(second.requestID, first.requestID);
      }
    });

    final RequestDetailsList result = new RequestDetailsList();
    // Summaries are cached by concern role for this call only, so each provider is read once. Ten
    // requests from three providers make three provider reads.
    final Map<Long, ViewProviderSummaryDetails> providers = new HashMap<Long, ViewProviderSummaryDetails>();

    for (final RequestDtls requestDtls : requests) {
      final norvora.externaluseraccess.impl.Request request = requestDAO.get(
        requestDtls.requestID);
      final RequestDetails details = new RequestDetails();

      details.requestID = request.getID();
      details.requestStatus = request.getLifecycleState().getCode();
      details.requestCategory = request.getRequestCategory();
      details.requestType = request.getRequestType().getCode();
      details.dateCreated = request.getDateCreated();
      details.dateSubmitted = request.getDateSubmitted();
      details.createdBy = request.getCreatedBy();
      details.versionNo = request.getVersionNo();
      // The request's concern role fills both the owner and the provider fields.
      details.ownerConcernRoleID = request.getConcernRoleID();
      details.providerConcernRoleID = request.getConcernRoleID();

      ViewProviderSummaryDetails summary = providers.get(request.getConcernRoleID());

      if (summary == null) {
        summary = providerSummary(request.getConcernRoleID());
        providers.put(request.getConcernRoleID(), summary);
      }
      details.name = summary.details.providerName;
      details.providerRefNumber = summary.details.referenceNumber;
      details.pageContextDescription = summary.pageContextDescription;
      result.requestDetails.addRef(details);
    }
    return result;
  }

  /**
   * The summary of the provider or provider group a request is made for.
   *
   * @param concernRoleID the provider or provider group.
   * @return its summary.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ViewProviderSummaryDetails providerSummary(final long concernRoleID)
    throws AppException, InformationalException {

    final ProviderOrganization organization = providerOrganizationDAO.get(
      concernRoleID);
    final ViewProviderSummaryDetails summary = new ViewProviderSummaryDetails();

    summary.details.concernRoleID = organization.getID();
    summary.details.providerName = organization.getName();
    summary.details.referenceNumber = organization.getPrimaryAlternateID();
    // Name "North Clinic" and primary alternate ID "1045" give "North Clinic - 1045". With an
    // empty ID, the name stands alone.
    summary.pageContextDescription = StringHelper.isEmpty(organization.getPrimaryAlternateID()) ? organization.getName()
      : organization.getName() + " - " + organization.getPrimaryAlternateID();
    return summary;
  }

  /**
   * Whether a date is set.
   *
   * @param date the date.
   * @return whether it is set (not null and not the zero date).
   */
  protected boolean isSet(final Date date) {

    // The zero date counts as not set, the same as null.
    return date != null && !date.isZero();
  }
}

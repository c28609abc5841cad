package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import norvora.cpm.eua.facade.struct.RequestDetailsSummaryList;
import norvora.cpm.eua.facade.struct.RequestSummaryAndVersionDetails;
import norvora.cpm.eua.facade.struct.RequestSummaryAndVersionDetailsList;
import norvora.cpm.eua.facade.struct.RequestSummaryDetails;
import norvora.cpm.eua.facade.struct.RequestSummaryVersionDetails;
import norvora.cpm.eua.facade.struct.RequestSummaryVersionDetailsList;
import norvora.cpm.eua.facade.struct.RequestVersionNoIDKey;
import norvora.externaluseraccess.RequestCategory;
import norvora.externaluseraccess.impl.Request;
import norvora.externaluseraccess.impl.RequestDAO;
import norvora.externaluseraccess.impl.RequestStatusEntry;
import norvora.message.impl.EXTERNALUSERExceptionCreator;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * The facade through which an external user (a provider or provider group) lists its requests
 * (those it made and those the agency made for it), submits an open request and cancels one.
 * A request of another provider or group is refused.
 */
public abstract class ExternalRequests extends
  norvora.cpm.eua.facade.base.ExternalRequests {

  /**
   * Reads the requests.
   */
  @Inject
  protected RequestDAO requestDAO;

  /**
   * Reads providers and provider groups by concern role.
   */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * Fills the injected fields.
   */
  public ExternalRequests() {

    // The injector does not create this facade, so both DAOs are filled here. Without this call
    // every method fails on a null DAO.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the requests of the external user's provider or provider group, latest first, with
   * its summary.
   *
   * @return the requests.
   * @throws AppException when the user is linked to no participant.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RequestDetailsSummaryList listRequests() throws AppException,
    InformationalException {

    // No key is taken, so only the requests of the user's own provider or group are listed. A user
    // linked to no participant fails here.
    final ProviderOrganization own = ownOrganization();
    final RequestDetailsSummaryList result = new RequestDetailsSummaryList();

    result.contextDescription.assign(ExternalFacadeSupport.summaryOf(own));
    // The order is latest created first, as given by requestsOf.
    for (final Request request : requestsOf(own)) {
      final RequestSummaryDetails details = new RequestSummaryDetails();

      details.requestID = request.getID();
      details.requestType = request.getRequestType().getCode();
      details.requestCategory = request.getRequestCategory();
      details.status = request.getLifecycleState().getCode();
      details.dateCreated = request.getDateCreated();
      details.dateSubmitted = request.getDateSubmitted();
      details.concernRoleID = request.getConcernRoleID();
      result.requestDetails.addRef(details);
    }
    return result;
  }

  /**
   * Submits an open request of the external user's provider or provider group, when it has the
   * version number read; the request's own checks apply (a service invoice request needs open
   * line items).
   *
   * @param key the request and its version number.
   * @throws AppException when the request is another participant's.
   * @throws InformationalException when the request is not open, was changed since it was read
   *   or fails its checks.
   */
  @Override
  public void submitRequest(final RequestVersionNoIDKey key) throws AppException,
    InformationalException {

    // Ownership is checked before the submit. The version number lets the request refuse a submit
    // when it changed since the page read it.
    ownRequest(key.requestID).submit(key.versionNo);
  }

  /**
   * Cancels an open request of the external user's provider or provider group, when it has the
   * version number read.
   *
   * @param key the request and its version number.
   * @throws AppException when the request is another participant's.
   * @throws InformationalException when the request is not open or was changed since it was
   *   read.
   */
  @Override
  public void cancelRequest(final RequestVersionNoIDKey key) throws AppException,
    InformationalException {

    // As with submit: the ownership check comes first, and the version number guards against a
    // change made since the request was read.
    ownRequest(key.requestID).cancel(key.versionNo);
  }

  /**
   * Lists the requests of the external user's provider or provider group, latest first, with
   * their version numbers and its context description.
   *
   * @return the requests.
   * @throws AppException when the user is linked to no participant.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public RequestSummaryVersionDetailsList listRequestDetails() throws AppException,
    InformationalException {

    // This is built from listAllRequestDetails, so it has the same requests, order and context
    // description, and only the action indicators are left out.
    final RequestSummaryVersionDetailsList result = new RequestSummaryVersionDetailsList();

    for (final RequestSummaryAndVersionDetails all : listAllRequestDetails().requestSummaryVersionDetails) {
      final RequestSummaryVersionDetails details = new RequestSummaryVersionDetails();

      details.requestID = all.requestID;
      details.requestType = all.requestType;
      details.requestCategory = all.requestCategory;
      details.status = all.status;
      details.dateCreated = all.dateCreated;
      details.dateSubmitted = all.dateSubmitted;
      details.concernRoleID = all.concernRoleID;
      details.versionNo = all.versionNo;
      details.pageContextDescription = all.pageContextDescription;
      result.requestSummaryVersionDetails.addRef(details);
    }
    return result;
  }

  /**
   * Lists the requests of the external user's provider or provider group, latest first, with
   * their version numbers, its context description and the actions each request's status
   * allows: an open request can be edited, submitted and cancelled, and an open service invoice
   * request can have line items added.
   *
   * @return the requests.
   * @throws AppException when the user is linked to no participant.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RequestSummaryAndVersionDetailsList listAllRequestDetails()
    throws AppException, InformationalException {

    final ProviderOrganization own = ownOrganization();
    // The context description is read once and shared by every row, since all requests belong to
    // the same organization.
    final String contextDescription = ExternalFacadeSupport.summaryOf(own)
      .pageContextDescription;
    final RequestSummaryAndVersionDetailsList result = new RequestSummaryAndVersionDetailsList();

    for (final Request request : requestsOf(own)) {
      final RequestSummaryAndVersionDetails details = new RequestSummaryAndVersionDetails();
      // The status is the only thing that decides the edit, submit and cancel indicators; every
      // status other than OPEN turns all of them off.
      final boolean open = RequestStatusEntry.OPEN.equals(request.getLifecycleState());

      details.requestID = request.getID();
      details.requestType = request.getRequestType().getCode();
      details.requestCategory = request.getRequestCategory();
      details.status = request.getLifecycleState().getCode();
      details.dateCreated = request.getDateCreated();
      details.dateSubmitted = request.getDateSubmitted();
      details.concernRoleID = request.getConcernRoleID();
      details.versionNo = request.getVersionNo();
      details.pageContextDescription = contextDescription;
      details.editIndicator = open;
      details.submitIndicator = open;
      details.cancelIndicator = open;
      // New line items are offered only on open service invoice requests. An open request of any
      // other category gets false.
      details.newLineItemIndicator = open
        && RequestCategory.SERVICE_INVOICE_REQUEST.equals(request.getRequestCategory());
      result.requestSummaryVersionDetails.addRef(details);
    }
    return result;
  }

  /**
   * The provider or provider group of the external user.
   *
   * @return it.
   * @throws AppException when the user is linked to no participant.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderOrganization ownOrganization() throws AppException,
    InformationalException {

    return providerOrganizationDAO.get(ExternalFacadeSupport.ownParticipantRoleID());
  }

  /**
   * The requests of a provider or provider group, latest created first.
   *
   * @param organization the provider or provider group.
   * @return the requests.
   */
  protected List<Request> requestsOf(final ProviderOrganization organization) {

    // The DAO result is copied into a new list so the sort below reorders the copy, never the
    // collection the DAO returned.
    final List<Request> requests = new ArrayList<Request>(requestDAO.searchBy(organization));

    Collections.sort(requests, new Comparator<Request>() {
      @Override
      public int compare(final Request first, final Request second) {

        // The second date is compared with the first, so the sort is descending: a request created
        // on the 5th comes before one created on the 2nd.
        final int byDate = second.getDateCreated().compareTo(first.getDateCreated());

        // Requests created on the same date fall back to the higher ID first, for example 12
        // before 10, so the order is the same on every call.
        return byDate != 0 ? byDate : second.getID().compareTo(first.getID());
      }
    });
    return requests;
  }

  /**
   * A request of the external user's provider or provider group.
   *
   * @param requestID the request.
   * @return the request.
   * @throws AppException when it is another participant's.
   * @throws InformationalException Generic Exception Signature.
   */
  protected Request ownRequest(final long requestID) throws AppException,
    InformationalException {

    // The request is read before the ownership check, so an unknown ID fails in the DAO rather
    // than with the access message.
    final Request request = requestDAO.get(requestID);

    // The request's concern role must equal the user's own participant role. Requests made by the
    // agency for the user's organization carry the organization's role and so pass.
    if (request.getConcernRoleID() != ExternalFacadeSupport.ownParticipantRoleID()) {
      // The refusal names the organization that owns the request, which means reading that
      // organization.
      throw EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_XRV_NO_ACCESS(
        providerOrganizationDAO.get(request.getConcernRoleID()).getName());
    }
    return request;
  }
}

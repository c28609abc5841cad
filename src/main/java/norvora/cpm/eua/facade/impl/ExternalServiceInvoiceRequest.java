package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import norvora.cpm.eua.entity.struct.RequestDtls;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestKey;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestDetails;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestDtls;
import norvora.externaluseraccess.impl.ServiceInvoiceRequest;
import norvora.externaluseraccess.impl.ServiceInvoiceRequestDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * The facade through which an external user (a provider or provider group) makes and maintains
 * its service invoice requests: a request is created open for the external user's own provider
 * (or the provider named), read with its reference numbers, and its comments and external
 * reference number modified while it is open.
 */
public abstract class ExternalServiceInvoiceRequest extends
  norvora.cpm.eua.facade.base.ExternalServiceInvoiceRequest {

  /**
   * Reads and creates the service invoice requests.
   */
  @Inject
  protected ServiceInvoiceRequestDAO serviceInvoiceRequestDAO;

  /**
   * Fills the injected fields.
   */
  public ExternalServiceInvoiceRequest() {

    // The facade is built outside the injector, so its @Inject fields are filled here; without
    // this call serviceInvoiceRequestDAO stays null and every method fails.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Creates an open service invoice request for the provider given, or for the external user's
   * own provider when none is given, with the comments and the external reference number given.
   * The request gets its own reference number, category and type.
   *
   * @param serviceInvoiceRequestDetails the provider, the external reference number and the
   *   comments.
   * @return the key of the new request.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the request fails the validations.
   */
  @Override
  @Deprecated
  public ServiceInvoiceRequestKey createServiceInvoiceRequest(
    final ServiceInvoiceRequestDetails serviceInvoiceRequestDetails)
    throws AppException, InformationalException {

    // A provider on the details themselves wins, and 0 falls back to the one in requestDtls. For
    // example 7 and 42 gives 7, and 0 and 42 gives 42. A 0 in both is passed on, and insertRequest
    // turns it into the external user's own provider.
    final long concernRoleID = serviceInvoiceRequestDetails.concernRoleID != 0L ? serviceInvoiceRequestDetails.concernRoleID
      : serviceInvoiceRequestDetails.requestDtls.concernRoleID;

    // This older entry point takes the external reference number from details only, with no
    // fallback.
    return insertRequest(concernRoleID,
      serviceInvoiceRequestDetails.details.externalRefNum,
      serviceInvoiceRequestDetails.requestDtls.comments);
  }

  /**
   * Reads a service invoice request: its provider, its reference numbers and its request
   * details (category, type, status, dates, comments, version).
   *
   * @param serviceInvoiceRequestKey the request key.
   * @return the request details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceInvoiceRequestDetails readServiceInvoiceRequest(
    final ServiceInvoiceRequestKey serviceInvoiceRequestKey)
    throws AppException, InformationalException {

    final ServiceInvoiceRequest request = serviceInvoiceRequestDAO.get(
      serviceInvoiceRequestKey.requestID);
    final ServiceInvoiceRequestDetails result = new ServiceInvoiceRequestDetails();

    result.concernRoleID = request.getConcernRoleID();
    result.details.requestID = request.getID();
    result.details.referenceNumber = request.getReferenceNumber();
    result.details.externalRefNum = request.getExternalReferenceNumber();
    // The request details are built from the entity and then copied into the struct that the new
    // result already holds.
    result.requestDtls.assign(toRequestDtls(request));
    return result;
  }

  /**
   * Modifies the comments and the external reference number of an open service invoice
   * request, when it has the version number read.
   *
   * @param serviceInvoiceRequestDetails the request ID, the new values and the version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the request is not open, was changed since it was read or
   *   fails the validations.
   */
  @Override
  @Deprecated
  public void modifyServiceInvoiceRequest(
    final ServiceInvoiceRequestDetails serviceInvoiceRequestDetails)
    throws AppException, InformationalException {

    // A request ID on details wins, and 0 falls back to the one in requestDtls.
    final long requestID = serviceInvoiceRequestDetails.details.requestID != 0L ? serviceInvoiceRequestDetails.details.requestID
      : serviceInvoiceRequestDetails.requestDtls.requestID;

    // The version number always comes from requestDtls, the field that readServiceInvoiceRequest
    // fills through toRequestDtls.
    modifyRequest(requestID, serviceInvoiceRequestDetails.details.externalRefNum,
      serviceInvoiceRequestDetails.requestDtls.comments,
      serviceInvoiceRequestDetails.requestDtls.versionNo);
  }

  /**
   * Creates an open service invoice request for the provider given, or for the external user's
   * own provider when none is given, with the external reference number and the comments given.
   *
   * @param serviceInvoiceRequestDtls the provider, the external reference number and the
   *   comments.
   * @return the key of the new request.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the request fails the validations.
   */
  @Override
  public ServiceInvoiceRequestKey createExternalServiceInvoiceRequest(
    final ServiceInvoiceRequestDtls serviceInvoiceRequestDtls)
    throws AppException, InformationalException {

    // The same provider choice as createServiceInvoiceRequest: a non-zero value here wins, and a 0
    // in both leaves the choice to insertRequest.
    final long concernRoleID = serviceInvoiceRequestDtls.concernRoleID != 0L ? serviceInvoiceRequestDtls.concernRoleID
      : serviceInvoiceRequestDtls.requestDtls.concernRoleID;
    // A non-empty externalReferenceNo overrides dtls.externalRefNum, and an empty one falls back
    // to it. The value is passed on as given, untrimmed.
    final String externalReference = serviceInvoiceRequestDtls.externalReferenceNo.length() > 0 ? serviceInvoiceRequestDtls.externalReferenceNo
      : serviceInvoiceRequestDtls.dtls.externalRefNum;

    return insertRequest(concernRoleID, externalReference,
      serviceInvoiceRequestDtls.requestDtls.comments);
  }

  /**
   * Modifies the external reference number and the comments of an open service invoice request,
   * when it has the version number read.
   *
   * @param serviceInvoiceRequestDtls the request ID, the new values and the version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the request is not open, was changed since it was read or
   *   fails the validations.
   */
  @Override
  public void modifyExternalServiceInvoiceRequest(
    final ServiceInvoiceRequestDtls serviceInvoiceRequestDtls)
    throws AppException, InformationalException {

    // A request ID on dtls wins, and 0 falls back to the one in requestDtls.
    final long requestID = serviceInvoiceRequestDtls.dtls.requestID != 0L ? serviceInvoiceRequestDtls.dtls.requestID
      : serviceInvoiceRequestDtls.requestDtls.requestID;
    // The same external reference choice as createExternalServiceInvoiceRequest.
    final String externalReference = serviceInvoiceRequestDtls.externalReferenceNo.length() > 0 ? serviceInvoiceRequestDtls.externalReferenceNo
      : serviceInvoiceRequestDtls.dtls.externalRefNum;

    modifyRequest(requestID, externalReference,
      serviceInvoiceRequestDtls.requestDtls.comments,
      serviceInvoiceRequestDtls.requestDtls.versionNo);
  }

  /**
   * Inserts an open service invoice request.
   *
   * @param concernRoleID the provider; 0 for the external user's own provider.
   * @param externalReference the external reference number.
   * @param comments the comments.
   * @return the key of the new request.
   * @throws AppException when the external user is linked to no provider.
   * @throws InformationalException when the request fails the validations.
   */
  protected ServiceInvoiceRequestKey insertRequest(final long concernRoleID,
    final String externalReference, final String comments) throws AppException,
    InformationalException {

    final ServiceInvoiceRequest request = serviceInvoiceRequestDAO.newInstance();

    // A 0 provider is replaced by the external user's own provider. This is where the AppException
    // for a user linked to no provider comes from.
    request.setConcernRoleID(ExternalFacadeSupport.participantOrOwn(concernRoleID));
    request.setExternalReferenceNumber(externalReference);
    request.setComments(comments);
    request.insert();

    final ServiceInvoiceRequestKey key = new ServiceInvoiceRequestKey();

    // The key is taken after insert, so it is the ID of the stored request.
    key.requestID = request.getID();
    return key;
  }

  /**
   * Modifies an open service invoice request.
   *
   * @param requestID the request.
   * @param externalReference the new external reference number.
   * @param comments the new comments.
   * @param versionNo the version number read.
   * @throws InformationalException when the request is not open, was changed since it was read or
   *   fails the validations.
   */
  protected void modifyRequest(final long requestID,
    final String externalReference, final String comments, final int versionNo)
    throws InformationalException {

    final ServiceInvoiceRequest request = serviceInvoiceRequestDAO.get(requestID);

    request.setExternalReferenceNumber(externalReference);
    request.setComments(comments);
    // The values are set first, so the single modify call stores both of them together with the
    // version number given.
    request.modify(Integer.valueOf(versionNo));
  }

  /**
   * The request details of a request.
   *
   * @param request the request.
   * @return its details.
   */
  protected RequestDtls toRequestDtls(final ServiceInvoiceRequest request) {

    final RequestDtls dtls = new RequestDtls();

    dtls.requestID = request.getID();
    dtls.requestCategory = request.getRequestCategory();
    // The type and status are returned as their codes, not as the code table entries.
    dtls.requestType = request.getRequestType().getCode();
    dtls.requestStatus = request.getLifecycleState().getCode();
    dtls.concernRoleID = request.getConcernRoleID();
    dtls.dateCreated = request.getDateCreated();
    dtls.dateSubmitted = request.getDateSubmitted();
    dtls.rejectionReason = request.getRejectionReason();
    dtls.comments = request.getComments();
    dtls.createdBy = request.getCreatedBy();
    dtls.versionNo = request.getVersionNo();
    return dtls;
  }
}

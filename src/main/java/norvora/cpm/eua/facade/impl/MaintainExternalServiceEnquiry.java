package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import norvora.codetable.impl.PROVIDERENQUIRYRESPONSEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.facade.struct.ServiceEnquiryCommentDetails;
import norvora.cpm.facade.struct.ServiceEnquiryListDetails;
import norvora.cpm.facade.struct.ServiceEnquiryListDetailsList;
import norvora.cpm.facade.struct.ServiceEnquiryResponse;
import norvora.cpm.facade.struct.ServiceEnquiryResponseDetails;
import norvora.cpm.facade.struct.ServiceEnquiryResponseList;
import norvora.cpm.facade.struct.ServiceEnquiryViewDetails;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.struct.ServiceEnquiryDtls;
import norvora.cpm.sl.struct.ServiceEnquiryKey;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.impl.Note;
import norvora.piwrapper.user.impl.User;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.serviceenquiry.impl.ServiceEnquiry;
import norvora.serviceenquiry.impl.ServiceEnquiryDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;

/**
 * The facade through which an external user (a provider) sees the service enquiries made of it
 * over the web, and responds to them or adds comments and questions to them.
 */
public abstract class MaintainExternalServiceEnquiry extends
  norvora.cpm.eua.facade.base.MaintainExternalServiceEnquiry {

  /**
   * Reads and modifies the service enquiries.
   */
  @Inject
  protected ServiceEnquiryDAO serviceEnquiryDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainExternalServiceEnquiry() {

    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Reads a service enquiry: its details, its note, the service and the provider it is made for,
   * and who made it when.
   *
   * @param enquiryKey the service enquiry.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceEnquiryViewDetails viewServiceEnquiry(
    final ServiceEnquiryKey enquiryKey) throws AppException,
    InformationalException {

    final ServiceEnquiry serviceEnquiry = serviceEnquiryDAO.get(
      enquiryKey.serviceEnquiryID);
    final ServiceEnquiryViewDetails details = new ServiceEnquiryViewDetails();

    details.details.dtls.assign(toDtls(serviceEnquiry));

    final Note note = serviceEnquiry.getNote();

    if (note != null) {
      details.details.comments = note.getNotesText();
    }

    final ServiceDelivery serviceDelivery = serviceEnquiry.getServiceDelivery();

    details.serviceName = serviceDelivery.getServiceOffering().getName();

    final CaseHeader relatedCase = serviceDelivery.getRelatedCase();

    if (relatedCase != null && relatedCase.getConcernRole() != null) {
      details.details.singleParticipantID = relatedCase.getConcernRole().getID();
    }

    final Provider provider = serviceEnquiry.getProvider();

    details.providerName = provider.getName();
    details.serviceEnquiryDate = new Date(serviceEnquiry.getCreationDateTime());

    final User createdBy = createdBy(serviceEnquiry);

    if (createdBy != null) {
      details.createdByDescription = createdBy.getUsername();
      details.createdByFullName = createdBy.getFullName();
    }
    details.contextDescription = details.serviceName + " - "
      + details.providerName;
    // An active enquiry that the provider has not yet answered can still be closed.
    details.displayCloseInd = RECORDSTATUSEntry.NORMAL.equals(
      serviceEnquiry.getLifecycleState())
        && PROVIDERENQUIRYRESPONSEEntry.PENDING.equals(
          serviceEnquiry.getProviderResponse());
    return details;
  }

  /**
   * Records the provider's response to a service enquiry, with the comment given, when the
   * enquiry has the version number read.
   *
   * @param responseDetails the enquiry, the response, the comment and the version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the enquiry was changed since it was read or the
   *   modification fails its validations.
   */
  @Override
  public void submitEnquiryResponse(
    final ServiceEnquiryResponseDetails responseDetails) throws AppException,
    InformationalException {

    final ServiceEnquiry serviceEnquiry = serviceEnquiryDAO.get(
      responseDetails.serviceEnquiryID);

    serviceEnquiry.setProviderResponse(PROVIDERENQUIRYRESPONSEEntry.get(
      responseDetails.providerResponse));
    serviceEnquiry.setNote(responseDetails.comment);
    serviceEnquiry.modify(Integer.valueOf(responseDetails.versionNo));
  }

  /**
   * Adds a comment or a question to a service enquiry, in its note, when the enquiry has the
   * version number read.
   *
   * @param commentDetails the enquiry, the comment and the version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the enquiry was changed since it was read.
   */
  @Override
  public void addCommentQuestion(
    final ServiceEnquiryCommentDetails commentDetails) throws AppException,
    InformationalException {

    final ServiceEnquiry serviceEnquiry = serviceEnquiryDAO.get(
      commentDetails.serviceEnquiryID);

    serviceEnquiry.setNote(commentDetails.comments);
    serviceEnquiry.modify(Integer.valueOf(commentDetails.versionNo));
  }

  /**
   * Lists the active web service enquiries made of a provider (the external user's own provider
   * when none is given), latest first.
   *
   * @param providerConcernRoleID the provider.
   * @return the enquiries, with the provider's name as context.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceEnquiryListDetailsList listWebServiceEnquiries(
    final ProviderConcernRoleKey providerConcernRoleID) throws AppException,
    InformationalException {

    final Provider provider = providerDAO.get(ExternalFacadeSupport.participantOrOwn(
      providerConcernRoleID.providerConcernRoleID));
    final List<ServiceEnquiry> enquiries = new ArrayList<ServiceEnquiry>(
      serviceEnquiryDAO.searchActiveWebServiceEnquiriesForProvider(provider));

    Collections.sort(enquiries, new Comparator<ServiceEnquiry>() {
      @Override
      public int compare(final ServiceEnquiry first, final ServiceEnquiry second) {

        final int byDate = second.getCreationDateTime().compareTo(
          first.getCreationDateTime());

        return byDate != 0 ? byDate : Long.compare(second.getID(), first.getID());
      }
    });

    final ServiceEnquiryListDetailsList result = new ServiceEnquiryListDetailsList();

    result.context = provider.getName();
    for (final ServiceEnquiry serviceEnquiry : enquiries) {
      final ServiceEnquiryListDetails details = new ServiceEnquiryListDetails();

      details.dtls.assign(toDtls(serviceEnquiry));
      details.providerName = provider.getName();
      details.serviceName = serviceEnquiry.getServiceOffering().getName();
      details.serviceEnquiryDate = new Date(serviceEnquiry.getCreationDateTime());
      result.listDetails.addRef(details);
    }
    return result;
  }

  /**
   * The responses a provider can give to a service enquiry, with the enquiry's current
   * response; the pending response is not one the provider can give.
   *
   * @param serviceEnquiryKey the service enquiry.
   * @return its current response and the responses to choose from.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceEnquiryResponseList getResponseListForEnquiryUpdate(
    final ServiceEnquiryKey serviceEnquiryKey) throws AppException,
    InformationalException {

    final ServiceEnquiry serviceEnquiry = serviceEnquiryDAO.get(
      serviceEnquiryKey.serviceEnquiryID);
    final ServiceEnquiryResponseList result = new ServiceEnquiryResponseList();

    result.serviceEnquiryResponse = serviceEnquiry.getProviderResponse().getCode();
    for (final Map.Entry<String, String> item : CodeTable.getAllEnabledItems(
      PROVIDERENQUIRYRESPONSEEntry.TABLENAME, TransactionInfo.getProgramLocale()).entrySet()) {
      if (!PROVIDERENQUIRYRESPONSEEntry.PENDING.getCode().equals(item.getKey())) {
        final ServiceEnquiryResponse response = new ServiceEnquiryResponse();

        response.responseCode = item.getKey();
        response.responseDescription = item.getValue();
        result.response.addRef(response);
      }
    }
    return result;
  }

  /**
   * The details of a service enquiry.
   *
   * @param serviceEnquiry the service enquiry.
   * @return its details.
   */
  protected ServiceEnquiryDtls toDtls(final ServiceEnquiry serviceEnquiry) {

    final ServiceEnquiryDtls dtls = new ServiceEnquiryDtls();

    dtls.serviceEnquiryID = serviceEnquiry.getID();
    dtls.enquiryMethod = serviceEnquiry.getEnquiryMethod().getCode();
    dtls.creationDateTime = serviceEnquiry.getCreationDateTime();
    dtls.lastUpdateDateTime = serviceEnquiry.getLastUpdateDateTime();
    dtls.urgencyInd = serviceEnquiry.isUrgent();
    dtls.providerResponse = serviceEnquiry.getProviderResponse().getCode();
    dtls.fromDate = serviceEnquiry.getFromDate();
    dtls.toDate = serviceEnquiry.getToDate();
    dtls.frequency = serviceEnquiry.getFrequency();
    dtls.timeOfDay = serviceEnquiry.getTimeOfDay().getCode();
    dtls.providerConcernRoleID = serviceEnquiry.getProvider().getID();

    final Note note = serviceEnquiry.getNote();

    dtls.noteID = note == null ? 0L : note.getID();
    final User createdBy = createdBy(serviceEnquiry);

    dtls.createdBy = createdBy == null ? "" : createdBy.getUsername();
    dtls.serviceDeliveryID = serviceEnquiry.getServiceDelivery().getID();
    dtls.recordStatus = serviceEnquiry.getLifecycleState().getCode();
    dtls.versionNo = serviceEnquiry.getVersionNo();
    return dtls;
  }

  /**
   * The user who made a service enquiry.
   *
   * @param serviceEnquiry the service enquiry.
   * @return the user; null when the enquiry was made by someone who is not a user of the agency
   *   (an external or public user).
   */
  protected User createdBy(final ServiceEnquiry serviceEnquiry) {

    try {
      return serviceEnquiry.getCreatedBy();
    } catch (final RecordNotFoundException e) {
      return null;
    }
  }
}

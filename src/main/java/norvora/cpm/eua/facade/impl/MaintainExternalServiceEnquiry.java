package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.PROVIDERENQUIRYRESPONSEEntry;
import norvora.cpm.facade.struct.ServiceEnquiryCommentDetails;
import norvora.cpm.facade.struct.ServiceEnquiryListDetailsList;
import norvora.cpm.facade.struct.ServiceEnquiryResponseDetails;
import norvora.cpm.facade.struct.ServiceEnquiryResponseList;
import norvora.cpm.facade.struct.ServiceEnquiryViewDetails;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.struct.ServiceEnquiryKey;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.serviceenquiry.impl.ServiceEnquiry;
import norvora.serviceenquiry.impl.ServiceEnquiryDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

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

    // Guice fills @Inject fields only on objects it creates itself. This call fills them on an
    // instance made with new, as any subclass is, so both DAOs are set before any method runs.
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

    return norvora.cpm.facade.impl.ServiceEnquiry.viewDetails(serviceEnquiryDAO.get(
      enquiryKey.serviceEnquiryID));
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

    // The response and note are set first, and modify is called last with the version number the
    // caller read. Per this method's contract, a change made since that read ends in an
    // InformationalException rather than being overwritten.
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

    // This keeps the same order as a response: set the note, then modify with the version read, so
    // an out-of-date form is refused rather than saved.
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

    // The same Provider object feeds both the search and the context name, so the listed enquiries
    // and the name shown always belong to one provider.
    final Provider provider = providerDAO.get(ExternalFacadeSupport.participantOrOwn(
      providerConcernRoleID.providerConcernRoleID));
    final ServiceEnquiryListDetailsList result = norvora.cpm.facade.impl.ServiceEnquiry.toList(
      serviceEnquiryDAO.searchActiveWebServiceEnquiriesForProvider(provider));

    result.context = provider.getName();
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

    // The current response is sent as its code, so the caller can mark it among the choices added
    // below.
    result.serviceEnquiryResponse = serviceEnquiry.getProviderResponse().getCode();
    // The false flag goes with this method's rule that the pending response is not offered as a
    // choice, while the current response above is reported as it stands.
    norvora.cpm.facade.impl.ServiceEnquiry.addResponses(result, false);
    return result;
  }
}

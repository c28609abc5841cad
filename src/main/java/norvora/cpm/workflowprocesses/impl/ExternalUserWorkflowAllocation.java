package norvora.cpm.workflowprocesses.impl;

import com.google.inject.Inject;

import norvora.core.sl.entity.fact.ExternalUserParticipantLinkFactory;
import norvora.core.sl.struct.ExternalUserKey;
import norvora.core.sl.struct.ExternalUserParticipantLinkKey;
import norvora.cpm.eua.facade.struct.RequestKey;
import norvora.cpm.facade.struct.ProviderEnquiryKey;
import norvora.cpm.workflowprocesses.struct.ProviderCategoryAndTypeDetails;
import norvora.cpm.workflowprocesses.struct.RequestCategoryAndTypeDetails;
import norvora.externaluseraccess.impl.Request;
import norvora.externaluseraccess.impl.RequestDAO;
import norvora.provider.impl.ProviderCategoryPeriod;
import norvora.provider.impl.ProviderEnquiry;
import norvora.provider.impl.ProviderEnquiryDAO;
import norvora.provider.impl.ProviderType;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * The data that the workflows started by external users read to allocate their tasks: the
 * category and type of a provider enquiry or of an external request, and the external user of
 * a participant link.
 */
public abstract class ExternalUserWorkflowAllocation extends
  norvora.cpm.workflowprocesses.base.ExternalUserWorkflowAllocation {

  /**
   * Reads the provider enquiries.
   */
  @Inject
  protected ProviderEnquiryDAO providerEnquiryDAO;

  /**
   * Reads the external requests.
   */
  @Inject
  protected RequestDAO requestDAO;

  /**
   * Fills the injected fields.
   */
  public ExternalUserWorkflowAllocation() {

    // The DAO fields are filled at construction, so they are set before any method runs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Reads the provider category and type that a provider enquiry is for (the first type of its
   * category period), with the owner of the enquiry.
   *
   * @param key the provider enquiry key.
   * @return the category and type details of the enquiry.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderCategoryAndTypeDetails readProviderCategoryAndTypeDetailsForProviderEnquiry(
    final ProviderEnquiryKey key) throws AppException, InformationalException {

    final ProviderEnquiry providerEnquiry = providerEnquiryDAO.get(
      key.providerEnquiryKey.providerEnquiryID);
    final ProviderCategoryAndTypeDetails details = new ProviderCategoryAndTypeDetails();

    details.providerEnquiryID = providerEnquiry.getID();
    details.ownerName = providerEnquiry.getOwnerName();

    final ProviderCategoryPeriod categoryPeriod = providerEnquiry.getProviderCategoryPeriod();

    // An enquiry with no category period keeps the empty category and type set by the constructor.
    if (categoryPeriod != null) {
      details.providerCategory = categoryPeriod.getCategory().getCode();
      // Only the first type the period yields is taken. A period with no types leaves the type
      // empty.
      for (final ProviderType providerType : categoryPeriod.getProviderTypes()) {
        details.providerType = providerType.getType();
        break;
      }
    }
    return details;
  }

  /**
   * Reads the category and type of an external request and the provider it is made for.
   *
   * @param key the request key.
   * @return the category and type details of the request.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RequestCategoryAndTypeDetails readRequestCategoryAndTypeDetailsForExternalRequest(
    final RequestKey key) throws AppException, InformationalException {

    final Request request = requestDAO.get(key.requestKey.requestID);
    final RequestCategoryAndTypeDetails details = new RequestCategoryAndTypeDetails();

    details.requestID = request.getID();
    details.requestCategory = request.getRequestCategory();
    details.requestType = request.getRequestType().getCode();
    details.concernRoleID = request.getConcernRoleID();
    details.createdBy = request.getCreatedBy();
    return details;
  }

  /**
   * Reads the user name of the external user of a participant link.
   *
   * @param key the participant link key.
   * @return the external user.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalUserKey readUserNameForExternalUserParticipantLink(
    final ExternalUserParticipantLinkKey key) throws AppException,
    InformationalException {

    // The facade key and the entity key share a name but are different types, so the ID is copied
    // across.
    final norvora.core.sl.entity.struct.ExternalUserParticipantLinkKey linkKey = new norvora.core.sl.entity.struct.ExternalUserParticipantLinkKey();

    linkKey.externalUserParticipantLinkID = key.externalUserParticipantLinkID;

    final ExternalUserKey externalUserKey = new ExternalUserKey();

    externalUserKey.userName = ExternalUserParticipantLinkFactory.newInstance().read(
      linkKey).userName;
    return externalUserKey;
  }
}

package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.core.sl.entity.fact.ExternalUserParticipantLinkFactory;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.cpm.eua.entity.struct.RequestDtls;
import norvora.cpm.facade.fact.CPMExternalUserAccessFactory;
import norvora.cpm.facade.struct.ExternalUserKey;
import norvora.cpm.facade.struct.ReadExternalHomeDetails;
import norvora.externaluseraccess.impl.Request;
import norvora.externaluseraccess.impl.RequestDAO;
import norvora.externaluseraccess.impl.RequestStatusEntry;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.StringHelper;

/**
 * The facade of the home page of an external user (a provider or provider group user): the
 * user's context and the work waiting for the user, that is the requests of the providers the
 * user acts for that are open (not yet submitted, or rejected and returned to be corrected).
 */
public abstract class CPMExternalHome extends norvora.cpm.facade.base.CPMExternalHome {

  /**
   * Reads the requests.
   */
  @Inject
  protected RequestDAO requestDAO;

  /**
   * Reads the providers and provider groups.
   */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * Fills the injected fields.
   */
  public CPMExternalHome() {

    // The fields are injected here so the DAOs are set even when the facade is created with new
    // rather than by the injector.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Reads the home page of an external user: the user's context and the open requests of the
   * providers and provider groups the user acts for.
   *
   * @param key the external user.
   * @return the home page details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ReadExternalHomeDetails readApplicationHome(final ExternalUserKey key)
    throws AppException, InformationalException {

    final ReadExternalHomeDetails details = new ReadExternalHomeDetails();

    details.context = CPMExternalUserAccessFactory.newInstance().getContext(key);
    // The user name comes from the context just read, so the context must be read first.
    details.workAllocationTaskAndActivityForUserDetails.userName = details.context.userName;

    // The link entity takes its own core key struct, so the user name is copied across from the
    // facade key.
    final norvora.core.sl.entity.struct.ExternalUserKey userKey = new norvora.core.sl.entity.struct.ExternalUserKey();

    userKey.userName = key.key.userName;
    for (final ExternalUserParticipantLinkDtls link : ExternalUserParticipantLinkFactory.newInstance().searchByUsername(
      userKey).dtls) {
      // A link may point to any participant. findOrganization gives null for one that is neither a
      // provider nor a provider group.
      final ProviderOrganization organization = findOrganization(link.participantRoleID);

      // Such participants are skipped, so one of them does not stop the page from loading.
      if (organization == null) {
        continue;
      }
      for (final Request request : requestDAO.searchBy(organization)) {
        // Only requests in the OPEN lifecycle state are listed. Requests in any other state are
        // left out.
        if (RequestStatusEntry.OPEN.equals(request.getLifecycleState())) {
          final RequestDtls requestDtls = new RequestDtls();

          requestDtls.requestID = request.getID();
          requestDtls.requestCategory = request.getRequestCategory();
          requestDtls.requestType = request.getRequestType().getCode();
          requestDtls.requestStatus = request.getLifecycleState().getCode();
          requestDtls.concernRoleID = request.getConcernRoleID();
          requestDtls.dateCreated = request.getDateCreated();
          requestDtls.dateSubmitted = request.getDateSubmitted();
          // Only the rejection reason is trimmed. The other fields are copied as read.
          requestDtls.rejectionReason = StringHelper.trim(request.getRejectionReason());
          requestDtls.comments = request.getComments();
          requestDtls.createdBy = request.getCreatedBy();
          requestDtls.versionNo = request.getVersionNo();
          details.workAllocationTaskAndActivityForUserDetails.openRequests.addRef(
            requestDtls);
        }
      }
    }
    return details;
  }

  /**
   * The provider or provider group a participant is, when it is one.
   *
   * @param concernRoleID the participant.
   * @return the provider or provider group, null when the participant is neither.
   */
  protected ProviderOrganization findOrganization(final long concernRoleID) {

    try {
      return providerOrganizationDAO.get(concernRoleID);
    } catch (final RuntimeException e) {
      // Every RuntimeException from the read becomes null. So any runtime failure of the read, not
      // only a participant of another kind, makes the caller skip the link.
      return null;
    }
  }
}

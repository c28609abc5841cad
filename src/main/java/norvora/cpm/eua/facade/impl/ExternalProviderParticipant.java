package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ProviderParticipantDetailsList;
import norvora.cpm.facade.fact.ProviderParticipantFactory;
import norvora.cpm.facade.struct.ListProviderParticipantDetails;
import norvora.cpm.facade.struct.ViewProviderParticipantDetails;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * The facade through which an external user (a provider) reads its participants: the parties
 * related to it other than its members (owners, employees and other members are read through the
 * member facade). A page that names no provider reads the external user's own. The work is done
 * by the provider participant facade.
 */
public abstract class ExternalProviderParticipant extends
  norvora.cpm.eua.facade.base.ExternalProviderParticipant {

  /**
   * Reads providers and provider groups by concern role.
   */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * Fills the injected fields.
   */
  public ExternalProviderParticipant() {

    // The injector does not create this facade, so the fields are filled here. Without this call
    // providerOrganizationDAO stays null and listProviderParticipants fails.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the participants of the provider (the external user's own when none is given), with
   * the provider's context description.
   *
   * @param key the provider.
   * @return the participants.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderParticipantDetailsList listProviderParticipants(final ConcernRoleKey key)
    throws AppException, InformationalException {

    final ConcernRoleKey providerKey = new ConcernRoleKey();
    final ProviderParticipantDetailsList result = new ProviderParticipantDetailsList();

    // The resolved ID is used both for the description and for the participant query, so both
    // concern one provider.
    providerKey.concernRoleID = ExternalFacadeSupport.participantOrOwn(key.concernRoleID);
    // The description comes from the provider organization's summary, not from the provider facade
    // that the offering and invoice facades use.
    result.pageContextDescription.description = ExternalFacadeSupport.summaryOf(
      providerOrganizationDAO.get(providerKey.concernRoleID)).pageContextDescription;
    for (final ListProviderParticipantDetails details : ProviderParticipantFactory.newInstance()
      .listProviderParticipants(providerKey).participantDetailsList) {
      // Member roles are dropped here because owners, employees and other members are listed
      // through the member facade. Keeping them would show them twice.
      if (!ExternalFacadeSupport.isMemberRole(details.type)) {
        result.participantList.participantDetailsList.addRef(details);
      }
    }
    return result;
  }

  /**
   * Reads a participant of the provider: the party, its type and period.
   *
   * @param key the participant.
   * @return the participant details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderParticipantDetails viewProviderParticipant(final ProviderPartyKey key)
    throws AppException, InformationalException {

    return ProviderParticipantFactory.newInstance().viewProviderParticipant(key);
  }
}

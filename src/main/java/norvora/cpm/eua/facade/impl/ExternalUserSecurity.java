package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.eua.facade.struct.ExternalSecurityKey;
import norvora.message.impl.EXTERNALUSERExceptionCreator;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroupAssociate;
import norvora.provider.impl.ProviderGroupAssociateDAO;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * Checks that the logged-in external user may see the details of a provider or provider group:
 * its own provider or group always; a provider group acting user may see the providers
 * associated with it; a provider acting user may see the provider groups it is associated with
 * when the page asks for the group's details.
 */
public abstract class ExternalUserSecurity extends
  norvora.cpm.eua.facade.base.ExternalUserSecurity {

  /**
   * Reads providers and provider groups by concern role.
   */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the provider groups.
   */
  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /**
   * Reads the associations of providers with provider groups.
   */
  @Inject
  protected ProviderGroupAssociateDAO providerGroupAssociateDAO;

  /**
   * Fills the injected fields.
   */
  public ExternalUserSecurity() {

    // Fills the @Inject fields from the shared injector when the object is constructed, so the
    // checks below can use the DAOs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Refuses access unless the provider or provider group of the key is the external user's own,
   * a provider associated with the user's provider group, or (when the page views provider
   * group details) a provider group the user's provider is associated with.
   *
   * @param securityKey the provider or provider group and whether group details are viewed.
   * @throws AppException when the user may not see it.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void checkProviderGroupSecurity(final ExternalSecurityKey securityKey)
    throws AppException, InformationalException {

    // Access is always judged against the participant the logged-in user is linked to.
    final long ownID = ExternalFacadeSupport.ownParticipantRoleID();
    final ProviderOrganization target = providerOrganizationDAO.get(
      securityKey.concernRoleKey.concernRoleID);

    // A user's own provider or group is allowed at once, without reading its own record or any
    // association.
    if (target.getID() == ownID) {
      return;
    }

    final ProviderOrganization own = providerOrganizationDAO.get(ownID);
    final boolean ownIsGroup = isGroup(own);
    final boolean targetIsGroup = isGroup(target);

    // A provider group user may see a provider with an active association to that group. Another
    // group, or an unassociated provider, is not allowed by this rule.
    if (ownIsGroup && !targetIsGroup && associated(target.getID(), own.getID())) {
      return;
    }
    // A provider user may see an associated group only when the page asks for group details.
    if (!ownIsGroup && targetIsGroup && securityKey.viewProviderGroupDetailsInd
      && associated(own.getID(), target.getID())) {
      return;
    }
    // Everything else is refused, including one provider looking at another provider and one group
    // looking at another group.
    throw EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_XRV_NO_ACCESS(target.getName());
  }

  /**
   * Whether a provider organization is a provider group.
   *
   * @param organization the provider or provider group.
   * @return whether it is a group.
   */
  protected boolean isGroup(final ProviderOrganization organization) {

    return CONCERNROLETYPEEntry.PROVIDERGROUP.equals(organization.getConcernRoleType());
  }

  /**
   * Whether a provider has an active (not cancelled) association with a provider group.
   *
   * @param providerID the provider.
   * @param providerGroupID the provider group.
   * @return whether they are associated.
   */
  protected boolean associated(final long providerID, final long providerGroupID) {

    // The first argument must be the provider and the second the group. Both callers above pass
    // them in that order, whichever of the two is the user's own.
    for (final ProviderGroupAssociate associate : providerGroupAssociateDAO.searchProviderGroupsForProvider(
      providerDAO.get(providerID))) {
      // Only NORMAL associations count, so a cancelled association grants nothing. Any single
      // active one is enough.
      if (associate.getProviderGroup().getID() == providerGroupID
        && RECORDSTATUSEntry.NORMAL.equals(associate.getLifecycleState())) {
        return true;
      }
    }
    return false;
  }
}

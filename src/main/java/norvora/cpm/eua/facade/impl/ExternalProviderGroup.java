package norvora.cpm.eua.facade.impl;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ProviderGroupDetails;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderGroupFactory;
import norvora.cpm.facade.struct.ViewProviderGroupDetails;
import norvora.cpm.facade.struct.ViewProviderGroupVersionDetails;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The facade through which an external user reads provider groups: the groups its provider
 * belongs to, and a group with its providers. A page that names no provider or group reads the
 * external user's own. The work is done by the provider group facade.
 */
public abstract class ExternalProviderGroup extends
  norvora.cpm.eua.facade.base.ExternalProviderGroup {

  /**
   * Lists the provider groups the provider (the external user's own when none is given) belongs
   * to, with the provider's context description.
   *
   * @param key the provider.
   * @return the provider groups.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderGroupDetails listProviderGroupsForProvider(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // The ID is resolved once and put into both key types, so the description and the group list
    // describe the same provider.
    final long providerID = ExternalFacadeSupport.participantOrOwn(key.concernRoleID);
    final ProviderKey providerKey = new ProviderKey();
    final ProviderConcernRoleKey concernRoleKey = new ProviderConcernRoleKey();
    final ProviderGroupDetails result = new ProviderGroupDetails();

    providerKey.providerConcernRoleID = providerID;
    concernRoleKey.providerConcernRoleID = providerID;
    result.pageContextDescription = ProviderFactory.newInstance().readProviderSummaryDetails(
      concernRoleKey).pageContextDescription;
    // The group facade takes a ProviderKey, while the summary read needs a ProviderConcernRoleKey,
    // which is why two keys hold one ID.
    result.dtls.assign(ProviderGroupFactory.newInstance().listProviderGroupsForProvider(
      providerKey));
    return result;
  }

  /**
   * Reads a provider group (the external user's own when none is given) with its providers.
   *
   * @param key the provider group.
   * @return the provider group details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderGroupDetails viewProviderGroup(final ProviderGroupKey key)
    throws AppException, InformationalException {

    // The page's key is not passed on. A new key is built with 0 resolved, and the caller's key is
    // left unchanged.
    return ProviderGroupFactory.newInstance().viewProviderGroup(groupKey(key));
  }

  /**
   * Reads a provider group (the external user's own when none is given) with its version
   * number, the statuses it is in and its associated providers.
   *
   * @param key the provider group.
   * @return the provider group details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderGroupVersionDetails viewProviderGroupDetails(final ProviderGroupKey key)
    throws AppException, InformationalException {

    // This uses the same resolution as viewProviderGroup, so both reads accept 0 for the user's
    // own group.
    return ProviderGroupFactory.newInstance().viewProviderGroupDetails(groupKey(key));
  }

  /**
   * The key of a provider group, the external user's own when none is given.
   *
   * @param key the provider group named by the page.
   * @return the key.
   * @throws AppException when none is given and the user is linked to no participant.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderGroupKey groupKey(final ProviderGroupKey key) throws AppException,
    InformationalException {

    final ProviderGroupKey groupKey = new ProviderGroupKey();

    // participantOrOwn maps 0 to the external user's own participant, and that ID is then used as
    // the group's concern role ID.
    groupKey.providerGroupConcernRoleID = ExternalFacadeSupport.participantOrOwn(
      key.providerGroupConcernRoleID);
    return groupKey;
  }
}

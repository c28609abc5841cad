package norvora.cpm.eua.facade.impl;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ProviderAccreditationDetails;
import norvora.cpm.facade.fact.ProviderAccreditationFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.ProviderAccreditationSummaryDetails;
import norvora.cpm.sl.entity.struct.ProviderAccreditationKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The facade through which an external user (a provider) reads its accreditations. A page that
 * names no provider reads the external user's own. The work is done by the provider
 * accreditation facade.
 */
public abstract class ExternalProviderAccreditation extends
  norvora.cpm.eua.facade.base.ExternalProviderAccreditation {

  /**
   * Lists the accreditations of the provider (the external user's own when none is given), with
   * the provider's context description.
   *
   * @param key the provider.
   * @return the accreditations.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderAccreditationDetails listProviderAccreditations(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // The ID is resolved once and put into both key types. The description and the accreditation
    // list then refer to the same provider, including when the page gave 0.
    final long providerID = ExternalFacadeSupport.participantOrOwn(key.concernRoleID);
    final ProviderKey providerKey = new ProviderKey();
    final ProviderConcernRoleKey concernRoleKey = new ProviderConcernRoleKey();
    final ProviderAccreditationDetails result = new ProviderAccreditationDetails();

    providerKey.providerConcernRoleID = providerID;
    concernRoleKey.providerConcernRoleID = providerID;
    result.pageContextDescription = ProviderFactory.newInstance().readProviderSummaryDetails(
      concernRoleKey).pageContextDescription;
    // The accreditation facade takes a ProviderKey, while the summary read needs a
    // ProviderConcernRoleKey. That is why both hold the same ID.
    result.dtls.assign(ProviderAccreditationFactory.newInstance().listAccreditationsforProvider(
      providerKey));
    return result;
  }

  /**
   * Reads an accreditation of the provider with its periods.
   *
   * @param key the accreditation.
   * @return the accreditation details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderAccreditationSummaryDetails viewProviderAccreditation(
    final ProviderAccreditationKey key) throws AppException, InformationalException {

    // The accreditation key is passed on unchanged and is not resolved against the external user.
    return ProviderAccreditationFactory.newInstance().viewProviderAccreditation(key);
  }
}

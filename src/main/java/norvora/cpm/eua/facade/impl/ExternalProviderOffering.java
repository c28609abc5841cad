package norvora.cpm.eua.facade.impl;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ProviderOfferingDetailsList;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderOfferingFactory;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.ProviderOfferingSummaryVersionDetails;
import norvora.cpm.facade.struct.ProviderOfferingSummaryVersionDetailsList;
import norvora.cpm.facade.struct.ViewProviderOfferingDetails;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The facade through which an external user (a provider) reads the services it offers: its
 * active and approved offerings, with their versions, and the details of one offering. A page
 * that names no provider reads the external user's own. The work is done by the provider
 * offering facade.
 */
public abstract class ExternalProviderOffering extends
  norvora.cpm.eua.facade.base.ExternalProviderOffering {

  /**
   * Lists the active offerings (approved and not ended) of the provider (the external user's own
   * when none is given), with the provider's summary.
   *
   * @param key the provider.
   * @return the offerings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingDetailsList listServiceOfferingsForProvider(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // A provider ID of 0 means no provider was named, and it resolves to the external user's own
    // provider. The one resolved ID feeds both keys, so the summary and the offerings describe the
    // same provider.
    final long providerID = ExternalFacadeSupport.participantOrOwn(key.concernRoleID);
    // This is fully qualified because the imported ProviderKey is the entity struct. The offering
    // facade takes the facade struct, whose field is providerID rather than providerConcernRoleID.
    final norvora.cpm.facade.struct.ProviderKey providerKey = new norvora.cpm.facade.struct.ProviderKey();
    final ProviderConcernRoleKey concernRoleKey = new ProviderConcernRoleKey();
    final ProviderOfferingDetailsList result = new ProviderOfferingDetailsList();

    providerKey.providerID = providerID;
    concernRoleKey.providerConcernRoleID = providerID;
    // The summary is read before the offerings, so a provider that cannot be read fails the call
    // before any list is built.
    result.contextDescription.assign(ProviderFactory.newInstance().readProviderSummaryDetails(
      concernRoleKey));
    result.providerOfferingDetailsList.assign(ProviderOfferingFactory.newInstance()
      .listActiveProviderOfferingsForProvider(providerKey));
    return result;
  }

  /**
   * Reads an offering of the provider: the service, its period, status and rates.
   *
   * @param key the offering.
   * @return the offering details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderOfferingDetails viewServiceOfferingForProvider(
    final ProviderOfferingKey key) throws AppException, InformationalException {

    return ProviderOfferingFactory.newInstance().viewProviderOffering(key);
  }

  /**
   * Lists the approved offerings of the provider (the external user's own when none is given).
   *
   * @param key the provider.
   * @return the approved offerings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingSummaryDetailsList listApprovedServiceOfferingsByProvider(
    final ProviderKey key) throws AppException, InformationalException {

    // The key is built through providerKey so that 0 resolves to the user's own provider here too,
    // as it does in the other list methods.
    return ProviderOfferingFactory.newInstance().listApprovedServiceOfferingsByProvider(
      providerKey(key.providerConcernRoleID));
  }

  /**
   * Lists the approved offerings of the provider (the external user's own when none is given)
   * by service name, with their version numbers.
   *
   * @param key the provider.
   * @return the approved offerings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingSummaryVersionDetailsList listProviderOfferings(
    final ConcernRoleKey key) throws AppException, InformationalException {

    final ProviderOfferingSummaryVersionDetailsList result = new ProviderOfferingSummaryVersionDetailsList();

    // Every version of every offering comes back, and only the approved ones are kept, in the
    // order the facade returns them.
    for (final ProviderOfferingSummaryVersionDetails details : ProviderOfferingFactory.newInstance()
      .listProviderOfferings(providerKey(key.concernRoleID)).detailsList) {
      // The constant's code is on the left, so a null recordStatus gives false and the version is
      // skipped instead of throwing.
      if (ProviderOfferingStatusEntry.APPROVED.getCode().equals(
        details.versionDetails.recordStatus)) {
        result.detailsList.addRef(details);
      }
    }
    return result;
  }

  /**
   * The key of a provider, the external user's own when none is given.
   *
   * @param concernRoleID the provider; 0 for the external user's own.
   * @return the key.
   * @throws AppException when none is given and the user is linked to no provider.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderKey providerKey(final long concernRoleID) throws AppException,
    InformationalException {

    final ProviderKey key = new ProviderKey();

    // The raw ID is resolved here, so callers pass the page value unchanged, including 0.
    key.providerConcernRoleID = ExternalFacadeSupport.participantOrOwn(concernRoleID);
    return key;
  }
}

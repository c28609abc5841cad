package norvora.referral.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.message.impl.REFERRALExceptionCreator;
import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceoffering.impl.ServiceOffering;

import java.util.List;
import java.util.Set;

/**
 * Implementation of {@link ServiceProviderReferralRole}.
 * 
 * Provide common, useful functionality for sub types.
 * 
 */
public abstract class ServiceProviderReferralRoleImpl extends ReferralRoleImpl
  implements
    ServiceProviderReferralRole {

  /** ONLY a representation of the selected referral provider */
  protected Provider provider;

  /** ONLY a representation of the selected referral service offering */
  protected ServiceOffering serviceOffering;

  /** Representation of referral role */
  @Inject
  protected ReferralRoleDAO referralRoleDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public void validateProviderAgainstReferralServices(
    final REFERRALRELATEDROLETYPEEntry referralRelatedRoleType) {

    // Each active role of the given type is checked in turn. The provider field is replaced on
    // every pass, so it holds the last role afterwards.
    final List<ReferralRole> referralRoleList = referralRoleDAO
      .searchActiveByReferralAndRelatedType(getReferral(), referralRelatedRoleType);

    for (final ReferralRole referralRole : referralRoleList) {
      setRelatedReferralRole(referralRole);
      validateProviderConfiguredToOfferReferralService();
      validateProviderOffersServiceWithinReferralDate();
    }
  }

  /**
   * A Provider must offer the referral service with 
   * the date of the referral.
   */
  protected void validateProviderOffersServiceWithinReferralDate() {

    final Set<ProviderOffering> providerOfferingSet = providerOfferingDAO
      .searchProviderOffering(getProvider().getID(), getServiceOffering().getID());

    /*
     * If the provider is configured to offer the referral service, each
     * providerOffering must be examined for service offerings that match the
     * one on this referral request.
     */
    boolean validProviderOfferingFound = false;

    for (final ProviderOffering providerOffering : providerOfferingSet) {
      // Only the start of the referral date range is tested. The first offering whose range
      // contains it ends the search.
      validProviderOfferingFound = providerOffering.getDateRange()
        .contains(getReferral().getDateRange().start());

      if (validProviderOfferingFound) {
        break;
      }
    }

    // No error is added when the set is empty, because
    // validateProviderConfiguredToOfferReferralService already reports that case. This stops two
    // errors for one provider.
    if (!validProviderOfferingFound && !providerOfferingSet.isEmpty()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        REFERRALExceptionCreator.ERR_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_REFERRAL_DATE(
          getProvider().getName(), getServiceOffering().getName()),
        "b", 1);
    }
  }

  /**
   * A Provider must be configured to offer the referral service.
   */
  protected void validateProviderConfiguredToOfferReferralService() {

    final Set<ProviderOffering> providerOfferingSet = providerOfferingDAO
      .searchProviderOffering(getProvider().getID(), getServiceOffering().getID());

    // If no corresponding provider offering is found, error.
    if (providerOfferingSet.isEmpty()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        REFERRALExceptionCreator.ERR_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE(
          getProvider().getName(), getServiceOffering().getName()),
        "b", 1);
    }
  }

  /**
   * Subclasses map the related role onto the provider or service offering fields that the
   * validations read.
   */
  protected abstract void setRelatedReferralRole(
    final ReferralRole relatedReferralRole);

  protected Provider getProvider() {

    return provider;
  }

  protected ServiceOffering getServiceOffering() {

    return serviceOffering;
  }

  protected void setProvider(final Provider provider) {

    this.provider = provider;
  }

  protected void setServiceOffering(final ServiceOffering serviceOffering) {

    this.serviceOffering = serviceOffering;
  }

}

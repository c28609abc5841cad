package norvora.citizenactivity.impl;

import com.google.inject.Inject;

import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceoffering.impl.ServiceOffering;

/**
 * Finds a provider's offering of a service offering.
 */
class ProviderOfferingUtil {

  /** The DAO of the provider offerings. */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Constructor for the injector.
   */
  ProviderOfferingUtil() {
  }

  /**
   * Returns the offering of a service offering by a provider.
   *
   * @param serviceOffering the service offering.
   * @param provider the provider.
   * @return the provider's offering of the service, or null when the provider does not offer it.
   */
  ProviderOffering getByServiceOfferingAndProvider(final ServiceOffering serviceOffering,
    final Provider provider) {

    // Scans all of the provider's offerings and returns the first match.
    for (final ProviderOffering providerOffering : providerOfferingDAO.searchBy(provider)) {
      // The IDs are compared by value with equals. serviceOffering must not be null.
      if (providerOffering.getServiceOffering().getID().equals(serviceOffering.getID())) {
        return providerOffering;
      }
    }
    return null;
  }
}

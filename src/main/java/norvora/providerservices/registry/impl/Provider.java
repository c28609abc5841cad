package norvora.providerservices.registry.impl;

import java.util.List;

/**
 * A provider as the service registry shows it: its name, specialties, service centres and
 * accreditations.
 */
public interface Provider {

  /**
   * Returns the name of the provider.
   *
   * @return the name.
   */
  String getName();

  /**
   * Returns the specialties of the provider.
   *
   * @return the specialties, or null when not set.
   */
  List<ProviderSpecialty> getSpecialties();

  /**
   * Returns the service centres of the provider.
   *
   * @return the service centres, or null when not set.
   */
  List<ProviderServiceCentre> getServiceCentres();

  /**
   * Returns the accreditations of the provider.
   *
   * @return the accreditations, or null when not set.
   */
  List<ProviderAccreditation> getAccreditations();
}

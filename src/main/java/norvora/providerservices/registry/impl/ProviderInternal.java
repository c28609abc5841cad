package norvora.providerservices.registry.impl;

import java.util.List;

/**
 * This interface is mainly used as internal to {@link Provider}.
 *
 */
public interface ProviderInternal extends Provider {

  /**
   * set specialties to the provider.
   *
   * @param specialties list of specialties
   */
  public void setSpecialties(List<ProviderSpecialty> specialties);

  /**
   * set service centre details to the provider information
   *
   * @param serviceCentreList list of serviceCentres
   */
  public void setProviderServiceCentres(
    List<ProviderServiceCentre> serviceCentreList);

  /**
   * set accreditation details to the provider information
   *
   * @param accreditationList list of accreditations
   */
  public void setAccreditations(List<ProviderAccreditation> accreditationList);

  /**
   * set name of the provider
   *
   * @param name new name of the provider
   */
  public void setName(String name);

}

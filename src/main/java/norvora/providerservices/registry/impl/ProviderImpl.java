/*
 * Mutable holder for a provider's name and its specialty, service centre and accreditation lists,
 * filled through the internal setters and read through the public getters. Each list is stored and
 * returned as the same reference, not a copy, so changes the caller makes after setting show
 * through. Every field stays null until its setter is called.
 */
package norvora.providerservices.registry.impl;

import java.util.List;

class ProviderImpl implements ProviderInternal {

  protected List<ProviderSpecialty> specialties;

  protected List<ProviderServiceCentre> serviceCentres;

  protected List<ProviderAccreditation> accreditations;

  protected String name;

  public void setSpecialties(List<ProviderSpecialty> specialties) {
    this.specialties = specialties;
  }

  public void setProviderServiceCentres(
    List<ProviderServiceCentre> serviceCentreList) {
    this.serviceCentres = serviceCentreList;
  }

  public List<ProviderSpecialty> getSpecialties() {
    return specialties;
  }

  public List<ProviderServiceCentre> getServiceCentres() {
    return serviceCentres;
  }

  public void setAccreditations(List<ProviderAccreditation> accreditationList) {
    this.accreditations = accreditationList;
  }

  public List<ProviderAccreditation> getAccreditations() {
    return this.accreditations;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return this.name;
  }
}

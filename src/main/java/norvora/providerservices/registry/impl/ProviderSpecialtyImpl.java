/*
 * Holds a specialty name and an icon reference, both null until set; getSpecialty returns the
 * value stored by setSpeciality.
 */
package norvora.providerservices.registry.impl;

public class ProviderSpecialtyImpl implements ProviderSpecialtyInternal {

  protected String speciality;
  protected Long icon;

  public String getSpecialty() {

    return speciality;

  }

  public void setSpeciality(String speciality) {
    this.speciality = speciality;
  }

  public Long getIcon() {
    return this.icon;
  }

  public void setIcon(Long icon) {
    this.icon = icon;
  }
}

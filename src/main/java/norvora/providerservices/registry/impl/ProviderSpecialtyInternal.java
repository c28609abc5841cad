package norvora.providerservices.registry.impl;

/**
 * This interface is for internal use.
 */
interface ProviderSpecialtyInternal extends ProviderSpecialty {

  /**
   * sets speciality details
   *
   * @param scpSpeciality - speciality instance from CPM
   */
  public void setSpeciality(String scpSpeciality);

  /**
   * sets the speciality's icon reference
   *
   * @param icon - icon's resource reference
   */
  public void setIcon(Long icon);

}

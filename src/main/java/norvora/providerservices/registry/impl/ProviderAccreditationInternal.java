package norvora.providerservices.registry.impl;

/**
 * This class is intended to be used internally to provider accreditation details. However
 * they are not used by external clients.
 *
 */
interface ProviderAccreditationInternal extends ProviderAccreditation {

  /**
   * set type of the accreditation
   *
   * @param type
   */
  public void setType(String type);

}

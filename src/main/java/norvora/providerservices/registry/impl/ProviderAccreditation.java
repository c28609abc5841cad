package norvora.providerservices.registry.impl;

/**
 * An accreditation of a provider as the service registry shows it.
 */
public interface ProviderAccreditation {

  /**
   * Returns the accreditation type.
   *
   * @return a code of the ProviderAccreditationType code table.
   */
  String getType();
}

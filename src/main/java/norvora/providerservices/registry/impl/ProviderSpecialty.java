package norvora.providerservices.registry.impl;

/**
 * A specialty of a provider as the service registry shows it.
 */
public interface ProviderSpecialty {

  /**
   * Returns the specialty.
   *
   * @return the specialty's description.
   */
  String getSpecialty();

  /**
   * Returns the icon of the specialty.
   *
   * @return the icon ID, or null.
   */
  Long getIcon();
}

package norvora.providerservices.registry.impl;

import com.google.inject.ImplementedBy;

/**
 * A service offering as the service registry shows it.
 */
@ImplementedBy(ServiceOfferingImpl.class)
public interface ServiceOffering {

  /**
   * Returns the name of the service offering.
   *
   * @return the name.
   */
  String getName();

  /**
   * Returns the description of the service offering.
   *
   * @return the description.
   */
  String getDescription();

  /**
   * Returns the reference of the service offering.
   *
   * @return the reference.
   */
  String getReference();

  /**
   * Returns the identifier of the need the service offering meets.
   *
   * @return the need identifier, or null.
   */
  String getNeedIdentifier();

  /**
   * Sets the identifier of the need the service offering meets.
   *
   * @param needIdentifier the need identifier.
   */
  void setNeedIdentifier(String needIdentifier);
}

package norvora.providerservices.registry.impl;

import com.google.inject.ImplementedBy;

/**
 * Guice binds this interface to ServiceOfferingImpl, so each serviceOfferingProvider.get() returns
 * a new, unscoped instance.
 */
@ImplementedBy(ServiceOfferingImpl.class)
interface ServiceOfferingInternal extends ServiceOffering {

  /**
   * sets the description of the service offering
   *
   * @param description description of the service offering
   */
  public void setDescription(String description);

  /**
   * sets the name of the service offering
   *
   * @param name - name of the service offering
   */
  public void setName(String name);

  /**
   * sets the reference of the service offering
   *
   * @param reference reference of the service offering
   */
  public void setReference(String reference);

}

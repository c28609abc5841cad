package norvora.providerservices.registry.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

/**
 * Lists service offerings for the service registry.
 */
@ImplementedBy(ServiceOfferingsImpl.class)
public interface ServiceOfferings {

  /**
   * Returns the service offering with a reference.
   *
   * @param reference the reference.
   * @return the service offering, or null when no single offering has the reference.
   */
  ServiceOffering get(String reference);

  /**
   * Returns the service offerings of a service group.
   *
   * @param serviceGroupReference the reference of the service group.
   * @return the group's offerings, or null when no single group has the reference.
   */
  List<ServiceOffering> listByServiceGroup(String serviceGroupReference);

  /**
   * Returns every service offering.
   *
   * @return the service offerings.
   */
  List<ServiceOffering> listAll();
}

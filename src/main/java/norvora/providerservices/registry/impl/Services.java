package norvora.providerservices.registry.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

/**
 * Lists the services of providers for the service registry.
 */
@ImplementedBy(ServicesImpl.class)
public interface Services {

  /**
   * Returns the services delivered under a service offering: one per provider offering, or one
   * per service centre for a provider with service centres.
   *
   * @param serviceOfferingReference the reference of the service offering.
   * @return the services, empty when there are none.
   */
  List<Service> listByServiceOffering(String serviceOfferingReference);

  /**
   * Returns the details of a service.
   *
   * @param id the ID of the provider offering, or of the service centre provider offering.
   * @param isServiceCenter whether the ID is of a service centre provider offering.
   * @return the service.
   */
  Service readServiceDetails(Long id, Boolean isServiceCenter);

  /**
   * Returns the contact details of the providers of a service offering.
   *
   * @param serviceOfferingReference the reference of the service offering.
   * @return the details, or null when no offering has the reference or the search fails.
   */
  List<ServiceDetails> listServiceDetailsByServiceOffering(String serviceOfferingReference);
}

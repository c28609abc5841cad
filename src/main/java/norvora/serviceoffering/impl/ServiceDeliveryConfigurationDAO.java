/*
 * Lookup contract for delivery configurations that adds a read by service offering to the standard
 * DAO operations; Guice binds it to ServiceDeliveryConfigurationDAOImpl.
 */
package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

@ImplementedBy(ServiceDeliveryConfigurationDAOImpl.class)
public interface ServiceDeliveryConfigurationDAO
  extends StandardDAO<ServiceDeliveryConfiguration> {

  public ServiceDeliveryConfiguration readByServiceOffering(ServiceOffering serviceOffering);
  
}

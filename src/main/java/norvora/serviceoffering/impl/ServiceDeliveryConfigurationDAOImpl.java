/*
 * Singleton DAO that builds delivery configuration entities from rows read through one shared
 * static adapter, including a read keyed on a service offering's ID.
 */
package norvora.serviceoffering.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ServiceDeliveryConfigurationAdapter;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls;
import norvora.util.persistence.StandardDAOImpl;

@Singleton
public class ServiceDeliveryConfigurationDAOImpl
  extends StandardDAOImpl<ServiceDeliveryConfiguration, ServiceDeliveryConfigurationDtls>
  implements ServiceDeliveryConfigurationDAO {

  protected final static ServiceDeliveryConfigurationAdapter adapter = new ServiceDeliveryConfigurationAdapter();

  protected ServiceDeliveryConfigurationDAOImpl() {
    super(adapter, ServiceDeliveryConfiguration.class);
  }

  @Override
  public ServiceDeliveryConfiguration readByServiceOffering(
    final ServiceOffering serviceOffering) {
    // The offering's ID is cast to Long for the adapter's read, and getEntity wraps the returned
    // row as a ServiceDeliveryConfiguration.
    return getEntity(adapter.readByServiceOffering
      ((Long) serviceOffering.getID()));
  }

}

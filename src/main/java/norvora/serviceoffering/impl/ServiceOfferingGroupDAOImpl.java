package norvora.serviceoffering.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ServiceOfferingGroupLinkAdapter;
import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

//__________________________________________________________________________
/**
 * This class represents the data access object for service
 * offering groups.
 */
@Singleton
public class ServiceOfferingGroupDAOImpl extends
  StandardDAOImpl<ServiceOfferingGroup, ServiceOfferingGroupLinkDtls>
  implements ServiceOfferingGroupDAO {

  /** The service offering group link adapter. */
  protected final static ServiceOfferingGroupLinkAdapter adapter =
    new ServiceOfferingGroupLinkAdapter();

  /**
   * Creates a service offering group data access object.
   */
  protected ServiceOfferingGroupDAOImpl() {
    // The raw cast lets the typed adapter be passed to the generic superclass constructor.
    super((EntityAdapter) adapter, ServiceOfferingGroup.class);
  }

  @Override
  public Set<ServiceOfferingGroup> searchBy(ServiceGroup serviceGroup) {

    // The ID is unboxed from Long, so a group with no ID fails here.
    return newSet(adapter.searchByServiceGroup((Long) serviceGroup.getID()));
  }

  @Override
  public Set<ServiceOfferingGroup> searchBy(ServiceOffering serviceOffering) {

    // Wraps the link rows found for this service offering's ID as entities.
    return newSet(adapter.searchByServiceOffering((Long) serviceOffering.getID()));
  }

}

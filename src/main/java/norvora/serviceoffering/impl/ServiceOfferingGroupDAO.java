package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

//__________________________________________________________________________
/**
 * This class represents the data access object interface for service group
 * links.
 */
@ImplementedBy(ServiceOfferingGroupDAOImpl.class)
public interface ServiceOfferingGroupDAO extends
  StandardDAO<ServiceOfferingGroup> {

  /**
   * Reads a list of service offering groups for a service grouping.
   *
   * @param serviceGroup
   *          The service group to search.
   * @return The service offering groups found.
   */
  public Set<ServiceOfferingGroup> searchBy(ServiceGroup serviceGroup);

  /**
   * Reads a list of service offering groups for a service offering.
   *
   * @param serviceOffering
   *          The service offering to search.
   * @return The service offering groups found.
   */
  public Set<ServiceOfferingGroup> searchBy(ServiceOffering serviceOffering);
}

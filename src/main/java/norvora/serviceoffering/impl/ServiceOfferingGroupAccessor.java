package norvora.serviceoffering.impl;

import norvora.util.persistence.StandardEntity;

//__________________________________________________________________________
/**
 * The base methods of the service offering group, which only access the data.
 */
public interface ServiceOfferingGroupAccessor extends StandardEntity {

  /**
   * Retrieves the service offering groups service group.
   *
   * @return The service group.
   */
  public ServiceGroupAccessor getServiceGroup();

  /**
   * Retrieves the service offering groups service offering.
   *
   * @return The service offering.
   */
  public ServiceOfferingAccessor getServiceOffering();

}

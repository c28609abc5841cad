package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.helper.LinkTable;

//__________________________________________________________________________
/**
 * Represents a service grouping.
 */
@ImplementedBy(ServiceOfferingGroupImpl.class)
public interface ServiceOfferingGroup
  extends LinkTable<ServiceGroup, ServiceOffering>, ServiceOfferingGroupAccessor {

  /**
   * Retrieves the service offering group's service group.
   *
   * @return The service group.
   */
  @Override
  public ServiceGroup getServiceGroup();

  /**
   * Retrieves the service offering group's service offering.
   *
   * @return The service offering.
   */
  @Override
  public ServiceOffering getServiceOffering();

  /**
   * Set the service offering group's service group.
   *
   * @param value
   *            The service group.
   */
  public void setServiceGroup(final ServiceGroup value);

  /**
   * Set the service offering group's service offering.
   *
   * @param value
   *            The service offering.
   */
  public void setServiceOffering(final ServiceOffering value);
}

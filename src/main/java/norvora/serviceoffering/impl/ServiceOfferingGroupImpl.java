package norvora.serviceoffering.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls;
import norvora.util.persistence.helper.LinkTableImpl;

//__________________________________________________________________________
/**
 * Represents a service grouping.
 */
public class ServiceOfferingGroupImpl extends
  LinkTableImpl<ServiceOfferingGroupLinkDtls, ServiceGroup, ServiceOffering>
  implements ServiceOfferingGroup {

  @Inject
  protected ServiceGroupDAO serviceGroupDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  protected ServiceOfferingGroupImpl() {

  }

  // __________________________________________________________________________
  @Override
  public ServiceGroup getLHS() {

    // The left side of the link is the service group, in the order given by the LinkTable type
    // parameters.
    return getServiceGroup();
  }

  // __________________________________________________________________________
  @Override
  public ServiceOffering getRHS() {

    // The right side of the link is the service offering.
    return getServiceOffering();
  }

  /**
   * Retrieves the service offering groups service group.
   *
   * @return The service group.
   */
  @Override
  public ServiceGroup getServiceGroup() {
    long id = getDtls().serviceGroupID;

    // An ID of zero means the group is not set, so null is returned instead of reading the DAO.
    return (id == 0) ? null : serviceGroupDAO.get(id);
  }

  /**
   * Retrieves the service offering groups service offering.
   *
   * @return The service offering.
   */
  @Override
  public ServiceOffering getServiceOffering() {
    long id = getDtls().serviceOfferingID;

    // An ID of zero means the service offering is not set, so null is returned.
    return (id == 0) ? null : serviceOfferingDAO.get(id);
  }

  /**
   * Set the service offering group's service group.
   *
   * @param value
   *            The service group.
   */
  @Override
  public void setServiceGroup(final ServiceGroup value) {

    // The value must be non-null and have an ID.
    getDtls().serviceGroupID = (Long) value.getID();
  }

  /**
   * Set the service offering group's service offering.
   *
   * @param value
   *          The service offering.
   */
  @Override
  public void setServiceOffering(final ServiceOffering value) {

    getDtls().serviceOfferingID = (Long) value.getID();
  }

  public void mandatoryFieldValidation() {

    // No mandatory field validations
  }

  public void crossFieldValidation() {

    // No cross field validations
  }

  public void crossEntityValidation() {

    // No cross entity validations
  }

}

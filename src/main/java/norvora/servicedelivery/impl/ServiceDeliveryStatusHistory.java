package norvora.servicedelivery.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.piwrapper.user.impl.User;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/**
 * Represents the status history of a service delivery
 *
 *
 */
@ImplementedBy(ServiceDeliveryStatusHistoryImpl.class)
public interface ServiceDeliveryStatusHistory extends StandardEntity,
  Insertable {

  /**
   * Set the associated service delivery transaction
   *
   * @param serviceDelivery
   *          The associated service delivery transaction
   */
  public void setServiceDelivery(ServiceDelivery serviceDelivery);

  /**
   * Set the service delivery status
   *
   * @param status
   *          The service delivery status.
   */
  public void setStatus(SERVICEDELIVERYSTATUSEntry status);

  /**
   * Gets the service delivery transaction
   *
   * @return The service delivery transaction
   */
  public ServiceDelivery getServiceDelivery();

  /**
   * Gets the service delivery status
   *
   * @return The service delivery status
   */
  public SERVICEDELIVERYSTATUSEntry getStatus();

  /**
   * Gets the user who created the history item.
   *
   * @return The user who created the history item.
   */
  public User getCreatedBy();

  /**
   * Gets the effective date.
   *
   * @return The effective date.
   */
  public Date getEffectiveDate();

}

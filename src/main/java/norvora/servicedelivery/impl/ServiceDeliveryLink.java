package norvora.servicedelivery.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.SERVICEDELRELATEDTYPEEntry;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * Interface to define service delivery link entity.
 *
 */
@ImplementedBy(ServiceDeliveryLinkImpl.class)
public interface ServiceDeliveryLink
  extends
  StandardEntity, OptimisticLockable, LogicallyDeleteable, Insertable {

  /**
   * @return relatedID
   */
  public long getRelatedID();

  /**
   * @return relatedType
   */
  public SERVICEDELRELATEDTYPEEntry getRelatedType();

  /**
   * @return serviceDelivery
   */
  public ServiceDelivery getServiceDelivery();

  /**
   * Mandatory fields setter method
   *
   * @param serviceDelivery
   * @param relatedID
   * @param relatedType
   */
  public void setMandatoryFields(ServiceDelivery serviceDelivery, long relatedID,
    SERVICEDELRELATEDTYPEEntry relatedType);
}

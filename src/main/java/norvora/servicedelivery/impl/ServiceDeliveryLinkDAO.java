package norvora.servicedelivery.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SERVICEDELRELATEDTYPEEntry;
import norvora.util.persistence.StandardDAO;

import java.util.List;

/**
 * Data access interface for ServiceDeliveryLink entities.
 *
 */
@ImplementedBy(ServiceDeliveryLinkDAOImpl.class)
public interface ServiceDeliveryLinkDAO extends StandardDAO<ServiceDeliveryLink> {

  /**
   * Search service delivery links by relatedID, relatedType
   * and lifecycle status
   *
   * @param relatedID
   * @param relatedType
   * @param lifecycleStatus
   * @return result of search
   */
  public List<ServiceDeliveryLink> searchServiceDeliveryLinksByRelatedIDTypeAndStatus(long relatedID,
    SERVICEDELRELATEDTYPEEntry relatedType, RECORDSTATUSEntry lifecycleStatus);

  /**
   * Search active service delivery links by Service Delivery
   * and type
   *
   * @param serviceDelivery
   * @param type
   * @return result of search
   */
  public List<ServiceDeliveryLink> searchByServiceDeliveryAndRelatedType(
    ServiceDelivery serviceDelivery, SERVICEDELRELATEDTYPEEntry type);

  /**
   * Read service delivery links by ServiceDelivery, relatedID, relatedType
   * and lifecycle status
   *
   * @param serviceDelivery
   * @param relatedID
   * @param relatedType
   * @param lifecycleStatus
   * @return result of search
   */
  public ServiceDeliveryLink readByServiceDeliveryRelatedIDTypeAndStatus(ServiceDelivery serviceDelivery,
    long relatedID, SERVICEDELRELATEDTYPEEntry relatedType, RECORDSTATUSEntry lifecycleStatus);

}

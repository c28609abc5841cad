/*
 * Maps service delivery link queries onto a shared adapter. Each method converts codetable entries
 * into their codes before calling the adapter. Lists come back wrapped through `newList`, and the
 * single-record read comes back through `getEntity`.
 */
package norvora.servicedelivery.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SERVICEDELRELATEDTYPEEntry;
import norvora.cpm.sl.impl.ServiceDeliveryLinkAdapter;
import norvora.cpm.sl.struct.ServiceDeliveryLinkDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.List;

/**
 * Concrete DAO implementation of ServiceDeliveryLinkDAO.
 *
 */
@Singleton
public class ServiceDeliveryLinkDAOImpl extends
  StandardDAOImpl<ServiceDeliveryLink, ServiceDeliveryLinkDtls>
  implements ServiceDeliveryLinkDAO {

  /**
   * A single static adapter serves every DAO instance. It is also handed to the superclass, so the
   * standard operations and these queries share it.
   */
  protected final static ServiceDeliveryLinkAdapter adapter = new ServiceDeliveryLinkAdapter();

  /**
   * Constructs ServiceDeliveryLinkDAOImpl.
   */
  protected ServiceDeliveryLinkDAOImpl() {
    // The raw cast lets the typed adapter be passed where the superclass expects an
    // `EntityAdapter`.
    super((EntityAdapter) adapter, ServiceDeliveryLink.class);
  }

  @Override
  public List<ServiceDeliveryLink> searchByServiceDeliveryAndRelatedType(
    final ServiceDelivery serviceDelivery,
    final SERVICEDELRELATEDTYPEEntry type) {

    // The status is fixed to NORMAL, so only active links come back.
    return newList(adapter.searchByServiceDeliveryRelatedTypeAndStatus(
      (Long) serviceDelivery.getID(), type.getCode(),
      RECORDSTATUSEntry.NORMAL.getCode()));
  }

  @Override
  public List<ServiceDeliveryLink> searchServiceDeliveryLinksByRelatedIDTypeAndStatus(
    final long relatedID, final SERVICEDELRELATEDTYPEEntry relatedType,
    final RECORDSTATUSEntry recordStatus) {

    return newList(adapter.searchByRelatedIDTypeAndStatus(relatedID,
      relatedType.getCode(), recordStatus.getCode()));

  }

  @Override
  public ServiceDeliveryLink readByServiceDeliveryRelatedIDTypeAndStatus(
    final ServiceDelivery serviceDelivery, final long relatedID,
    final SERVICEDELRELATEDTYPEEntry relatedType,
    final RECORDSTATUSEntry recordStatus) {

    // The record status code goes before the related type code here, the reverse of this method's
    // own parameters. The order must match the adapter's parameter order.
    return getEntity(adapter.readByServiceDeliveryRelatedIDTypeAndStatus(
      (Long) serviceDelivery.getID(), relatedID, recordStatus.getCode(),
      relatedType.getCode()));
  }
}

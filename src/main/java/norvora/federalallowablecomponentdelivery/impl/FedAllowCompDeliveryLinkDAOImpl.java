/*
 * Runs the active-link queries as a singleton DAO. Each query passes the normal record-status code
 * to the shared adapter, and the results are wrapped as FedAllowCompDeliveryLink entities through
 * the inherited newList and getEntity. The component is narrowed to its ID by casting getID() to
 * Long, so a component whose ID is null makes the unboxing throw NullPointerException.
 */
package norvora.federalallowablecomponentdelivery.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.FEDALLOWCOMPRELATEDTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.federalallowablecomponent.entity.impl.FedAllowCompDeliveryLinkAdapter;
import norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls;
import norvora.federalallowablecomponent.impl.FederalAllowableComponent;
import norvora.util.persistence.StandardDAOImpl;

import java.util.List;

/**
 * Data Access methods for Federal Allowable Component Delivery Link
 */
@Singleton
class FedAllowCompDeliveryLinkDAOImpl extends
  StandardDAOImpl<FedAllowCompDeliveryLink, FedAllowCompDeliveryLinkDtls>
  implements FedAllowCompDeliveryLinkDAO {

  /**
   * A single static adapter serves every query and is also passed to the superclass constructor,
   * so both use the same database access.
   */
  protected final static FedAllowCompDeliveryLinkAdapter adapter = new FedAllowCompDeliveryLinkAdapter();

  /**
   * Protected so that instances come from Guice, which manages the singleton.
   */
  protected FedAllowCompDeliveryLinkDAOImpl() {
    super(adapter, FedAllowCompDeliveryLink.class);
  }

  @Override
  public List<FedAllowCompDeliveryLink> searchActiveByFederalAllowableComponent(
    FederalAllowableComponent federalAllowableComponent) {
    // Passing RECORDSTATUSEntry.NORMAL restricts the results to links that have not been logically
    // deleted.
    return newList(
      adapter.searchByFederalAllowableComponentAndStatus((Long) federalAllowableComponent
        .getID(), RECORDSTATUSEntry.NORMAL.getCode()));
  }

  @Override
  public List<FedAllowCompDeliveryLink>
    searchActiveByFederalAllowableComponentAndRelatedRecord(
      FederalAllowableComponent federalAllowableComponent,
      FEDALLOWCOMPRELATEDTYPEEntry relatedType) {
    // The argument order is component ID, then the related-type code, then the status.
    return newList(
      adapter
        .searchByFederalAllowableComponentRelatedTypeAndStatus(
          (Long) federalAllowableComponent.getID(), relatedType.getCode(),
          RECORDSTATUSEntry.NORMAL.getCode()));

  }

  @Override
  public List<FedAllowCompDeliveryLink> searchActiveByRelatedRecord(
    long relatedID, FEDALLOWCOMPRELATEDTYPEEntry relatedType) {
    // Here the status code comes before the related-type code, unlike the other searches, so the
    // argument order must not be changed to match them.
    return newList(adapter.searchByRelatedRecordAndStatus(relatedID,
      RECORDSTATUSEntry.NORMAL.getCode(), relatedType.getCode()));
  }

  @Override
  public FedAllowCompDeliveryLink
    readActiveByFederalAllowableComponentAndRelatedRecord(
      FederalAllowableComponent federalAllowableComponent, long relatedID,
      FEDALLOWCOMPRELATEDTYPEEntry relatedType) {

    // The adapter takes the related ID first and the component ID last, so the order differs from
    // this method's own parameters.
    return this.getEntity(adapter
      .readByFederalAllowableComponentRelatedRecordAndStatus(relatedID,
        relatedType.getCode(), RECORDSTATUSEntry.NORMAL.getCode(),
        (Long) federalAllowableComponent.getID()));
  }

}

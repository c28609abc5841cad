/*
 * Lists the queries for component delivery links. Each query returns only links whose record
 * status is active. Links can be found by component, by related record, or by the two together.
 * Guice binds the interface to FedAllowCompDeliveryLinkDAOImpl.
 */
package norvora.federalallowablecomponentdelivery.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.FEDALLOWCOMPRELATEDTYPEEntry;
import norvora.federalallowablecomponent.impl.FederalAllowableComponent;
import norvora.util.persistence.StandardDAO;

import java.util.List;

/**
 * Data Access methods for Federal Allowable Component Delivery Link
 */
@ImplementedBy(FedAllowCompDeliveryLinkDAOImpl.class)
public interface FedAllowCompDeliveryLinkDAO extends
  StandardDAO<FedAllowCompDeliveryLink> {

  /**
   * Both the related ID and the related type must match, because the same ID can occur under
   * different types.
   */
  List<FedAllowCompDeliveryLink> searchActiveByRelatedRecord(long relatedID,
    FEDALLOWCOMPRELATEDTYPEEntry relatedType);

  /**
   * Returns every active link for the given component, whatever record it points to.
   */
  List<FedAllowCompDeliveryLink> searchActiveByFederalAllowableComponent(
    FederalAllowableComponent federalAllowableComponent);

  /**
   * Filters by component and related type only, so it may return links to several related records.
   */
  List<FedAllowCompDeliveryLink>
    searchActiveByFederalAllowableComponentAndRelatedRecord(
      FederalAllowableComponent federalAllowableComponent,
      FEDALLOWCOMPRELATEDTYPEEntry relatedType);


  /**
   * Returns a single link, the one active match for the component, related ID and related type.
   */
  FedAllowCompDeliveryLink readActiveByFederalAllowableComponentAndRelatedRecord(
    FederalAllowableComponent federalAllowableComponent, long relatedID,
    FEDALLOWCOMPRELATEDTYPEEntry relatedType);
}

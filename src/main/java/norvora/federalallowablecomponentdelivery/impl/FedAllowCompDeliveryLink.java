/*
 * Declares the link record that ties a federal allowable component to one other record, identified
 * by a numeric ID plus a related-type code. Guice binds it to FedAllowCompDeliveryLinkImpl, and
 * the inherited persistence interfaces let it be inserted, modified under optimistic locking and
 * logically deleted.
 */
package norvora.federalallowablecomponentdelivery.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.FEDALLOWCOMPRELATEDTYPEEntry;
import norvora.federalallowablecomponent.impl.FederalAllowableComponent;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * Models Federal Allowable Component Delivery Link
 */
@ImplementedBy(FedAllowCompDeliveryLinkImpl.class)
public interface FedAllowCompDeliveryLink extends StandardEntity, Insertable,
  OptimisticLockModifiable, LogicallyDeleteable {


  /**
   * Together with the related type, this ID identifies the linked record, so both setters are
   * needed before insert.
   */
  public void setRelatedID(long relatedID);


  /**
   *
   * @return Related ID
   */
  public long getRelatedID();

  /**
   * The related type tells which kind of record the related ID refers to.
   */
  public void setRelatedType(FEDALLOWCOMPRELATEDTYPEEntry relatedType);

  /**
   *
   * @return Related Type
   */
  public FEDALLOWCOMPRELATEDTYPEEntry getRelatedType();


  /**
   * Only the component's ID is stored on the link, not the object itself.
   */
  public void
    setFederalAllowableComponent(FederalAllowableComponent federalAllowableComponent);


  /**
   *
   * @return federalAllowableComponent
   */
  public FederalAllowableComponent getFederalAllowableComponent();

}

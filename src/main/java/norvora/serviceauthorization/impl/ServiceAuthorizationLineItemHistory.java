package norvora.serviceauthorization.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.type.DateRanged;

/**
 * A service authorization line item history record represents all the
 * significant attribute changes of the associated service authorization
 * line item. It is not intended to track the service authorization line item
 * through its entire life cycle; its principal purpose is to store the
 * significant changes that have been made to the attributes of the
 * associated service authorization line item over time.
 */
@ImplementedBy(ServiceAuthorizationLineItemHistoryImpl.class)
public interface ServiceAuthorizationLineItemHistory extends ServiceAuthorizationLineItemHistoryAccessor,
  Insertable, DateRanged, OptimisticLockModifiable,
  ServiceAuthorizationLineItemHistoryMutator {

  /**
   * Returns the associated service authorization line item for this SALI
   * history record.
   * @return The associated service authorization line item.
   */
  public ServiceAuthorizationLineItem getServiceAuthorizationLineItem();

  /**
   * Returns indication of whether or not the provider decides the units authorized
   * at claim time.
   * @return true if the units authorized is decided at claim time, false otherwise.
   */
  public boolean isUnitAmountFixed();
}

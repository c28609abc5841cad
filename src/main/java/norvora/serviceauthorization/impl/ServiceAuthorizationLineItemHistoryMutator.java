/*
 * Declares the setters for a service authorization line item history; Guice binds the interface to
 * ServiceAuthorizationLineItemHistoryImpl when no other binding is given.
 */
package norvora.serviceauthorization.impl;

import com.google.inject.ImplementedBy;

import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.Money;

@ImplementedBy(ServiceAuthorizationLineItemHistoryImpl.class)
public interface ServiceAuthorizationLineItemHistoryMutator {

  public void setServiceAuthorizationLineItem(
    ServiceAuthorizationLineItem value);

  public void setDateTimeChanged(DateTime value);

  public void setModificationReason(String value);

  public void setUnitsAuthorized(int value);

  public void setUnitAmount(Money value);

  public void setUnitAmountFixed(boolean value);

  public void setStatus(String value);

  /**
   * ServiceAuthorizationLineItemHistoryImpl stores the range's start and end in two separate
   * columns.
   */
  public void setDateRange(DateRange value);
}

package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Associates Provider Roster Line Items with Service Authorization Line Items to
 * create a PRLI SALI Link.
 */
@ImplementedBy(PRLISALILinkImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface PRLISALILink extends Insertable, OptimisticLockModifiable,
    OptimisticLockRemovable, PRLISALILinkAccessor {

  /**
   * Returns the current Service Authorisation Line Item.
   *
   * @return the Service Authorisation Line Item
   *         AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public ServiceAuthorizationLineItem getServiceAuthorizationLineItem();
  

  /**
   * Returns the current Provider Roster Line Item.
   *
   * @return the Provider Roster Line Item
   *
   *         AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public ProviderRosterLineItem getProviderRosterLineItem();

  
  /**
   * Sets the service authorisation line item.
   *
   * @param serviceAuthorizationLineItem
   *
   *        AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public void setServiceAuthorizationLineItem(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem);
  
  /**
   * Sets the provider roster line item.
   *
   * @param providerRosterLineItem
   *
   *        AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public void setProviderRosterLineItem(
    ProviderRosterLineItem providerRosterLineItem);
  
  /**
   * Sets the total number of units allocated.
   *
   * @param totalUnitsAllocated
   *
   *        AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public void setTotalUnitsAllocated(short totalUnitsAllocated);

  /**
   * Sets the number of units that are allocated but should not be payable.
   *
   * @param nonPayableUnits
   *
   *        AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public void setNonPayableUnits(short nonPayableUnits);

  /**
   * Sets the ID of the payee.
   *
   * @param payeeID
   *
   *        AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public void setPayeeID(long payeeID);

  /**
   * Sets unused units to be carry forward
   *
   * @param remainingUnits
   *
   *        AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public void setRemainingUnits(short remainingUnits);

  /**
   * Sets number of units that are payable
   *
   * @param payableUnits
   *
   *        AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public void setPayableUnits(int payableUnits);

}

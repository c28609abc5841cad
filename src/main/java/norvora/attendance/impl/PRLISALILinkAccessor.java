package norvora.attendance.impl;

import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemAccessor;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Read methods for PRLI SALI LInk
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public interface PRLISALILinkAccessor extends StandardEntity {

  /**
   * Returns the total number of units attached to the link.
   *
   * @return total number of units attached to the link.
   *
   *         AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public short getTotalUnitsAllocated();

  /**
   * Returns the number of the units that are allocated but should not be payable.
   *
   * @return the number of the units that are allocated but should not be payable.
   *
   *         AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public short getNonPayableUnits();

  /**
   * Returns the ID of the payee.
   *
   * @return the ID of the payee.
   *
   *         AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public long getPayeeID();

  /**
   * Returns the service authorization line item associated with the link
   *
   * @return the service authorization line item associated with the link
   *
   *         AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public ServiceAuthorizationLineItemAccessor getServiceAuthorizationLineItem();

  /**
   * Returns the provider roster line item associated with the link
   *
   * @return the provider roster line item associated with the link
   *
   *         AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public ProviderRosterLineItemAccessor getProviderRosterLineItem();
  
  /**
   * Returns the units remaining to carry forward old units
   *
   * @return the units remaining to carry forward old units
   *
   *         AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public short getRemainingUnits();

  /**
   * Returns the units that are payable
   *
   * @return the units that are payable
   *
   *         AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public short getPayableUnits();

}

package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * This interface provides functionality to identify payment period line items
 * for payment and allocate to the associated service authorization line items.
 */
@ImplementedBy(PRLIUnitsAllocationProcessingImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface PRLIUnitsAllocationProcessing {

  /**
   * Identifies payment period line items for payment and allocate to the
   * associated service authorization line items.
   *
   * @param providerRosterLineItem The payment period line item.
   *
   * @throws AppException when the method fails.
   * @throws InformationalException when the method fails.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void allocateUnits(ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException;
}

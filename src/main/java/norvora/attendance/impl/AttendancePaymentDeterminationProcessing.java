package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * TEMPLATE FOR IMPLEMENTERS.
 * The interface with the business logic implementation for
 * attendance based payment amount calculation. Must be implemented according to
 * business requirements of the solution.
 */
@ImplementedBy(AttendancePaymentDeterminationProcessingImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface AttendancePaymentDeterminationProcessing {

  /**
   * Determines the attendance based payment amount for a given roster
   * line item using business rules provided by the solution implementation.
   *
   * @param rosterLineItemKey The provider roster line item.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void determineAttendanceBasedPaymentAmount(
    final ProviderRosterLineItem rosterLineItemKey)
    throws AppException, InformationalException;
}

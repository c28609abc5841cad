package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Money;

/**
 * Provider Attendance Payment Processing
 * 
 */
@ImplementedBy(AttendancePaymentProcessingImpl.class)
public interface AttendancePaymentProcessing {

  /**
   * Process payment for provider roster line item.
   * Line item given is considered for payment purpose.
   * 
   */
  public void processPaymentForProviderRosterLineItem(
    ProviderRosterLineItem providerRosterLineItem)
    throws InformationalException, AppException;

  /**
   * Computes the attendance payment for provider roster line item.
   * 
   * @param rosterLineItem
   */
  public Money getPaymentAmountForProviderRosterLineItem(
    ProviderRosterLineItem rosterLineItem);

}

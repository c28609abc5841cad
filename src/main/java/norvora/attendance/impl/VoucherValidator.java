package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * Hook for validating a Provider Roster Line Item Voucher. Implementations
 * signal a failed validation by throwing an exception from the validate
 * method.
 */
@ImplementedBy(VoucherValidatorImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface VoucherValidator {

  /**
   * Method performs any necessary validation on the Provider Roster Line Item Voucher.
   * If the validation is not passed then the user should raise an appropriate Exception.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void validate(ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException;

}

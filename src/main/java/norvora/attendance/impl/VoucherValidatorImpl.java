package norvora.attendance.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Implementation of the provider hook. All implementation of the hook must comply with the
 * interface definition
 */
public class VoucherValidatorImpl implements VoucherValidator {

  /**
   * Default constructor for the impl.
   */
  protected VoucherValidatorImpl() {

    // Implicit constructor.
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void validate(final ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {

    // Insert validation code in this method
  }

}

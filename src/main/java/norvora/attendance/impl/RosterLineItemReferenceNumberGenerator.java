package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Contract for producing roster line item reference numbers. The default binding is
 * RosterLineItemReferenceNumberGeneratorImpl.
 */
@ImplementedBy(RosterLineItemReferenceNumberGeneratorImpl.class)
public interface RosterLineItemReferenceNumberGenerator {

  /**
   * Generates a roster line item reference number
   *
   * @return the roster line item reference number
   */
  public String generateReferenceNumber()
    throws AppException,
      InformationalException;
}

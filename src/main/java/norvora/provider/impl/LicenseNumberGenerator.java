package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * Retrieves a generated reference number
 */
@ImplementedBy(LicenseNumberGeneratorImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface LicenseNumberGenerator {

  /**
   * Retrieves the next reference number.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception
   *   Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public String generateReferenceNumber()
    throws AppException, InformationalException;
}

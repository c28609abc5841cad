package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * Interface to allow the custom generation of provider group reference
 * numbers.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(ProviderGroupReferenceNumberGeneratorImpl.class)
public interface ProviderGroupReferenceNumberGenerator {

  /**
   * Generates an autonumber for insertion into the database.
   *
   * @return The autonumber reference.
   *
   * @throws AppException Generic applicaton exception.
   * @throws InformationalException Generic informational exception.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  String generateReferenceNumber()
    throws AppException, InformationalException;
}

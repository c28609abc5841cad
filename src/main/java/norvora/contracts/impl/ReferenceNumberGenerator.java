/*
 * Produces a reference number for a contract version and its contract. Guice binds
 * UniqueNumberGeneratorImpl when no other binding is given.
 */
package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(UniqueNumberGeneratorImpl.class)
public interface ReferenceNumberGenerator {

  /**
   * Marked Implementable, so it can be given another implementation. It can throw AppException and
   * InformationalException.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  String generateReferenceNumber(ContractVersion contractVersion,
    CPMContract cpmContract) throws AppException, InformationalException;

}

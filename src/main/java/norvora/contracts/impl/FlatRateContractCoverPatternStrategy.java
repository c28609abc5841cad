/*
 * Chooses the product cover period pattern for a flat rate contract version. Guice binds
 * FlatRateContractCoverPatternStrategyImpl when no other binding is given.
 */
package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PRODUCTCOVERPERIODEntry;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(FlatRateContractCoverPatternStrategyImpl.class)
public interface FlatRateContractCoverPatternStrategy {

  /**
   * Marked Implementable, so it can be given another implementation.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  PRODUCTCOVERPERIODEntry determineCoverPattern(ContractVersion contractVersion);

}

package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PRODUCTCOVERPERIODEntry;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * Guice binds this to the default implementation. Customers may replace it with their own because
 * it is marked external and implementable.
 */
@ImplementedBy(PlacementPaymentCoverPatternImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface PlacementPaymentCoverPattern {

  /**
   * Allow developers to change system provided determination of
   * cover pattern to support other requirement such as issue in advance
   * @return Default value will be Issue in Arrears
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  PRODUCTCOVERPERIODEntry determineCoverPattern();
}

package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * Guice binds this to the default offset implementation. Customers may replace it because it is
 * marked external and implementable.
 */
@ImplementedBy(PlacementPaymentPatternInfoOffsetImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface PlacementPaymentPatternInfoOffset {

  /**
   * Allow developers to change the center of pattern coverage to be relative to
   * a different cover period as well as supporting in advance charging.
   * @return Default value will be 0
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  int determinePatternInfoOffset();
}

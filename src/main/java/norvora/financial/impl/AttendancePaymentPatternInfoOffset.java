package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * This interface defines a method for returning the payment offset for
 * ProviderRosterLineItemPatternInfo. This interface can be ripe with other
 * methods that are retrieved from the PatternAndProperty code table for this
 * pattern.
 *
 */
@ImplementedBy(AttendancePaymentPatternInfoOffsetImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface AttendancePaymentPatternInfoOffset {

  /**
   * Returns the offset for which ProvidingRosterLineItemPatternInfos should be
   * applied for a given ProviderRosterLineItem. This method allows
   * interceptors to be specified on the PatternAndProperty code table for this
   * pattern, such that they can be used to implement overridden versions to
   * vary the offset used per ProviderRosterLineItemPatternInfo.
   *
   * @param providerRosterLineItem -
   *          the providerRosterLineItem the offset required for.
   * @return - the offset that providerRosterLineItemPatternInfo instances for
   *         the given providerRosterLineItem will be offset for.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  int determinePatternInfoOffset(
    ProviderRosterLineItem providerRosterLineItem);
}

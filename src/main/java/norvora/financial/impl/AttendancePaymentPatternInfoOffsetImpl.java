package norvora.financial.impl;

import norvora.attendance.impl.ProviderRosterLineItem;

/**
 * This class is the implementation for the method for returning the payment
 * offset for ProviderRosterLineItemPatternInfo. This interface can be ripe with
 * other methods that are retrieved from the PatternAndProperty code table for
 * this pattern.
 *
 */
public class AttendancePaymentPatternInfoOffsetImpl
  implements AttendancePaymentPatternInfoOffset {

  /**
   * Default constructor.
   */
  protected AttendancePaymentPatternInfoOffsetImpl() {

    // prevent instantiation
  }

  /**
   * Returns the number of days that future days should be brought forward in
   * order to generate payment dates early. In the default implementation this
   * method returns 0. Overriding methods can alter this to bring forward these
   * "future" days by the number of days returned from this method.
   *
   * @param providerRosterLineItem -
   *          the providerRosterLineItem for which the start date will be
   *          provided.
   * @return - the number of days to bring "future" days forward for the given
   *         providerRosterLineItem.
   */
  public int determinePatternInfoOffset(
    final ProviderRosterLineItem providerRosterLineItem) {

    // Default - do nothing and return 0
    return 0;
  }
}

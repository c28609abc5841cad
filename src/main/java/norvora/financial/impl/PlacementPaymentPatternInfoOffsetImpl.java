/*
 * Supplies the default pattern offset of zero, returned unchanged on every call.
 */
package norvora.financial.impl;

public class PlacementPaymentPatternInfoOffsetImpl implements
    PlacementPaymentPatternInfoOffset {

  protected PlacementPaymentPatternInfoOffsetImpl() {
  }

  @Override
  public int determinePatternInfoOffset() {
    return 0;
  }
}

package norvora.financial.impl;

/**
 * Helper to determine what the offset for pattern information should be for a
 * SILI
 */
public class InvoicePaymentPatternInfoOffsetImpl
  implements InvoicePaymentPatternInfoOffset {

  protected InvoicePaymentPatternInfoOffsetImpl() {
    // No-arg constructor.
  }

  @Override
  public int determinePatternInfoOffset(
    final ServiceInvoiceLineItem serviceInvoiceLineItem) {
    // Always 0, so pattern information is applied to the line item period with no shift.
    return 0;
  }
}

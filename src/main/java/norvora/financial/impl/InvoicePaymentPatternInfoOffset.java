package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * Helper to determine what the offset for pattern information should be for a
 * SILI
 */
@ImplementedBy(InvoicePaymentPatternInfoOffsetImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface InvoicePaymentPatternInfoOffset {

  /**
   * Returns the period offset to be applied to the pattern information read
   * for a SILI to properly match the pattern to the invoice line item period.
   *
   * @param serviceInvoiceLineItem
   *          SILI being paid.
   *
   * @return Offset to be applied.
   */

  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public int determinePatternInfoOffset(
    ServiceInvoiceLineItem serviceInvoiceLineItem);
}

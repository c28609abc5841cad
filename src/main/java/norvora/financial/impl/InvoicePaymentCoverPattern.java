package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PRODUCTCOVERPERIODEntry;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * An event which can be overridden by custom code to set the Cover Period of an
 * {@link InvoicePaymentEvidence}.
 *
 */
@ImplementedBy(InvoicePaymentCoverPatternImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface InvoicePaymentCoverPattern {

  /**
   * Determines the cover period of the {@link InvoicePaymentEvidence} record.
   *
   * @param serviceInvoiceLineItem
   * The SILI for which the Payment Evidence record is created
   *
   * @return code-table value determining the cover period
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public PRODUCTCOVERPERIODEntry determineCoverPattern(
    final ServiceInvoiceLineItem serviceInvoiceLineItem);
}

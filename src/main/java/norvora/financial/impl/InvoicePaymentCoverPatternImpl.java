package norvora.financial.impl;

import norvora.codetable.impl.PRODUCTCOVERPERIODEntry;

/**
 * An event which can be overridden by custom code to set the Cover Period of an
 * {@link InvoicePaymentEvidence}.
 *
 */
public class InvoicePaymentCoverPatternImpl
  implements InvoicePaymentCoverPattern {

  /**
   * Default constructor.
   *
   */
  protected InvoicePaymentCoverPatternImpl() {

  }

  /**
   * @see InvoicePaymentCoverPattern#determineCoverPattern(ServiceInvoiceLineItem)
   */
  @Override
  public PRODUCTCOVERPERIODEntry
    determineCoverPattern(
      final ServiceInvoiceLineItem serviceInvoiceLineItem) {

    // Every invoice payment evidence is issued in arrears unless custom code overrides this
    // method.
    return PRODUCTCOVERPERIODEntry.ISSUEINARREARS;
  }

}

package norvora.cpm.workflowprocesses.financial.struct;

import norvora.util.type.struct.Struct;

/**
 * Invoice Reference Number and ID
 *
 */
public final class SILIRefAndInvoiceID
  extends Struct<SILIRefAndInvoiceID> {

  /**
   * readSILIRefAndInvoiceID fills it from the line item and that item's parent invoice.
   */
  private static final long serialVersionUID = -276632772L;

  /**
   * Invoice Reference Number
   */
  public String referenceNumber = "";

  /**
   * Invoice ID
   */
  public long serviceInvoiceID = 0;

}

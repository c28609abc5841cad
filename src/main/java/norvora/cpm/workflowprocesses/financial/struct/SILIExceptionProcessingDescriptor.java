package norvora.cpm.workflowprocesses.financial.struct;

import norvora.util.type.struct.Struct;

/**
 * Additional details for the process.
 *
 */
public final class SILIExceptionProcessingDescriptor extends Struct<SILIExceptionProcessingDescriptor> {

  /**
   * It holds the line item ID, its exception text, its reference, and the parent invoice ID.
   * Numbers default to 0 and strings to "".
   */
  private static final long serialVersionUID = 758608117L;

  /**
   * The Id of the Service Invoice Line Item
   */
  public long serviceInvoiceLineItemID = 0;

  /**
   * The exceptions for associated SILI
   */
  public String exception = "";

  /**
   * The SILI Reference Number
   */
  public String referenceNumber = "";

  /**
   * Reference to the associated Service Invoice.
   */
  public long serviceInvoiceID = 0;

}

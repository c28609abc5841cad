package norvora.cpm.workflowprocesses.financial.struct;

import norvora.util.type.struct.Struct;

/**
 * Descriptor for the Service Invoice Line Item Approval Task Process
 * parameter.
 *
 */
public final class SILIApprovalDescriptor
  extends Struct<SILIApprovalDescriptor> {

  /**
   * Both IDs default to 0 and the reference to "" until they are set. 0 means no line item or
   * invoice has been recorded.
   */
  private static final long serialVersionUID = -359344305L;

  /**
   * The Id of the Service Invoice Line Item
   */
  public long serviceInvoiceLineItemID = 0;

  /**
   * The Reference Number of the Service Invoice Line Item
   */
  public String referenceNumber = "";

  /**
   * Reference to the associated Service Invoice.
   */
  public long serviceInvoiceID = 0;

}

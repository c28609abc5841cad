package norvora.cpm.workflowprocesses.financial.struct;

import norvora.util.type.struct.Struct;

/**
 * Descriptor for the Service Invoice Line Item Approval Task Process
 * parameter.
 *
 */
public final class ServiceInvoiceLineItemApprovalDescriptor extends Struct<ServiceInvoiceLineItemApprovalDescriptor> {

  /**
   * It carries the line item ID and reference only, with no invoice ID. The ID defaults to 0 and
   * the reference to "".
   */
  private static final long serialVersionUID = 137040931L;

  /**
   * The Id of the Service Invoice Line Item
   */
  public long serviceInvoiceLineItemID = 0;

  /**
   * The Reference Number of the Service Invoice Line Item
   */
  public String referenceNumber = "";

}

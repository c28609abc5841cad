package norvora.cpm.workflowprocesses.financial.struct;

import norvora.util.type.struct.Struct;

/**
 * Descriptor for the Service Invoice Line Item Correction Approval Task
 * Process parameter.
 *
 */
public final class ServiceInvoiceLineItemCorrectionApprovalDescriptor
  extends Struct<ServiceInvoiceLineItemCorrectionApprovalDescriptor> {

  /**
   * It holds both the line item ID and the correction ID. The reference number belongs to the
   * correction, as readReferenceNumberForSILICorrection returns it.
   */
  private static final long serialVersionUID = 222111824L;

  /**
   * The Id of the Service Invoice Line Item
   */
  public long serviceInvoiceLineItemID = 0;

  /**
   * The referenced Correction
   */
  public long siliCorrectionID = 0;

  /**
   * The Reference Number of the Service Invoice Line Item Correction
   */
  public String referenceNumber = "";

}

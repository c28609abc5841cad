package norvora.cpm.workflowprocesses.financial.struct;

import norvora.util.type.struct.Struct;

/**
 * Additional details for the process.
 *
 */
public final class ServiceInvoiceLineItemExceptionProcessingDescriptor extends Struct<ServiceInvoiceLineItemExceptionProcessingDescriptor> {

  /**
   * It has the same fields as SILIExceptionProcessingDescriptor except for the invoice ID. Strings
   * default to "" and the ID to 0.
   */
  private static final long serialVersionUID = -1209429835L;

  /**
   * The exceptions for associated SILI
   */
  public String exception = "";

  /**
   * The SILI Reference Number
   */
  public String referenceNumber = "";

  /**
   * The Id of the Service Invoice Line Item
   */
  public long serviceInvoiceLineItemID = 0;

}

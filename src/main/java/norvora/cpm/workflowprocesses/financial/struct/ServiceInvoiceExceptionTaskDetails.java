package norvora.cpm.workflowprocesses.financial.struct;

import norvora.util.type.struct.Struct;

/**
 * Exception Task Details
 *
 */
public final class ServiceInvoiceExceptionTaskDetails
  extends Struct<ServiceInvoiceExceptionTaskDetails> {

  /**
   * readExceptionTaskDetailsAndInvoiceIDForSILI fills it by copying the exception and reference
   * fields from ExceptionTaskDetails.
   */
  private static final long serialVersionUID = -1209429835L;

  /**
   * Invoice Reference Number
   */
  public String referenceNumber = "";

  /**
   * The exceptions for associated Invoice / SILI
   */
  public String exception = "";

  /**
   * Invoice ID
   */
  public long serviceInvoiceID = 0;

}

package norvora.cpm.workflowprocesses.financial.struct;

import norvora.util.type.struct.Struct;

/**
 * Exception Task Details
 *
 */
public final class ExceptionTaskDetails extends Struct<ExceptionTaskDetails> {

  /**
   * Both fields start as "". When a line item has no open exceptions, exception stays empty.
   */
  private static final long serialVersionUID = -552084634L;

  /**
   * Invoice Reference Number
   */
  public String referenceNumber = "";

  /**
   * The exceptions for associated Invoice / SILI
   */
  public String exception = "";

}

package norvora.cpm.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Search criteria structure.
 */
public final class InvoiceSearchCriteria
  extends Struct<InvoiceSearchCriteria> {

  // ___________________________________________________________________________
  /**
   * Reference number of service invoice
   */
  public String referenceNo = "";

  // ___________________________________________________________________________
  /**
   * Reference Number of Payee on service invoice
   */
  public String payeeReferenceNo = "";

  // ___________________________________________________________________________
  /**
   * Receipt date from
   */
  public Date receiptDateFrom = Date.kZeroDate;

  // ___________________________________________________________________________
  /**
   * Receipt date to
   */
  public Date receiptDateTo = Date.kZeroDate;

  // ___________________________________________________________________________
  /**
   * Payee reference number
   */
  public String payeeReferenceNumber = "";

  // ___________________________________________________________________________
  /**
   * Payee name from concern role
   */
  public String payeeName = "";

  // ___________________________________________________________________________
  /**
   * Service invoice status
   */
  public String status = "";

  // ___________________________________________________________________________
  private static final long serialVersionUID = -1023348815L;

}

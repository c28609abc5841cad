package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * SearchserviceInvoiceKey is the key structure for searching service
 * Invoice objects defined in CPMSL.
 *
 *
 */
public final class SearchServiceInvoiceKey extends Struct<SearchServiceInvoiceKey> {

  /**
   * Service Invoice reference number is the search criteria
   */
  public String referenceNo;
  /**
   * Start date of receipt
   */
  public Date receiptDateFrom;
  /**
   * End date of receipt
   */
  public Date receiptDateTo;
  /**
   * Payee number of the Invoice
   */
  public String payeeReferenceNo;
  /**
   * The name of the payee.
   */
  public String payeeName;
  /**
   * Status of the Invoice
   */
  public String status;
  /**
   * Name of the provider who provided the service
   */
  public String originatorName;
  /**
   * The reference number of the provider who provided the service.
   */
  public String originatorReferenceNo;

  /**
   * Default constructor for the struct.
   */
  public SearchServiceInvoiceKey() {
    // There are no flags; every text criterion starts empty and both receipt dates start at
    // Date.kZeroDate.
    super();
    referenceNo = "";
    // receiptDateFrom and receiptDateTo bound the receipt date; when unset, both hold the zero
    // date and not null.
    receiptDateFrom = Date.kZeroDate;
    receiptDateTo = Date.kZeroDate;
    payeeReferenceNo = "";
    payeeName = "";
    status = "";
    originatorName = "";
    originatorReferenceNo = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = -1932059859L;
}

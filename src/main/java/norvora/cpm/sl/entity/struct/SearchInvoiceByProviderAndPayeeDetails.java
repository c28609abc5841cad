package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Search by invoice reference number, payee reference number,
 * receipt date range, payee name, invoice status, provider ID and
 * provider reference number.
 */
public final class SearchInvoiceByProviderAndPayeeDetails extends Struct<SearchInvoiceByProviderAndPayeeDetails> {

  /** The exact reference number. */
  public String referenceNo;

  /** The exact payee reference number. */
  public String payeeReferenceNo;

  /** The start of the date range. */
  public Date receiptDateFrom;

  /** The end of the date range. */
  public Date receiptDateTo;

  /** The payee name. */
  public String payeeName;

  /** The invoice status. */
  public String status;

  /** Search by the reference number. */
  public boolean  searchByReferenceNo;

  /** Search by the payee reference number. */
  public boolean  searchByPayeeReferenceNo;

  /** Search by date range starting at this receipt date. */
  public boolean  searchByReceiptDateFrom;

  /** Search by date range ending at this receipt date. */
  public boolean  searchByReceiptDateTo;

  /** Search by payee name. */
  public boolean  searchByPayeeName;

  /** Search by status. */
  public boolean  searchByStatus;

  /** Search by the provider ID. */
  public boolean  searchByProviderID;

  /** The ID of the provider. */
  public long providerID;

  /** Search by the originator ID. */
  public boolean  searchByOriginatorID;

  /** The ID of the originator. */
  public long originatorID;

  /** Search by the provider reference number. */
  public boolean  searchByProviderReference;

  /** The provider reference number. */
  public String providerReferenceNo;

  /** The ID of the payee. */
  public long payeeID;

  /** Search by the payee ID. */
  public boolean  searchByPayeeID;

  /** The originator name. */
  public String originatorName;

  /** Search by the originator name. */
  public boolean  searchByOriginatorName;

  /** The originator reference number. */
  public String originatorReferenceNo;

  /** Search by the originator reference number. */
  public boolean  searchByOriginatorReferenceNo;

  /**
   * Serialized form version for this struct.
   */
  private static final long serialVersionUID = -959328669L;

  /**
   * Each value is paired with a searchBy flag, and every flag starts false. A caller must set a
   * value and its flag together, or the value is ignored.
   */
  public SearchInvoiceByProviderAndPayeeDetails () {

    referenceNo = "";
    payeeReferenceNo = "";
    receiptDateFrom = Date.kZeroDate;
    receiptDateTo = Date.kZeroDate;
    payeeName = "";
    status = "";
    searchByReferenceNo = false;
    searchByPayeeReferenceNo = false;
    searchByReceiptDateFrom = false;
    searchByReceiptDateTo = false;
    searchByPayeeName = false;
    searchByStatus = false;
    searchByProviderID = false;
    // providerID is only read when searchByProviderID is true. The other ID and name pairs below
    // follow the same rule.
    providerID = 0L;
    searchByOriginatorID = false;
    originatorID = 0L;
    searchByProviderReference = false;
    providerReferenceNo = "";
    payeeID = 0L;
    searchByPayeeID = false;
    originatorName = "";
    searchByOriginatorName = false;
    originatorReferenceNo = "";
    searchByOriginatorReferenceNo = false;
  }
}

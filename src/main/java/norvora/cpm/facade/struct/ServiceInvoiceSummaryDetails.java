/*
 * Summarises one service invoice: its ID, reference and external reference numbers, invoiced and
 * paid amounts, receipt and creation dates, record and derived statuses, and originator name.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceSummaryDetails extends
  norvora.util.type.struct.Struct<ServiceInvoiceSummaryDetails> {

  /**
   * The Money fields start at kZeroMoney and the Date fields at kZeroDate, so an unset summary
   * shows those constants rather than nulls.
   */
  public norvora.util.type.Money amountInvoiced = norvora.util.type.Money.kZeroMoney;


  public norvora.util.type.Money amountPaid = norvora.util.type.Money.kZeroMoney;


  public String referenceNo = "";


  public long serviceInvoiceID = 0L;


  public norvora.util.type.Date receiptDate = norvora.util.type.Date.kZeroDate;


  public String recordStatus = "";


  public norvora.util.type.Date creationDate = norvora.util.type.Date.kZeroDate;


  public String originatorName = "";


  public String serviceInvoiceDerivedStatus = "";


  public String externalReferenceNo = "";


  private static final long serialVersionUID = -650609058L;

}

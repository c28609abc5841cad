/*
 * Collects the fields for one service invoice request: request type and status, creation and
 * submission dates, several reference numbers, payee and client details, amount paid, comments,
 * page context text, a version number and a ViewProviderSummaryDetails context.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceRequestDetails extends
  norvora.util.type.struct.Struct<ServiceInvoiceRequestDetails> {

  public String requestType = "";


  public String requestStatus = "";


  /**
   * The date fields and amountPaid start at the kZeroDate and kZeroMoney constants rather than
   * null, so unset values equal those constants.
   */
  public norvora.util.type.Date dateCreated = norvora.util.type.Date.kZeroDate;


  public norvora.util.type.Date dateSubmitted = norvora.util.type.Date.kZeroDate;


  public String referenceNumber = "";


  public String serviceInvoiceType = "";


  public String status = "";


  public String caseReferenceNumber = "";


  public String paymentReferenceNumber = "";


  public String payeeName = "";


  public String clientReferenceNumber = "";


  public norvora.util.type.Date clientDateOfBirth = norvora.util.type.Date.kZeroDate;


  public String clientFirstName = "";


  public String clientLastName = "";


  public norvora.util.type.Money amountPaid = norvora.util.type.Money.kZeroMoney;


  public String comments = "";


  public String pageContextDescription = "";


  public int versionNo = 0;


  public norvora.cpm.facade.struct.ViewProviderSummaryDetails contextDescription = new norvora.cpm.facade.struct.ViewProviderSummaryDetails();


  private static final long serialVersionUID = -2004816006L;

}

/*
 * Holds one service invoice request line item as a flat record of public fields. It carries
 * reference numbers, client, provider and payee details with their IDs, service dates, unit count
 * and money amounts, status and a version number. Callers read and write the fields directly,
 * since the class has no methods beyond its constructor.
 */
package norvora.cpm.eua.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Service Invoice Request Line Item Details
 */
public final class ServiceInvoiceRequestLineItemDtls extends Struct<ServiceInvoiceRequestLineItemDtls> {

  public String referenceNumber;

  public String serviceAuthRefNum;

  public String clientRefNum;

  public String clientFirstName;

  public String clientLastName;

  public Date clientDateOfBirth;

  public Date serviceStartDate;

  public Date serviceEndDate;

  /**
   * This line item's own ID, with the same name and type as the only field of
   * ServiceInvoiceRequestLineItemKey.
   */
  public long serviceInvReqLineItemID;

  public String caseRefNum;

  public String providerRefNum;

  public String providerName;

  public String payeeRefNum;

  public String payeeName;

  /**
   * ID of the parent service invoice request, with the same name and type as the field in
   * ServiceInvoiceRequestLineItemIndexStruct1 and ServiceInvoiceRequestLineItemReadmultiKey.
   */
  public long serviceInvoiceRequestID;

  public int numberOfUnits;

  public Money unitAmount;

  public Money invoiceAmount;

  public String externalRefNum;

  public String status;

  public long serviceID;

  public long caseID;

  public long clientID;

  public long providerID;

  public long payeeID;

  public long serviceAuthorizationLIID;

  public int versionNo;

  private final static long serialVersionUID = 534274003L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public ServiceInvoiceRequestLineItemDtls() {
    super();

    this.referenceNumber = "";
    this.serviceAuthRefNum = "";
    this.clientRefNum = "";
    this.clientFirstName = "";
    this.clientLastName = "";
    // Unset dates hold the Date.kZeroDate constant rather than null, so test against that constant
    // to detect a date that was never filled in.
    this.clientDateOfBirth = Date.kZeroDate;
    this.serviceStartDate = Date.kZeroDate;
    this.serviceEndDate = Date.kZeroDate;
    this.serviceInvReqLineItemID = 0L;
    this.caseRefNum = "";
    this.providerRefNum = "";
    this.providerName = "";
    this.payeeRefNum = "";
    this.payeeName = "";
    this.serviceInvoiceRequestID = 0L;
    this.numberOfUnits = 0;
    // Both amounts start as Money.kZeroMoney rather than null, so a fresh record reads as zero
    // money.
    this.unitAmount = Money.kZeroMoney;
    this.invoiceAmount = Money.kZeroMoney;
    this.externalRefNum = "";
    this.status = "";
    this.serviceID = 0L;
    this.caseID = 0L;
    this.clientID = 0L;
    this.providerID = 0L;
    this.payeeID = 0L;
    this.serviceAuthorizationLIID = 0L;
    this.versionNo = 0;
  }
}

package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Full row for an invoice line item; reference numbers and IDs are held side by side.
 */
public final class ServiceInvoiceLineItemDtls extends
  Struct<ServiceInvoiceLineItemDtls> {

  public long serviceInvoiceLineItemID = 0; //default value
  public long serviceInvoiceID = 0; //default value
  public String referenceNo = ""; //default value
  public String externalReferenceNo = ""; //default value
  public String saReferenceNo = ""; //default value
  public long serviceID = 0; //default value
  public norvora.util.type.Date serviceDateFrom = Date.kZeroDate; //default value
  public norvora.util.type.Date serviceDateTo = Date.kZeroDate; //default value
  /**
   * Nothing here checks amountInvoiced against noOfUnits times unitAmount; for example, 3 units at
   * 10.00 need not hold 30.00.
   */
  public int noOfUnits = 0; //default value
  public norvora.util.type.Money unitAmount = Money.kZeroMoney; //default value
  public norvora.util.type.Money amountInvoiced = Money.kZeroMoney; //default value
  public String caseReferenceNo = ""; //default value
  public long caseID = 0; //default value
  public String clientReferenceNo = ""; //default value
  public long clientID = 0; //default value
  public String clientFirstName = ""; //default value
  public String clientLastName = ""; //default value
  public norvora.util.type.Date clientDOB = Date.kZeroDate; //default value
  public String providerReferenceNo = ""; //default value
  public long providerID = 0; //default value
  public String providerName = ""; //default value
  public String payeeReferenceNo = ""; //default value
  public long payeeID = 0; //default value
  public String payeeName = ""; //default value
  public String status = ""; //default value
  public long serviceAuthorizationLIID = 0; //default value
  /**
   * Both indicators default to false.
   */
  public boolean expProInd = false; //default value
  public boolean allowDuplicateSILI = false; //default value
  /**
   * Separate from payeeName; nothing here keeps them in step.
   */
  public String payeeNameUpper = ""; //default value
  public String validityStatus = ""; //default value
  public int versionNo = 0; //default value
  private static final long serialVersionUID = 331020256L;
}

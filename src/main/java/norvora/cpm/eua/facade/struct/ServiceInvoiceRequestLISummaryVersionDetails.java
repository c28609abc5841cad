package norvora.cpm.eua.facade.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * A struct to store the summary details of a request version.
 */
public final class ServiceInvoiceRequestLISummaryVersionDetails extends  Struct<ServiceInvoiceRequestLISummaryVersionDetails>{
  /**
   * Same fields as the summary details plus a version number; the invoiced amount defaults to zero
   * money.
   */
  private static final long serialVersionUID = -989151854L;
 
  /**
   * The amount invoiced.
   */
  public Money amountInvoiced = Money.kZeroMoney;
 
  /**
   * The name of the client.
   */
  public String clientName = "";
 
  /**
   * The number of units of invoice.
   */
  public int numberOfUnits = 0;
 
  /**
   * The status of the line item.
   */
  public String status = "";
 
  /**
   * The service associated with line item.
   */
  public String service = "";
 
  /**
   * The identifier of the line item.
   */
  public long serviceInvoiceRequestLineItemID = 0;
 
  /**
   * The request version number.
   */
  public int versionNo = 0;
 
 
}

package norvora.cpm.eua.facade.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * A structure to store the summary details of 
 * a service invoice request line item.
 */
public final class ServiceInvoiceRequestLISummaryDetails extends  Struct<ServiceInvoiceRequestLISummaryDetails>{
  /**
   * The invoiced amount defaults to zero money and the number of units to zero, rather than null.
   */
  private static final long serialVersionUID = 1068877575L;
 
  /**
   * The full name of the client associated to the 
   * service invoice request line item.
   */
  public String clientName = "";
 
  /**
   * The number of units of the service invoice.
   */
  public int numberOfUnits = 0;
 
  /**
   *  The status of the service invoice request line item.
   */
  public String status = "";
 
  /**
   * The details of the service associated with the 
   * service invoice request.
   */
  public String service = "";
 
  /**
   * The amount invoiced for this unit of service.
   */
  public Money amountInvoiced = Money.kZeroMoney;
 
  /**
   * ID of service invoice request line item 
   */
  public long serviceInvoiceRequestLineItemID = 0;
 
 
}

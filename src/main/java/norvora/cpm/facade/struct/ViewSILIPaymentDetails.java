/*
 * Payment row for one invoice line item: its ID, reference number, client, service and provider
 * names and unit count. The invoiced and paid amounts both start at zero money.
 */
package norvora.cpm.facade.struct;

public final class ViewSILIPaymentDetails extends norvora.util.type.struct.Struct<ViewSILIPaymentDetails>{

  public String clientName = "";

  public norvora.util.type.Money amountInvoiced = norvora.util.type.Money.kZeroMoney;

  public norvora.util.type.Money amountPaid = norvora.util.type.Money.kZeroMoney;

  public String referenceNumber = "";

  public int numberOfUnits = 0;

  public String serviceName = "";

  public String providerName = "";

  public long serviceInvoiceLineItemID = 0l;

  private static final long serialVersionUID = -457077000l;

}

/*
 * Flat record of one payment history row: invoice and line item reference numbers, client,
 * provider, case and service names, a service date range, a receipt date and an amount. Strings
 * start empty, dates start at the zero date and the amount starts at zero money.
 */
package norvora.cpm.facade.struct;

public final class ViewPaymentHistoryDetails extends norvora.util.type.struct.Struct<ViewPaymentHistoryDetails>{

  public String serviceInvoiceRefNo = "";

  public String serviceInvoiceLineItemRefNo = "";

  public String saReferenceNo = "";

  public String providerReferenceNo = "";

  public String clientName = "";

  public norvora.util.type.Date serviceDateFrom = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Date serviceDateTo = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Money amount = norvora.util.type.Money.kZeroMoney;

  public norvora.util.type.Date serviceInvoiceReceiptDate = norvora.util.type.Date.kZeroDate;

  public String caseReferenceNumber = "";

  public String serviceName = "";

  public String clientReferenceNumber = "";

  public String providerName = "";

  private static final long serialVersionUID = 1097100387l;

}

package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Captures the details of a service invoice line item of a provider.
 *
 */
public final class ProviderSILItemDetails extends Struct<ProviderSILItemDetails> {
  /** The Id of the Service Invoice Line Item */
  public long serviceInvoiceLineItemID = 0L;

  /** The Id of the Service Invoice*/
  public long serviceInvoiceID = 0L;

  /** The name of the client*/
  public String clientName = "";

  /** The service */
  public String service = "";

  /** The amount invoiced */
  public Money amountInvoiced = Money.kZeroMoney;

  /** The status of the record*/
  public String status = "";

  /** The start date of the service */
  public Date serviceDateFrom = Date.kZeroDate;

  /** The end date of the service */
  public Date serviceDateTo = Date.kZeroDate;
  /**serial version uid*/
  private static final long serialVersionUID = 957694955L;
}

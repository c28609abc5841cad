/*
 * Describes one transaction on a service invoice line item: its own ID and the line item's ID, the
 * amount and adjustment amount, the adjustment reason and factor, a transaction type, a creation
 * time and an adjustmentFactorInd flag.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceLineItemTransactionDetails extends
  norvora.util.type.struct.Struct<ServiceInvoiceLineItemTransactionDetails> {

  public long sILITransactionID = 0L;


  public long serviceInvoiceLineItemID = 0L;


  public norvora.util.type.Money amount = norvora.util.type.Money.kZeroMoney;


  public norvora.util.type.Money adjustmentAmount = norvora.util.type.Money.kZeroMoney;


  public String adjustmentReason = "";


  public String adjustmentFactor = "";


  public String transactionType = "";


  /**
   * Starts at DateTime.kZeroDateTime rather than null, so an unset time reads as that constant.
   */
  public norvora.util.type.DateTime creationDateTime = norvora.util.type.DateTime.kZeroDateTime;


  public boolean adjustmentFactorInd = false;


  private static final long serialVersionUID = 438785003L;

}

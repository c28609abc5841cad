package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;

/**
 * The various amount of trancation of an SILI record.
 */
public final class SILITransactionDetails extends
  norvora.util.type.struct.Struct<SILITransactionDetails> {

  /**
   * The IDs start at zero and the creation time starts at the zero date-time. Every amount and
   * payment option is held as a string, so values reach the display already formatted and are not
   * converted to money here. All of them start empty, and an empty value means no amount or option
   * applies to that rate level. Fields come in service, service offering and provider offering
   * groups of fixed, minimum and maximum. The field names do not follow one consistent pattern
   * across these groups.
   */
  public SILITransactionDetails() {
    super();
    this.siliTransactionID = 0L;
    this.serviceInvoiceLineItemID = 0L;
    this.creationDateTime = DateTime.kZeroDateTime;
    this.transactionType = "";
    this.adjustmentReason = "";
    this.adjustmentAmount = "";
    this.amount = "";
    this.saliUnitAmount = "";
    this.serviceRateFixedAmount = "";
    this.serviceRateMinAmount = "";
    this.serviceRateMaxAmount = "";
    this.soFixedAmountPaymentOption = "";
    this.soMinAmountPaymentOption = "";
    this.soMaxAmountPaymentOption = "";
    this.providerOfferingRateFixAmount = "";
    this.providerOfferingRateMinAmount = "";
    this.providerOfferingRateMaxAmount = "";
    this.poFixedAmountPaymentOption = "";
    this.poMinAmountPaymentOption = "";
    this.poMaximumAmountPaymentOption = "";
    this.status = "";
  }

  /**
   * The identifier of the siliTransaction.
   */
  public long siliTransactionID;

  /**
   * The identifier of the ServiceInvoiceLineItem.
   */
  public long serviceInvoiceLineItemID;

  /**
   * The timestamp indicating the creation Date/Time.
   */
  public DateTime creationDateTime;

  /**
   * The transaction type.
   */
  public String transactionType;

  /**
   * The adjustment reason for the transaction.
   */
  public String adjustmentReason;

  /**
   * The amount for adjustment.
   */
  public String adjustmentAmount;

  /**
   * The total amount.
   */
  public String amount;

  /**
   * The serviceAuthorization line item unit amount.
   */
  public String saliUnitAmount;

  /**
   * The Service fixed amount.
   */
  public String serviceRateFixedAmount;

  /**
   * The Service minimum amount.
   */
  public String serviceRateMinAmount;

  /**
   * The Service maximun amount.
   */
  public String serviceRateMaxAmount;

  /**
   * The Serivce Fix Amount Payment Option.
   */
  public String soFixedAmountPaymentOption;

  /**
   * The Service Offering Min Amount Payment Option.
   */
  public String soMinAmountPaymentOption;

  /**
   * The Service Offering Max Amount Payment Option.
   */
  public String soMaxAmountPaymentOption;

  /**
   * The Provider Offering Fixed Amount.
   */
  public String providerOfferingRateFixAmount;

  /**
   * The Provider Offering Min Amount.
   */
  public String providerOfferingRateMinAmount;

  /**
   * The Provider Offering Max Amount.
   */
  public String providerOfferingRateMaxAmount;

  /**
   * The Provider Offering Fixed Amount Payment Option.
   */
  public String poFixedAmountPaymentOption;

  /**
   * The Provider Min Amount Payment Option.
   */
  public String poMinAmountPaymentOption;

  /**
   * The Provider Max Amount Payment Option.
   */
  public String poMaximumAmountPaymentOption;

  /**
   * The SILITransaction status.
   */
  public String status;

  private static final long serialVersionUID = -272890664L;
}

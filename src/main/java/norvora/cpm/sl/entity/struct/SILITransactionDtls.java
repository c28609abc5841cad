package norvora.cpm.sl.entity.struct;

import norvora.util.type.DateTime;
import norvora.util.type.Money;

/**
 * Generated structure for entity attributes.
 */
public final class SILITransactionDtls extends
  norvora.util.type.struct.Struct<SILITransactionDtls> {

  /**
   * Attribute siliTransactionID
   */
  public long siliTransactionID = 0L;

  /**
   * Attribute serviceInvoiceLineItemID
   */
  public long serviceInvoiceLineItemID = 0L;

  /**
   * Attribute creationDateTime
   */
  public DateTime creationDateTime = DateTime.kZeroDateTime;

  /**
   * Attribute transactionType
   */
  public String transactionType = "";

  /**
   * Attribute adjustmentReason
   */
  public String adjustmentReason = "";

  /**
   * Attribute adjustmentAmount
   */
  public Money adjustmentAmount = Money.kZeroMoney;

  /**
   * Attribute amount
   */
  public Money amount = Money.kZeroMoney;

  /**
   * Attribute saliUnitAmount
   */
  public Money saliUnitAmount = Money.kZeroMoney;

  /**
   * Attribute serviceRateFixedAmount
   */
  public Money serviceRateFixedAmount = Money.kZeroMoney;

  /**
   * Attribute serviceRateMinAmount
   */
  public Money serviceRateMinAmount = Money.kZeroMoney;

  /**
   * Attribute serviceRateMaxAmount
   */
  public Money serviceRateMaxAmount = Money.kZeroMoney;

  /**
   * Attribute soFixedAmountPaymentOption
   */
  public String soFixedAmountPaymentOption = "";

  /**
   * Attribute soMinAmountPaymentOption
   */
  public String soMinAmountPaymentOption = "";

  /**
   * Attribute soMaxAmountPaymentOption
   */
  public String soMaxAmountPaymentOption = "";

  /**
   * Attribute providerOfferingRateFixAmount
   */
  public Money providerOfferingRateFixAmount = Money.kZeroMoney;

  /**
   * Attribute providerOfferingRateMinAmount
   */
  public Money providerOfferingRateMinAmount = Money.kZeroMoney;

  /**
   * Attribute providerOfferingRateMaxAmount
   */
  public Money providerOfferingRateMaxAmount = Money.kZeroMoney;

  /**
   * Attribute poFixedAmountPaymentOption
   */
  public String poFixedAmountPaymentOption = "";

  /**
   * Attribute poMinAmountPaymentOption
   */
  public String poMinAmountPaymentOption = "";

  /**
   * Attribute poMaximumAmountPaymentOption
   */
  public String poMaximumAmountPaymentOption = "";

  /**
   * Attribute status
   */
  public String status = "";

  /**
   * Additional attributes included as part of link operations
   */
  public long serviceRateID = 0L;

  /**
   * Provider rate link ID; also used alone as the key in SILITransactionIndexStruct1.
   */
  public long providerRateID = 0L;

  /**
   * Payment options link ID; also used alone as the key in SILITransactionIndexStruct2.
   */
  public long paymentOptionsID = 0L;

  /**
   * Export of Transaction Details
   */
  public String rateType = "";

  /**
   * Rate fields below describe the transaction for export, alongside the service offering (so) and
   * provider offering (po) fields above.
   */
  public long rateID = 0L;

  public String paymentOptionType = "";

  /**
   * Export rate amounts default to zero money, so an unused bound still holds zero.
   */
  public Money fixedRateAmount = Money.kZeroMoney;

  public Money minimumRateAmount = Money.kZeroMoney;

  public Money maximumRateAmount = Money.kZeroMoney;

  public String fixedAmountPaymentOption = "";

  public String minimumAmountPaymentOption = "";

  public String maximumAmountPaymentOption = "";

  /**
   * Generated field for optimistic locking.
   */
  public int versionNo = 0;

  /**
   * Serialization version; add fields with care, since versionNo locking and stored instances
   * depend on this shape.
   */
  private static final long serialVersionUID = 1779021221L;
}

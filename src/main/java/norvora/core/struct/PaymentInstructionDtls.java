package norvora.core.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details of a payment instruction record: the payment part of a financial instruction, to a case nominee.
 */
public final class PaymentInstructionDtls extends Struct<PaymentInstructionDtls> {

  /**
   * The financial instruction this is the payment of.
   */
  public long finInstructionID;

  /**
   * The case nominee paid.
   */
  public long caseNomineeID;

  /**
   * The amount paid.
   */
  public Money amount;

  /**
   * How the payment is delivered (code table METHODOFDELIVERY).
   */
  public String deliveryMethodType;

  /**
   * The currency.
   */
  public String currencyTypeCode;

  /**
   * The payment instrument issued for it.
   */
  public long pmtInstrumentID;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Java serialization compares this value, so changing it breaks reading older serialized payment
   * instructions.
   */
  private static final long serialVersionUID = 1077844846L;

  /**
   * No field is left unset: numbers at zero, strings empty, zero dates and amounts.
   */
  public PaymentInstructionDtls() {

    finInstructionID = 0L;
    caseNomineeID = 0L;
    amount = Money.kZeroMoney;
    deliveryMethodType = "";
    currencyTypeCode = "";
    // pmtInstrumentID starts at zero, so no payment instrument is linked until one is issued and
    // set.
    pmtInstrumentID = 0L;
    // versionNo starts at zero, so an update must carry the version read from the record for
    // optimistic locking.
    versionNo = 0;
  }

}

package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details of a payment instrument record.
 */
public final class PaymentInstrumentDtls extends Struct<PaymentInstrumentDtls> {

  /**
   * The amount.
   */
  public Money amount;

  /**
   * The case nominee ID.
   */
  public long caseNomineeID;

  /**
   * The creation date.
   */
  public Date creationDate;

  /**
   * The currency type code.
   */
  public String currencyTypeCode;

  /**
   * The effective date.
   */
  public Date effectiveDate;

  /**
   * The pmt instrument ID.
   */
  public long pmtInstrumentID;

  /**
   * The reconcil status code.
   */
  public String reconcilStatusCode;

  /**
   * The pslip instruction ID.
   */
  public long pslipInstructionID;

  /**
   * Java serialization compares this value, so changing it breaks reading older serialized
   * instruments.
   */
  private static final long serialVersionUID = 1961601285L;

  /**
   * No field is left unset: numbers at zero, strings empty, dates at the zero date and amounts at
   * zero money.
   */
  public PaymentInstrumentDtls() {

    amount = Money.kZeroMoney;
    caseNomineeID = 0L;
    // creationDate and effectiveDate both start at the zero date, and nothing here orders them.
    creationDate = Date.kZeroDate;
    currencyTypeCode = "";
    effectiveDate = Date.kZeroDate;
    // pmtInstrumentID is the ID PaymentInstructionDtls.pmtInstrumentID points to for the
    // instrument issued.
    pmtInstrumentID = 0L;
    reconcilStatusCode = "";
    pslipInstructionID = 0L;
  }

}

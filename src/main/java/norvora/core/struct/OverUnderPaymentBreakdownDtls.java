package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details of an over/underpayment breakdown record: an amount a reassessment of a case found overpaid or underpaid for an item the case had paid for.
 */
public final class OverUnderPaymentBreakdownDtls extends Struct<OverUnderPaymentBreakdownDtls> {

  /**
   * The over/underpayment breakdown ID.
   */
  public long overUnderPaymentBreakdownID;

  /**
   * The case reassessed.
   */
  public long caseID;

  /**
   * The case nominee paid.
   */
  public long caseNomineeID;

  /**
   * The participant paid.
   */
  public long concernRoleID;

  /**
   * What was paid for: the related reference of the objective (such as the ID of an invoice line item).
   */
  public String relatedReference;

  /**
   * Set for an overpayment (owed back); clear for an underpayment (paid in addition).
   */
  public boolean overpaymentInd;

  /**
   * The amount over- or underpaid.
   */
  public Money amount;

  /**
   * The first day of the period it covers.
   */
  public Date coverPeriodFrom;

  /**
   * The last day of the period it covers.
   */
  public Date coverPeriodTo;

  /**
   * The date of the reassessment that found it.
   */
  public Date creationDate;

  /**
   * The financial component that settles it.
   */
  public long financialCompID;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Java serialization compares this value, so changing it breaks reading breakdowns serialized
   * before the change.
   */
  private static final long serialVersionUID = 1754171144L;

  /**
   * No field is left unset: numbers at zero, strings empty, zero dates and amounts.
   */
  public OverUnderPaymentBreakdownDtls() {

    overUnderPaymentBreakdownID = 0L;
    caseID = 0L;
    caseNomineeID = 0L;
    concernRoleID = 0L;
    relatedReference = "";
    // overpaymentInd starts false, so a record whose indicator is never set reads as an
    // underpayment.
    overpaymentInd = false;
    amount = Money.kZeroMoney;
    // Both cover dates start at the zero date, and nothing here checks that coverPeriodFrom is not
    // after coverPeriodTo.
    coverPeriodFrom = Date.kZeroDate;
    coverPeriodTo = Date.kZeroDate;
    creationDate = Date.kZeroDate;
    // financialCompID stays zero until a settling financial component is set, since the
    // constructor links none.
    financialCompID = 0L;
    versionNo = 0;
  }

}

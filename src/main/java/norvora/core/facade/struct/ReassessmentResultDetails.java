package norvora.core.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details: a reassessment result, an over- or underpayment that a reassessment of a case found for an item the case had paid for.
 */
public final class ReassessmentResultDetails extends Struct<ReassessmentResultDetails> {

  /**
   * The financial component that settles the result: the ID of the result.
   */
  public long financialCompID;

  /**
   * The case reassessed.
   */
  public long caseID;

  /**
   * What was paid for: the related reference of the objective (such as the ID of an invoice line item).
   */
  public String relatedReference;

  /**
   * Set for an overpayment (the nominee owes the amount back); clear for an underpayment (paid in addition).
   */
  public boolean overpaymentInd;

  /**
   * The amount over- or underpaid.
   */
  public Money amount;

  /**
   * The first day of the period the result covers.
   */
  public Date coverPeriodFrom;

  /**
   * The last day of the period the result covers.
   */
  public Date coverPeriodTo;

  /**
   * The date of the reassessment that found it.
   */
  public Date reassessmentDate;

  /**
   * The case nominee paid.
   */
  public long caseNomineeID;

  /**
   * The participant paid (the nominee's participant).
   */
  public long concernRoleID;

  /**
   * The name of the participant paid.
   */
  public String nomineeName;

  /**
   * The financial instruction that settled it (a payment or a liability); zero while it is not issued.
   */
  public long finInstructionID;

  /**
   * The status of its instruction line item (code table ILISTATUS).
   */
  public String statusCode;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = -1453108511L;

  /**
   * No field is left unset: numbers at zero, strings empty, zero dates and amounts.
   */
  public ReassessmentResultDetails() {

    // Every field is set here, so none is null on a new struct; numbers are zero and strings
    // empty.
    financialCompID = 0L;
    caseID = 0L;
    relatedReference = "";
    // False by default, so an unset struct reads as an underpayment.
    overpaymentInd = false;
    // The amount and all three dates start at the shared zero constants, not null.
    amount = Money.kZeroMoney;
    coverPeriodFrom = Date.kZeroDate;
    coverPeriodTo = Date.kZeroDate;
    reassessmentDate = Date.kZeroDate;
    caseNomineeID = 0L;
    concernRoleID = 0L;
    nomineeName = "";
    // Starting at zero, a new struct reads as not yet issued.
    finInstructionID = 0L;
    statusCode = "";
  }

}

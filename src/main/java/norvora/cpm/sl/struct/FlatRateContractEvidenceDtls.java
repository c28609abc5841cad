package norvora.cpm.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * FlatRateContractEvidenceDtls" is a structure used with the entity and holds
 * the details of a logical grouping of data elements.
 */
public final class FlatRateContractEvidenceDtls
  extends Struct<FlatRateContractEvidenceDtls> {

  // ___________________________________________________________________________
  /** Unique Identifier */
  public long contractEvidenceID = 0;

  // ___________________________________________________________________________
  /** Unique Identifier */
  public long contractVersionID = 0;

  // ___________________________________________________________________________
  /** Flat Rate Payment amount */
  public Money paymentAmount = Money.kZeroMoney;

  // ___________________________________________________________________________
  /** "IsTotalContractedAmount" indicator. */
  public boolean isTotalContractedAmount = false;

  // ___________________________________________________________________________
  /** "IsYearlyPayment" indicator. */
  public boolean isYearlyPayment = false;

  // ___________________________________________________________________________
  /** The date when the evidence & corresponding versions become active */
  public Date startDate = Date.kZeroDate;

  // ___________________________________________________________________________
  /** The date when the evidence & corresponding versions stop being active */
  public Date endDate = Date.kZeroDate;

  // ___________________________________________________________________________
  /** "IsOnceOffType" indicator. */
  public boolean isOnceOffType = false;

  // ___________________________________________________________________________
  /** "MonthlyPayment" indicator. */
  public boolean isMonthlyPayment = false;

  // ___________________________________________________________________________
  /** "BiWeeklyPayment" indicator. */
  public boolean isBiWeeklyPayment = false;

  // ___________________________________________________________________________
  /** "QuarterlyPayment" indicator. */
  public boolean isQuarterlyPayment = false;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 50219582L;

}

package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details of a financial component record: an amount a case pays (or recovers from) a nominee for a period, as a reassessment works it out.
 */
public final class FinancialComponentDtls extends Struct<FinancialComponentDtls> {

  /**
   * The financial component ID.
   */
  public long financialCompID;

  /**
   * The type of component (code table FINCOMPONENTTYPE).
   */
  public String typeCode;

  /**
   * The case that pays.
   */
  public long caseID;

  /**
   * The participant paid (the nominee's participant).
   */
  public long concernRoleID;

  /**
   * The case nominee paid.
   */
  public long caseNomineeID;

  /**
   * The amount: positive to pay, negative to recover.
   */
  public Money amount;

  /**
   * The first day of the period the component covers.
   */
  public Date startDate;

  /**
   * The last day of the period the component covers.
   */
  public Date endDate;

  /**
   * The status (code table ILISTATUS: unprocessed until its line item is made).
   */
  public String statusCode;

  /**
   * The date it was made.
   */
  public Date creationDate;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Fixed for Java serialization. Changing it stops components serialized earlier from reading
   * back.
   */
  private static final long serialVersionUID = 1972417174L;

  /**
   * No field is left unset: numbers at zero, strings empty, zero dates and amounts.
   */
  public FinancialComponentDtls() {

    financialCompID = 0L;
    typeCode = "";
    caseID = 0L;
    concernRoleID = 0L;
    caseNomineeID = 0L;
    // The amount starts at zero money. Because the sign alone says pay or recover, zero does
    // neither.
    amount = Money.kZeroMoney;
    // The period bounds start at the zero date. Both must be set before the period means anything.
    startDate = Date.kZeroDate;
    endDate = Date.kZeroDate;
    // Status starts empty, not at the unprocessed code, so a new component needs its status set
    // explicitly.
    statusCode = "";
    creationDate = Date.kZeroDate;
    versionNo = 0;
  }

}

package norvora.core.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * An instruction line item of a case that is not yet processed (not yet issued in a payment or
 * a liability), as a page lists it.
 */
public final class UnprocessedILIDetails extends Struct<UnprocessedILIDetails> {

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = 1784402217L;

  /**
   * The instruction line item.
   */
  public long instructLineItemID;

  /**
   * The case the item belongs to.
   */
  public long caseID;

  /**
   * The financial component the item comes from.
   */
  public long financialCompID;

  /**
   * The type of the item (code table ILITYPE).
   */
  public String instructionLineItemType;

  /**
   * The category of the item: payment or liability (code table ILICATEGORY).
   */
  public String instructLineItemCategory;

  /**
   * Credit or debit (code table CREDITDEBIT).
   */
  public String creditDebitType;

  /**
   * The amount of the item.
   */
  public Money amount;

  /**
   * The part of the amount not yet processed.
   */
  public Money unprocessedAmount;

  /**
   * The start of the period the item covers.
   */
  public Date coverPeriodFrom;

  /**
   * The end of the period the item covers.
   */
  public Date coverPeriodTo;

  /**
   * The date the item is due.
   */
  public Date dueDate;

  /**
   * The date the item takes effect.
   */
  public Date effectiveDate;

  /**
   * The status of the item (code table ILISTATUS).
   */
  public String statusCode;

  /**
   * How the item is delivered (code table METHODOFDELIVERY).
   */
  public String deliveryMethodType;

  /**
   * The case nominee the item is paid to.
   */
  public long caseNomineeID;

  /**
   * The concern role the item is paid to or recovered from.
   */
  public long concernRoleID;

  /**
   * The name of that concern role.
   */
  public String concernRoleName;

  /**
   * The version of the item.
   */
  public int versionNo;

  /**
   * No field is left unset.
   */
  public UnprocessedILIDetails() {
    // Every field is set here, so none is null on a new struct: IDs and versionNo zero, codes
    // empty.
    instructLineItemID = 0L;
    caseID = 0L;
    financialCompID = 0L;
    instructionLineItemType = "";
    instructLineItemCategory = "";
    creditDebitType = "";
    // Both amounts start at kZeroMoney rather than null.
    amount = Money.kZeroMoney;
    unprocessedAmount = Money.kZeroMoney;
    // All four dates start at kZeroDate, so date checks must test for it rather than for null.
    coverPeriodFrom = Date.kZeroDate;
    coverPeriodTo = Date.kZeroDate;
    dueDate = Date.kZeroDate;
    effectiveDate = Date.kZeroDate;
    statusCode = "";
    deliveryMethodType = "";
    caseNomineeID = 0L;
    concernRoleID = 0L;
    concernRoleName = "";
    versionNo = 0;
  }
}

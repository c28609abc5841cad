package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details of an instruction line item record.
 */
public final class InstructionLineItemDtls extends Struct<InstructionLineItemDtls> {

  /**
   * The adjustment frequency.
   */
  public String adjustmentFrequency;

  /**
   * Indicator: adjustment.
   */
  public boolean adjustmentInd;

  /**
   * The amount.
   */
  public Money amount;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The case nominee ID.
   */
  public long caseNomineeID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The cover period from.
   */
  public Date coverPeriodFrom;

  /**
   * The cover period to.
   */
  public Date coverPeriodTo;

  /**
   * The creation date.
   */
  public Date creationDate;

  /**
   * The credit debit type.
   */
  public String creditDebitType;

  /**
   * The currency exchange ID.
   */
  public long currencyExchangeID;

  /**
   * The currency type code.
   */
  public String currencyTypeCode;

  /**
   * The delivery method type.
   */
  public String deliveryMethodType;

  /**
   * The due date.
   */
  public Date dueDate;

  /**
   * The effective date.
   */
  public Date effectiveDate;

  /**
   * The financial component ID.
   */
  public long financialCompID;

  /**
   * The financial instruction ID.
   */
  public long finInstructionID;

  /**
   * The fund ID.
   */
  public long fundID;

  /**
   * The instruction line item type.
   */
  public String instructionLineItemType;

  /**
   * The instruction line item category.
   */
  public String instructLineItemCategory;

  /**
   * The instruction line item ID.
   */
  public long instructLineItemID;

  /**
   * Indicator: instrument gen.
   */
  public boolean instrumentGenInd;

  /**
   * The maximum amount.
   */
  public Money maximumAmount;

  /**
   * The next adjustment date.
   */
  public Date nextAdjustmentDate;

  /**
   * The primary client ID.
   */
  public long primaryClientID;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The unprocessed amount.
   */
  public Money unprocessedAmount;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Fixed for Java serialization. Changing it stops line items serialized earlier from reading
   * back.
   */
  private static final long serialVersionUID = 1131961869L;

  /**
   * No field is left unset: numbers at zero, indicators false, strings empty, dates at the zero
   * date and amounts at zero money.
   */
  public InstructionLineItemDtls() {

    adjustmentFrequency = "";
    adjustmentInd = false;
    // The amount, maximum and unprocessed amount all start at zero money, so arithmetic on an
    // unfilled item needs no null checks.
    amount = Money.kZeroMoney;
    caseID = 0L;
    caseNomineeID = 0L;
    concernRoleID = 0L;
    // The cover period starts with both ends at the zero date. An item with unset bounds covers no
    // real period.
    coverPeriodFrom = Date.kZeroDate;
    coverPeriodTo = Date.kZeroDate;
    creationDate = Date.kZeroDate;
    creditDebitType = "";
    currencyExchangeID = 0L;
    currencyTypeCode = "";
    deliveryMethodType = "";
    // The due, effective and next adjustment dates also start at the zero date, not today.
    dueDate = Date.kZeroDate;
    effectiveDate = Date.kZeroDate;
    // Link IDs such as the financial component, instruction and fund start at zero, so an unset
    // link reads as zero.
    financialCompID = 0L;
    finInstructionID = 0L;
    fundID = 0L;
    instructionLineItemType = "";
    instructLineItemCategory = "";
    instructLineItemID = 0L;
    // Both indicators start false until the caller sets them.
    instrumentGenInd = false;
    maximumAmount = Money.kZeroMoney;
    nextAdjustmentDate = Date.kZeroDate;
    primaryClientID = 0L;
    statusCode = "";
    unprocessedAmount = Money.kZeroMoney;
    // The version starts at zero. It does not come from storage until a caller sets it.
    versionNo = 0;
  }

}

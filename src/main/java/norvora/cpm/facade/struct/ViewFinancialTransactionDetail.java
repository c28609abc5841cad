package norvora.cpm.facade.struct;

/**
 * View Financial Transaction Detail.
 *
 */
public final class
  ViewFinancialTransactionDetail extends norvora.util.type.struct.Struct<ViewFinancialTransactionDetail> {

  /** unique identifier of a transaction instruction */
  public long finInstructionid;

  /** instruction line item type */
  public String instructionLineItemType;

  /** instruction line item category */
  public String instructLineItemCategory;

  /** financial transaction cover start date */
  public norvora.util.type.Date coverperiodFrom;

  /** financial transaction cover end date */
  public norvora.util.type.Date coverperiodTo;

  /** product type */
  public String productType;

  /** financial total for costs deducted */
  public norvora.util.type.Money deductedAmount;

  /** financial total for gross amounts */
  public norvora.util.type.Money amount;

  /** unique identifier of a transaction instruction line item */
  public long ILIID;

  /** related reference */
  public String relatedReference;

  /** case identifier */
  public long caseID;

  /** the type of payment created */
  public String paymentTypeCode;

  /** hold Breakdownindicator is enabled option */
  public boolean breakdownDispIndOpt;

  /**
   * Both money fields start at kZeroMoney, both cover period dates at the zero date, and every ID
   * at zero.
   */
  public ViewFinancialTransactionDetail () {
    super ();
    this.finInstructionid = 0L;
    this.instructionLineItemType = "";
    this.instructLineItemCategory = "";
    this.coverperiodFrom = norvora.util.type.Date.kZeroDate;
    this.coverperiodTo = norvora.util.type.Date.kZeroDate;
    this.productType = "";
    this.deductedAmount = norvora.util.type.Money.kZeroMoney;
    this.amount = norvora.util.type.Money.kZeroMoney;
    this.ILIID = 0L;
    this.relatedReference = "";
    this.caseID = 0L;
    this.paymentTypeCode = "";
    // The breakdown display flag starts false.
    this.breakdownDispIndOpt = false;
  }

  private static final long serialVersionUID = -1086061728L;

} // class ViewFinancialTransactionDetail

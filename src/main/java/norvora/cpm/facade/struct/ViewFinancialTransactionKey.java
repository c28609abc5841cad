package norvora.cpm.facade.struct;

/**
 * View Financial Transaction search key.
 */
public final class
  ViewFinancialTransactionKey extends norvora.util.type.struct.Struct<ViewFinancialTransactionKey> {

  /** unique identifier of a financial transaction */
  public long financialInstructionID;

  /** instruction line item type */
  public String iliType;

  /**
   * The instruction ID starts at zero and the line item type starts empty.
   */
  public ViewFinancialTransactionKey () {
    super ();
    this.financialInstructionID = 0L;
    this.iliType = "";
  }

  private static final long serialVersionUID = 137040931L;

} // class ViewFinancialTransactionKey

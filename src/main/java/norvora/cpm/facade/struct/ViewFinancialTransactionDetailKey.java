package norvora.cpm.facade.struct;

/**
 * Structure of View Financial Transaction Breakdown Detail.
 */
public final class
  ViewFinancialTransactionDetailKey extends norvora.util.type.struct.Struct<ViewFinancialTransactionDetailKey> {

  /** related reference */
  public String relatedReference;

  /** unique identifier of a transaction instruction line item */
  public long iliID;

  /** related product type */
  public String productType;

  /** case identifier */
  public long caseID;

  /** instruction line item category */
  public String iliCategory;

  /** instruction line item type */
  public String iliType;

  /** concern role identifier */
  public long concernRoleID;

  /**
   * All IDs start at zero and every string starts empty.
   */
  public ViewFinancialTransactionDetailKey () {
    super ();
    this.relatedReference = "";
    this.iliID = 0L;
    this.productType = "";
    this.caseID = 0L;
    this.iliCategory = "";
    this.iliType = "";
    this.concernRoleID = 0L;
  }

  private static final long serialVersionUID = -744079113L;

} // class ViewFinancialTransactionDetailKey

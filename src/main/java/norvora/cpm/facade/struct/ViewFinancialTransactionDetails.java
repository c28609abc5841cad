/*
 * Wraps a list of financial transaction rows, one ViewFinancialTransactionDetail per entry, in a
 * single struct.
 */
package norvora.cpm.facade.struct;

/**
 * View Financial Transaction Details.
 *
 */
public final class
  ViewFinancialTransactionDetails extends norvora.util.type.struct.Struct<ViewFinancialTransactionDetails> {

  /** structure with Financial Transaction details */
  public final norvora.util.type.ValueList<ViewFinancialTransactionDetail> dtls;

  public ViewFinancialTransactionDetails () {
    super ();
    // The list is built here and the field is final, so each instance holds exactly one list,
    // empty until entries are added.
    this.dtls = new norvora.util.type.ValueList<ViewFinancialTransactionDetail>(ViewFinancialTransactionDetail.class);
  }

  private static final long serialVersionUID = -666657559L;

} // class ViewFinancialTransactionDetails

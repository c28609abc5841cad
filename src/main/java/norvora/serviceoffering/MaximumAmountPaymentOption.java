package norvora.serviceoffering;

/**
 * Codes of the code table {@code MaximumAmountPaymentOption}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class MaximumAmountPaymentOption {

  /** The name of the code table. */
  public static final String TABLENAME = "MaximumAmountPaymentOption";

  /** Do Not Pay. */
  public static final String DONOTPAY = "MXAPO1";

  /** Maximum Amount. */
  public static final String MAXAMOUNT = "MXAPO2";

  /** Not instantiated. */
  private MaximumAmountPaymentOption() {
  }
}

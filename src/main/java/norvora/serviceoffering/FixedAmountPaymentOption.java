package norvora.serviceoffering;

/**
 * Codes of the code table {@code FixedAmountPaymentOption}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class FixedAmountPaymentOption {

  /** The name of the code table. */
  public static final String TABLENAME = "FixedAmountPaymentOption";

  /** As Billed. */
  public static final String ASBILLED = "FAPO1";

  /** Fixed Amount. */
  public static final String FIXEDAMOUNT = "FAPO2";

  /** Not instantiated. */
  private FixedAmountPaymentOption() {
  }
}

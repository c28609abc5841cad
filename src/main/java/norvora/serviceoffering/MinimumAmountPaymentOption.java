package norvora.serviceoffering;

/**
 * Codes of the code table {@code MinimumAmountPaymentOption}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class MinimumAmountPaymentOption {

  /** The name of the code table. */
  public static final String TABLENAME = "MinimumAmountPaymentOption";

  /** As Billed. */
  public static final String ASBILLED = "MNAPO1";

  /** Minimum Amount. */
  public static final String MINAMOUNT = "MNAPO2";

  /** Not instantiated. */
  private MinimumAmountPaymentOption() {
  }
}

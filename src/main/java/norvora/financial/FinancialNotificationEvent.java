package norvora.financial;

/**
 * Codes of the code table {@code FinancialNotificationEvent}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class FinancialNotificationEvent {

  /** The name of the code table. */
  public static final String TABLENAME = "FinancialNotificationEvent";

  /** Roster Line Item Correction Overpayment. */
  public static final String PRLIC_OVERPAYMENT = "FNE1";

  /** Roster Line Item Correction Underpayment. */
  public static final String PRLIC_UNDERPAYMENT = "FNE2";

  /** Service Invoice Line Item Correction Overpayment. */
  public static final String SILIC_OVERPAYMENT = "FNE3";

  /** Service Invoice Line Item Correction Payment. */
  public static final String SILIC_PAYMENT = "FNE4";

  /** Service Invoice Line Item Correction Underpayment. */
  public static final String SILIC_UNDERPAYMENT = "FNE5";

  /** Service Invoice Line Item Denied. */
  public static final String SILI_DENIED = "FNE6";

  /** Not instantiated. */
  private FinancialNotificationEvent() {
  }
}

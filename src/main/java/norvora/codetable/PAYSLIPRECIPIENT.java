package norvora.codetable;

/**
 * Codes of the code table {@code PAYSLIPRECIPIENT}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PAYSLIPRECIPIENT {

  /** The name of the code table. */
  public static final String TABLENAME = "PAYSLIPRECIPIENT";

  /** Recipient. */
  public static final String RECIPIENT = "PR1";

  /** Not instantiated. */
  private PAYSLIPRECIPIENT() {
  }
}

package norvora.codetable;

/**
 * Codes of the code table {@code PAYSLIPINSTRUCTIONSTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PAYSLIPINSTRUCTIONSTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "PAYSLIPINSTRUCTIONSTATUS";

  /** Pending Issue. */
  public static final String PENDINGISSUE = "PIS1";

  /** Issue. */
  public static final String ISSUE = "PIS2";

  /** Not instantiated. */
  private PAYSLIPINSTRUCTIONSTATUS() {
  }
}

package norvora.codetable;

/**
 * Codes of the code table {@code PRODUCTTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PRODUCTTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "PRODUCTTYPE";

  /** Benefit Overpayment. */
  public static final String BENEFITOVERPAYMENT = "PTY1";

  /** Benefit Underpayment. */
  public static final String BENEFITUNDERPAYMENT = "PTY2";

  /** Provider Attendance. */
  public static final String PROVIDERATTENDANCE = "PTY3";

  /** Provider Contract. */
  public static final String PROVIDERCONTRACT = "PTY4";

  /** Provider Invoice. */
  public static final String PROVIDERINVOICE = "PTY5";

  /** Provider Placement. */
  public static final String PROVIDERPLACEMENT = "PTY6";

  /** Not instantiated. */
  private PRODUCTTYPE() {
  }
}

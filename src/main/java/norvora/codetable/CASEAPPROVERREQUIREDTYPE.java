package norvora.codetable;

/**
 * Codes of the code table {@code CASEAPPROVERREQUIREDTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CASEAPPROVERREQUIREDTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "CASEAPPROVERREQUIREDTYPE";

  /** The default code: User. */
  public static final String DEFAULTCODE = "CARRT2";

  /** Supervisor. */
  public static final String SUPERVISOR = "CARRT1";

  /** Not instantiated. */
  private CASEAPPROVERREQUIREDTYPE() {
  }
}

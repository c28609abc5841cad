package norvora.codetable;

/**
 * Codes of the code table {@code CASEEVENTTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CASEEVENTTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "CASEEVENTTYPE";

  /** Case Approval. */
  public static final String CASEAPPROVAL = "CET1";

  /** Submit for Approval. */
  public static final String SUBMITFORAPPROVAL = "CET2";

  /** Not instantiated. */
  private CASEEVENTTYPE() {
  }
}

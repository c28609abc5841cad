package norvora.codetable;

/**
 * Codes of the code table {@code APPROVALOUTCOMECODE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class APPROVALOUTCOMECODE {

  /** The name of the code table. */
  public static final String TABLENAME = "APPROVALOUTCOMECODE";

  /** Decision Approved. */
  public static final String DECISIONAPPROVED = "AOC1";

  /** Not instantiated. */
  private APPROVALOUTCOMECODE() {
  }
}

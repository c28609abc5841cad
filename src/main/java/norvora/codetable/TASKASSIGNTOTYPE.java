package norvora.codetable;

/**
 * Codes of the code table {@code TASKASSIGNTOTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class TASKASSIGNTOTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "TASKASSIGNTOTYPE";

  /** User. */
  public static final String USER = "TATT1";

  /** Not instantiated. */
  private TASKASSIGNTOTYPE() {
  }
}

package norvora.codetable;

/**
 * Codes of the code table {@code TASKPRIORITY}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class TASKPRIORITY {

  /** The name of the code table. */
  public static final String TABLENAME = "TASKPRIORITY";

  /** Normal. */
  public static final String NORMAL = "TP1";

  /** Not instantiated. */
  private TASKPRIORITY() {
  }
}

package norvora.provider;

/**
 * Codes of the code table {@code PRLIStatus}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PRLIStatus {

  /** The name of the code table. */
  public static final String TABLENAME = "PRLIStatus";

  /** Open. */
  public static final String OPEN = "PRLIS1";

  /** Pending Approval. */
  public static final String PENDINGAPPROVAL = "PRLIS2";

  /** Not instantiated. */
  private PRLIStatus() {
  }
}

package norvora.codetable;

/**
 * Codes of the code table {@code CONCERNROLESTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CONCERNROLESTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "CONCERNROLESTATUS";

  /** Closed. */
  public static final String CLOSED = "CRS2";

  /** Not instantiated. */
  private CONCERNROLESTATUS() {
  }
}

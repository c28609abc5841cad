package norvora.codetable;

/**
 * Codes of the code table {@code ADMINROLESTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ADMINROLESTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "ADMINROLESTATUS";

  /** Active. */
  public static final String ACTIVE = "ARS1";

  /** Closed. */
  public static final String CLOSED = "ARS2";

  /** Not instantiated. */
  private ADMINROLESTATUS() {
  }
}

package norvora.codetable;

/**
 * Codes of the code table {@code PROVISIONMETHOD}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PROVISIONMETHOD {

  /** The name of the code table. */
  public static final String TABLENAME = "PROVISIONMETHOD";

  /** Not instantiated. */
  private PROVISIONMETHOD() {
  }
}

package norvora.codetable;

/**
 * Codes of the code table {@code CREDITTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CREDITTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "CREDITTYPE";

  /** Not instantiated. */
  private CREDITTYPE() {
  }
}

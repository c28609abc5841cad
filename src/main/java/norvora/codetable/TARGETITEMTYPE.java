package norvora.codetable;

/**
 * Codes of the code table {@code TARGETITEMTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class TARGETITEMTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "TARGETITEMTYPE";

  /** User. */
  public static final String USER = "TIT1";

  /** Not instantiated. */
  private TARGETITEMTYPE() {
  }
}

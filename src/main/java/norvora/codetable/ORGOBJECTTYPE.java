package norvora.codetable;

/**
 * Codes of the code table {@code ORGOBJECTTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ORGOBJECTTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "ORGOBJECTTYPE";

  /** User. */
  public static final String USER = "OOT2";

  /** Not instantiated. */
  private ORGOBJECTTYPE() {
  }
}

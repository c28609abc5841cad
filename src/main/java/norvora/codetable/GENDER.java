package norvora.codetable;

/**
 * Codes of the code table {@code GENDER}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class GENDER {

  /** The name of the code table. */
  public static final String TABLENAME = "GENDER";

  /** Not instantiated. */
  private GENDER() {
  }
}

package norvora.codetable;

/**
 * Codes of the code table {@code PRODUCTNAME}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PRODUCTNAME {

  /** The name of the code table. */
  public static final String TABLENAME = "PRODUCTNAME";

  /** Not instantiated. */
  private PRODUCTNAME() {
  }
}

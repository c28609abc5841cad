package norvora.codetable;

/**
 * Codes of the code table {@code CASEDECISIONSTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CASEDECISIONSTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "CASEDECISIONSTATUS";

  /** Current. */
  public static final String CURRENT = "CDS1";

  /** Not instantiated. */
  private CASEDECISIONSTATUS() {
  }
}

package norvora.codetable;

/**
 * Codes of the code table {@code CASEDECISIONINITREASONCODE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CASEDECISIONINITREASONCODE {

  /** The name of the code table. */
  public static final String TABLENAME = "CASEDECISIONINITREASONCODE";

  /** Release. */
  public static final String RELEASE = "CDIRC1";

  /** Not instantiated. */
  private CASEDECISIONINITREASONCODE() {
  }
}

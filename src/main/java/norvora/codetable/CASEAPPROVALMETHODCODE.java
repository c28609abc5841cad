package norvora.codetable;

/**
 * Codes of the code table {@code CASEAPPROVALMETHODCODE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CASEAPPROVALMETHODCODE {

  /** The name of the code table. */
  public static final String TABLENAME = "CASEAPPROVALMETHODCODE";

  /** Automated. */
  public static final String AUTOMATED = "CAMC1";

  /** Manual. */
  public static final String MANUAL = "CAMC2";

  /** Not instantiated. */
  private CASEAPPROVALMETHODCODE() {
  }
}

package norvora.codetable;

/**
 * Codes of the code table {@code CASESTATUSSEARCH}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CASESTATUSSEARCH {

  /** The name of the code table. */
  public static final String TABLENAME = "CASESTATUSSEARCH";

  /** Active. */
  public static final String ACTIVE = "CSS1";

  /** Not instantiated. */
  private CASESTATUSSEARCH() {
  }
}

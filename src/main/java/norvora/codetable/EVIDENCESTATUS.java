package norvora.codetable;

/**
 * Codes of the code table {@code EVIDENCESTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class EVIDENCESTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "EVIDENCESTATUS";

  /** Unapproved. */
  public static final String UNAPPROVED = "ES1";

  /** Not instantiated. */
  private EVIDENCESTATUS() {
  }
}

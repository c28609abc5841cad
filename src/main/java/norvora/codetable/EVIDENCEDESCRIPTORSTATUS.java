package norvora.codetable;

/**
 * Codes of the code table {@code EVIDENCEDESCRIPTORSTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class EVIDENCEDESCRIPTORSTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "EVIDENCEDESCRIPTORSTATUS";

  /** Active. */
  public static final String ACTIVE = "EDS1";

  /** Not instantiated. */
  private EVIDENCEDESCRIPTORSTATUS() {
  }
}

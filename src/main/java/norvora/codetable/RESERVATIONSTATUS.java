package norvora.codetable;

/**
 * Codes of the code table {@code RESERVATIONSTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class RESERVATIONSTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "RESERVATIONSTATUS";

  /** Active. */
  public static final String ACTIVE = "RSS1";

  /** Not instantiated. */
  private RESERVATIONSTATUS() {
  }
}

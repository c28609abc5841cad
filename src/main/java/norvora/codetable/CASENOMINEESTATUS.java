package norvora.codetable;

/**
 * Codes of the code table {@code CASENOMINEESTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CASENOMINEESTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "CASENOMINEESTATUS";

  /** The default code: Active. */
  public static final String DEFAULTCODE = "CANS1";

  /** Not instantiated. */
  private CASENOMINEESTATUS() {
  }
}

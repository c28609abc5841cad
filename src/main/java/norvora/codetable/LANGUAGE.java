package norvora.codetable;

/**
 * Codes of the code table {@code LANGUAGE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class LANGUAGE {

  /** The name of the code table. */
  public static final String TABLENAME = "LANGUAGE";

  /** The default code: English. */
  public static final String DEFAULTCODE = "LAN1";

  /** Not instantiated. */
  private LANGUAGE() {
  }
}

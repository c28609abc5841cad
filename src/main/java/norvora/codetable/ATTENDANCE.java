package norvora.codetable;

/**
 * Codes of the code table {@code ATTENDANCE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ATTENDANCE {

  /** The name of the code table. */
  public static final String TABLENAME = "ATTENDANCE";

  /** The default code: Present. */
  public static final String DEFAULTCODE = "ATT1";

  /** Not instantiated. */
  private ATTENDANCE() {
  }
}

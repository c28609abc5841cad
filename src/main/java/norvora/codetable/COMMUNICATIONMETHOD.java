package norvora.codetable;

/**
 * Codes of the code table {@code COMMUNICATIONMETHOD}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class COMMUNICATIONMETHOD {

  /** The name of the code table. */
  public static final String TABLENAME = "COMMUNICATIONMETHOD";

  /** Hard Copy. */
  public static final String HARDCOPY = "CM2";

  /** Not instantiated. */
  private COMMUNICATIONMETHOD() {
  }
}

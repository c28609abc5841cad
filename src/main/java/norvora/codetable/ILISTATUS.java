package norvora.codetable;

/**
 * Codes of the code table {@code ILISTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ILISTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "ILISTATUS";

  /** Unprocessed. */
  public static final String UNPROCESSED = "ILS1";

  /** Processed. */
  public static final String PROCESSED = "ILS2";

  /** Not instantiated. */
  private ILISTATUS() {
  }
}

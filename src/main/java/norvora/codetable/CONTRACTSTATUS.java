package norvora.codetable;

/**
 * Codes of the code table {@code CONTRACTSTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CONTRACTSTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "CONTRACTSTATUS";

  /** Live. */
  public static final String LIVE = "CNS3";

  /** Expired. */
  public static final String EXPIRED = "CNS5";

  /** Not instantiated. */
  private CONTRACTSTATUS() {
  }
}

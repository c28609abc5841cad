package norvora.codetable;

/**
 * Codes of the code table {@code SERVICEDELIVERYSTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class SERVICEDELIVERYSTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "SERVICEDELIVERYSTATUS";

  /** Open. */
  public static final String OPEN = "SDS1";

  /** Completed. */
  public static final String COMPLETED = "SDS5";

  /** Cancelled. */
  public static final String CANCELLED = "SDS6";

  /** Not instantiated. */
  private SERVICEDELIVERYSTATUS() {
  }
}

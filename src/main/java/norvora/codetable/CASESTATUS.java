package norvora.codetable;

/**
 * Codes of the code table {@code CASESTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CASESTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "CASESTATUS";

  /** Open. */
  public static final String OPEN = "CS2";

  /** Approved. */
  public static final String APPROVED = "CS3";

  /** Completed. */
  public static final String COMPLETED = "CS4";

  /** Closed. */
  public static final String CLOSED = "CS5";

  /** Delayed Processing. */
  public static final String DELAYEDPROC = "CS6";

  /** Not instantiated. */
  private CASESTATUS() {
  }
}

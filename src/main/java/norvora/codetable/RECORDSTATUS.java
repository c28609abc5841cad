package norvora.codetable;

/**
 * Codes of the code table {@code RECORDSTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class RECORDSTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "RECORDSTATUS";

  /** The default code: Normal. */
  public static final String DEFAULTCODE = "RST1";

  /** Normal. */
  public static final String NORMAL = "RST1";

  /** Cancelled. */
  public static final String CANCELLED = "RST2";

  /** Not instantiated. */
  private RECORDSTATUS() {
  }
}

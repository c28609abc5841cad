package norvora.codetable;

/**
 * Codes of the code table {@code CASEEVENTSTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CASEEVENTSTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "CASEEVENTSTATUS";

  /** Active. */
  public static final String ACTIVE = "CES1";

  /** Not instantiated. */
  private CASEEVENTSTATUS() {
  }
}

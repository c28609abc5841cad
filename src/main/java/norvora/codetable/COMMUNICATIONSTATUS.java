package norvora.codetable;

/**
 * Codes of the code table {@code COMMUNICATIONSTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class COMMUNICATIONSTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "COMMUNICATIONSTATUS";

  /** Draft. */
  public static final String DRAFT = "CST1";

  /** Sent. */
  public static final String SENT = "CST2";

  /** Not instantiated. */
  private COMMUNICATIONSTATUS() {
  }
}

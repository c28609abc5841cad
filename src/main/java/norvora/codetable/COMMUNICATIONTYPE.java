package norvora.codetable;

/**
 * Codes of the code table {@code COMMUNICATIONTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class COMMUNICATIONTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "COMMUNICATIONTYPE";

  /** Letter. */
  public static final String LETTER = "CTY1";

  /** Not instantiated. */
  private COMMUNICATIONTYPE() {
  }
}

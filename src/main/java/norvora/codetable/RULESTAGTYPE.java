package norvora.codetable;

/**
 * Codes of the code table {@code RULESTAGTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class RULESTAGTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "RULESTAGTYPE";

  /** Double. */
  public static final String DOUBLE = "DOUBLE";

  /** Money. */
  public static final String MONEY = "MONEY";

  /** Not instantiated. */
  private RULESTAGTYPE() {
  }
}

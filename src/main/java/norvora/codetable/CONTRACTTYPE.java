package norvora.codetable;

/**
 * Codes of the code table {@code CONTRACTTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CONTRACTTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "CONTRACTTYPE";

  /** Flat Rate. */
  public static final String FLATRATE = "CTP1";

  /** Not instantiated. */
  private CONTRACTTYPE() {
  }
}

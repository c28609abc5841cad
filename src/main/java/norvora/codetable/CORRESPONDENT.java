package norvora.codetable;

/**
 * Codes of the code table {@code CORRESPONDENT}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CORRESPONDENT {

  /** The name of the code table. */
  public static final String TABLENAME = "CORRESPONDENT";

  /** Client. */
  public static final String CLIENT = "COR1";

  /** Not instantiated. */
  private CORRESPONDENT() {
  }
}

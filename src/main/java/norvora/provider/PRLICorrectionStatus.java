package norvora.provider;

/**
 * Codes of the code table {@code PRLICorrectionStatus}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PRLICorrectionStatus {

  /** The name of the code table. */
  public static final String TABLENAME = "PRLICorrectionStatus";

  /** Open. */
  public static final String OPEN = "PRLIS1";

  /** Not instantiated. */
  private PRLICorrectionStatus() {
  }
}

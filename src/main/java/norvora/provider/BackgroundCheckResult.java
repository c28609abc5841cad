package norvora.provider;

/**
 * Codes of the code table {@code BackgroundCheckResult}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class BackgroundCheckResult {

  /** The name of the code table. */
  public static final String TABLENAME = "BackgroundCheckResult";

  /** Pass. */
  public static final String PASS = "BCR1";

  /** Not instantiated. */
  private BackgroundCheckResult() {
  }
}

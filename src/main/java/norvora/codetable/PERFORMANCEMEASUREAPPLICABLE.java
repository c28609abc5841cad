package norvora.codetable;

/**
 * Codes of the code table {@code PERFORMANCEMEASUREAPPLICABLE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PERFORMANCEMEASUREAPPLICABLE {

  /** The name of the code table. */
  public static final String TABLENAME = "PERFORMANCEMEASUREAPPLICABLE";

  /** Not instantiated. */
  private PERFORMANCEMEASUREAPPLICABLE() {
  }
}

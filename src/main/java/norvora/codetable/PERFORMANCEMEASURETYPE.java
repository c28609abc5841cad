package norvora.codetable;

/**
 * Codes of the code table {@code PERFORMANCEMEASURETYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PERFORMANCEMEASURETYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "PERFORMANCEMEASURETYPE";

  /** Not instantiated. */
  private PERFORMANCEMEASURETYPE() {
  }
}

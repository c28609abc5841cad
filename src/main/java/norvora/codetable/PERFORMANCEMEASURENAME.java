package norvora.codetable;

/**
 * Codes of the code table {@code PERFORMANCEMEASURENAME}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PERFORMANCEMEASURENAME {

  /** The name of the code table. */
  public static final String TABLENAME = "PERFORMANCEMEASURENAME";

  /** Not instantiated. */
  private PERFORMANCEMEASURENAME() {
  }
}

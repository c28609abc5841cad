package norvora.codetable;

/**
 * Codes of the code table {@code LOCATIONACCESSTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class LOCATIONACCESSTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "LOCATIONACCESSTYPE";

  /** Maintain. */
  public static final String MAINTAIN = "LAT1";

  /** Read. */
  public static final String READ = "LAT2";

  /** Not instantiated. */
  private LOCATIONACCESSTYPE() {
  }
}

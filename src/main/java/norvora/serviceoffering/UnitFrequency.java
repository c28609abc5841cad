package norvora.serviceoffering;

/**
 * Codes of the code table {@code UnitFrequency}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class UnitFrequency {

  /** The name of the code table. */
  public static final String TABLENAME = "UnitFrequency";

  /** Not instantiated. */
  private UnitFrequency() {
  }
}

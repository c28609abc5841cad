package norvora.serviceoffering;

/**
 * Codes of the code table {@code UnitOfMeasure}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class UnitOfMeasure {

  /** The name of the code table. */
  public static final String TABLENAME = "UnitOfMeasure";

  /** Not instantiated. */
  private UnitOfMeasure() {
  }
}

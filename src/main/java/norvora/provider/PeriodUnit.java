package norvora.provider;

/**
 * Codes of the code table {@code PeriodUnit}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PeriodUnit {

  /** The name of the code table. */
  public static final String TABLENAME = "PeriodUnit";

  /** Not instantiated. */
  private PeriodUnit() {
  }
}

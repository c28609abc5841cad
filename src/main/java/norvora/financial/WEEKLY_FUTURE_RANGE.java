package norvora.financial;

/**
 * Codes of the code table {@code WEEKLY_FUTURE_RANGE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class WEEKLY_FUTURE_RANGE {

  /** The name of the code table. */
  public static final String TABLENAME = "WEEKLY_FUTURE_RANGE";

  /** Not instantiated. */
  private WEEKLY_FUTURE_RANGE() {
  }
}

package norvora.codetable;

/**
 * Codes of the code table {@code PRODUCTDELIVERYCATEGORY}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PRODUCTDELIVERYCATEGORY {

  /** The name of the code table. */
  public static final String TABLENAME = "PRODUCTDELIVERYCATEGORY";

  /** Claim. */
  public static final String CLAIM = "PDC1";

  /** Liability. */
  public static final String LIABILITY = "PDC2";

  /** Not instantiated. */
  private PRODUCTDELIVERYCATEGORY() {
  }
}

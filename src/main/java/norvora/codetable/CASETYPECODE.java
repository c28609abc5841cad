package norvora.codetable;

/**
 * Codes of the code table {@code CASETYPECODE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CASETYPECODE {

  /** The name of the code table. */
  public static final String TABLENAME = "CASETYPECODE";

  /** Product Delivery. */
  public static final String PRODUCTDELIVERY = "CTC1";

  /** Not instantiated. */
  private CASETYPECODE() {
  }
}

package norvora.codetable;

/**
 * Codes of the code table {@code CASETRANSACTIONEVENTS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CASETRANSACTIONEVENTS {

  /** The name of the code table. */
  public static final String TABLENAME = "CASETRANSACTIONEVENTS";

  /** Product Delivery Submitted. */
  public static final String PRODUCTDELIVERY_SUBMIT = "CTE1";

  /** Not instantiated. */
  private CASETRANSACTIONEVENTS() {
  }
}

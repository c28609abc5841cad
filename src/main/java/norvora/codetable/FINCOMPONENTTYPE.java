package norvora.codetable;

/**
 * Codes of the code table {@code FINCOMPONENTTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class FINCOMPONENTTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "FINCOMPONENTTYPE";

  /** Contract Payment. */
  public static final String CONTRACTPAYMENT = "FCT1";

  /** Invoice Payment. */
  public static final String INVOICEPAYMENT = "FCT2";

  /** Not instantiated. */
  private FINCOMPONENTTYPE() {
  }
}

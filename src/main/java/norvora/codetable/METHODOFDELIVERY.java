package norvora.codetable;

/**
 * Codes of the code table {@code METHODOFDELIVERY}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class METHODOFDELIVERY {

  /** The name of the code table. */
  public static final String TABLENAME = "METHODOFDELIVERY";

  /** Electronic Funds Transfer. */
  public static final String EFT = "MOD1";

  /** Not instantiated. */
  private METHODOFDELIVERY() {
  }
}

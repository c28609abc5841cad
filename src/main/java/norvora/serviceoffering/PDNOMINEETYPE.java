package norvora.serviceoffering;

/**
 * Codes of the code table {@code PDNOMINEETYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PDNOMINEETYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "PDNOMINEETYPE";

  /** Invoice Nominees. */
  public static final String INVOICENOMINEES = "PNT1";

  /** Not instantiated. */
  private PDNOMINEETYPE() {
  }
}

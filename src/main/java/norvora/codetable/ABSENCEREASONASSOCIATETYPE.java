package norvora.codetable;

/**
 * Codes of the code table {@code ABSENCEREASONASSOCIATETYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ABSENCEREASONASSOCIATETYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "ABSENCEREASONASSOCIATETYPE";

  /** Service Offering. */
  public static final String SERVICEOFFERING = "ARAT2";

  /** Not instantiated. */
  private ABSENCEREASONASSOCIATETYPE() {
  }
}

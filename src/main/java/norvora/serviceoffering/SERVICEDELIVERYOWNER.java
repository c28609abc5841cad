package norvora.serviceoffering;

/**
 * Codes of the code table {@code SERVICEDELIVERYOWNER}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class SERVICEDELIVERYOWNER {

  /** The name of the code table. */
  public static final String TABLENAME = "SERVICEDELIVERYOWNER";

  /** The default code: User Creating Service. */
  public static final String DEFAULTCODE = "SDO2";

  /** Not instantiated. */
  private SERVICEDELIVERYOWNER() {
  }
}

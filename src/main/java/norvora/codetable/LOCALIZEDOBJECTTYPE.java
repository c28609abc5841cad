package norvora.codetable;

/**
 * Codes of the code table {@code LOCALIZEDOBJECTTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class LOCALIZEDOBJECTTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "LOCALIZEDOBJECTTYPE";

  /** Service Offering. */
  public static final String SERVICEOFFERING = "LOT1";

  /** Not instantiated. */
  private LOCALIZEDOBJECTTYPE() {
  }
}

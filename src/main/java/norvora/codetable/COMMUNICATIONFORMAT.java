package norvora.codetable;

/**
 * Codes of the code table {@code COMMUNICATIONFORMAT}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class COMMUNICATIONFORMAT {

  /** The name of the code table. */
  public static final String TABLENAME = "COMMUNICATIONFORMAT";

  /** Pro Forma. */
  public static final String PROFORMA = "CF1";

  /** Not instantiated. */
  private COMMUNICATIONFORMAT() {
  }
}

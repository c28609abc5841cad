package norvora.codetable;

/**
 * Codes of the code table {@code ORGSTRUCTURESTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ORGSTRUCTURESTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "ORGSTRUCTURESTATUS";

  /** Active. */
  public static final String ACTIVE = "OSS1";

  /** Not instantiated. */
  private ORGSTRUCTURESTATUS() {
  }
}

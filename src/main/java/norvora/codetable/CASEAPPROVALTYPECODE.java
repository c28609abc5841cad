package norvora.codetable;

/**
 * Codes of the code table {@code CASEAPPROVALTYPECODE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CASEAPPROVALTYPECODE {

  /** The name of the code table. */
  public static final String TABLENAME = "CASEAPPROVALTYPECODE";

  /** The default code: Standard. */
  public static final String DEFAULTCODE = "CATC1";

  /** Not instantiated. */
  private CASEAPPROVALTYPECODE() {
  }
}

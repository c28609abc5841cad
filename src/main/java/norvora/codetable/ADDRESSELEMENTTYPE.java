package norvora.codetable;

/**
 * Codes of the code table {@code ADDRESSELEMENTTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ADDRESSELEMENTTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "ADDRESSELEMENTTYPE";

  /** City. */
  public static final String CITY = "AET1";

  /** Address Line 1. */
  public static final String LINE1 = "AET2";

  /** ZIP Code. */
  public static final String ZIP = "AET4";

  /** Not instantiated. */
  private ADDRESSELEMENTTYPE() {
  }
}

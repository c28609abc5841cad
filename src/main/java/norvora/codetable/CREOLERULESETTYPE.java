package norvora.codetable;

/**
 * Codes of the code table {@code CREOLERULESETTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CREOLERULESETTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "CREOLERULESETTYPE";

  /** Service Offering Estimated Cost. */
  public static final String SOESTIMATEDCOST = "CRTY1";

  /** Not instantiated. */
  private CREOLERULESETTYPE() {
  }
}

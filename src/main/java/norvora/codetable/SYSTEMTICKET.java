package norvora.codetable;

/**
 * Codes of the code table {@code SYSTEMTICKET}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class SYSTEMTICKET {

  /** The name of the code table. */
  public static final String TABLENAME = "SYSTEMTICKET";

  /** Ticket Modified. */
  public static final String GENTICKETMODIFIEDTICKET = "ST1";

  /** Not instantiated. */
  private SYSTEMTICKET() {
  }
}

package norvora.codetable;

/**
 * Codes of the code table {@code TICKETTYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class TICKETTYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "TICKETTYPE";

  /** User Notification. */
  public static final String USERNOTIFICATION = "TT1";

  /** Not instantiated. */
  private TICKETTYPE() {
  }
}

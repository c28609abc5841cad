package norvora.codetable;

/**
 * Codes of the code table {@code BATCHPROCESSNAME}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class BATCHPROCESSNAME {

  /** The name of the code table. */
  public static final String TABLENAME = "BATCHPROCESSNAME";

  /** Create Rosters. */
  public static final String CREATE_ROSTERS = "BPN1";

  /** Issue Paper Rosters. */
  public static final String ISSUE_PAPER_ROSTER = "BPN2";

  /** Process Service Authorization Line Items. */
  public static final String PROCESS_SALI = "BPN3";

  /** Not instantiated. */
  private BATCHPROCESSNAME() {
  }
}

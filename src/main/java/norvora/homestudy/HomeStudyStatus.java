package norvora.homestudy;

/**
 * Codes of the code table {@code HomeStudyStatus}: the states a home study goes through. The
 * table's items and their descriptions are in the code table data ({@code codetables.tsv}).
 */
public final class HomeStudyStatus {

  /** The name of the code table. */
  public static final String TABLENAME = "HomeStudyStatus";

  /** The default code: Open. */
  public static final String DEFAULTCODE = "HSS1";

  /** Open: the home study is being carried out. */
  public static final String OPEN = "HSS1";

  /** Submitted: the home study waits for approval. */
  public static final String SUBMITTED = "HSS2";

  /** Approved. */
  public static final String APPROVED = "HSS3";

  /** Rejected: the home study is returned to the assessor. */
  public static final String REJECTED = "HSS4";

  /** Cancelled. */
  public static final String CANCELLED = "HSS5";

  /** Not instantiated. */
  private HomeStudyStatus() {
  }
}

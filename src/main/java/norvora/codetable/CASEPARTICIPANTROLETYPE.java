package norvora.codetable;

/**
 * Codes of the code table {@code CASEPARTICIPANTROLETYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CASEPARTICIPANTROLETYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "CASEPARTICIPANTROLETYPE";

  /** Member. */
  public static final String MEMBER = "CPRT1";

  /** Not instantiated. */
  private CASEPARTICIPANTROLETYPE() {
  }
}

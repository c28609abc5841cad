package norvora.codetable;

/**
 * Codes of the code table {@code CASEAPPROVALSTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CASEAPPROVALSTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "CASEAPPROVALSTATUS";

  /** Active. */
  public static final String ACTIVE = "CAS1";

  /** Approved. */
  public static final String APPROVED = "CAS2";

  /** Not instantiated. */
  private CASEAPPROVALSTATUS() {
  }
}

package norvora.codetable;

/**
 * Codes of the code table {@code CASEEVIDENCE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CASEEVIDENCE {

  /** The name of the code table. */
  public static final String TABLENAME = "CASEEVIDENCE";

  /** Provider Attendance. */
  public static final String PROVIDERATTENDANCE = "CEV1";

  /** Provider Contract. */
  public static final String PROVIDERCONTRACT = "CEV2";

  /** Provider Invoice. */
  public static final String PROVIDERINVOICE = "CEV3";

  /** Provider Utilization. */
  public static final String PROVIDERUTLIZATION = "CEV4";

  /** Not instantiated. */
  private CASEEVIDENCE() {
  }
}

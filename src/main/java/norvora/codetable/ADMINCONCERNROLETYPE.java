package norvora.codetable;

/**
 * Codes of the code table {@code ADMINCONCERNROLETYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ADMINCONCERNROLETYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "ADMINCONCERNROLETYPE";

  /** Facility Manager. */
  public static final String FACILITYMANAGER = "ACRT1";

  /** Owner. */
  public static final String OWNER = "ACRT2";

  /** Supervisor. */
  public static final String SUPERVISOR = "ACRT3";

  /** Not instantiated. */
  private ADMINCONCERNROLETYPE() {
  }
}

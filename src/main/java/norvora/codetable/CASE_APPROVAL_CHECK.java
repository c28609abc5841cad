package norvora.codetable;

/**
 * Codes of the code table {@code CASE_APPROVAL_CHECK}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CASE_APPROVAL_CHECK {

  /** The name of the code table. */
  public static final String TABLENAME = "CASE_APPROVAL_CHECK";

  /** Organization Unit. */
  public static final String ORGUNIT = "CAC1";

  /** Organization Unit and Product. */
  public static final String ORGUNIT_PRODUCT = "CAC2";

  /** Product. */
  public static final String PRODUCT = "CAC3";

  /** User. */
  public static final String USER = "CAC4";

  /** User and Product. */
  public static final String USER_PRODUCT = "CAC5";

  /** Not instantiated. */
  private CASE_APPROVAL_CHECK() {
  }
}

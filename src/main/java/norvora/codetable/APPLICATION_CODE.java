package norvora.codetable;

/**
 * Codes of the code table {@code APPLICATION_CODE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class APPLICATION_CODE {

  /** The name of the code table. */
  public static final String TABLENAME = "APPLICATION_CODE";

  /** External Non-Secure Home. */
  public static final String CPM_EXTERNAL_NON_SECURE_HOME = "AC1";

  /** External Provider Group Home. */
  public static final String CPM_EXTERNAL_PROVIDER_GROUP_HOME = "AC2";

  /** External Provider Home. */
  public static final String CPM_EXTERNAL_PROVIDER_HOME = "AC3";

  /** Not instantiated. */
  private APPLICATION_CODE() {
  }
}

package norvora.codetable;

/**
 * Codes of the code table {@code CONCERNROLETYPE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CONCERNROLETYPE {

  /** The name of the code table. */
  public static final String TABLENAME = "CONCERNROLETYPE";

  /** Employer. */
  public static final String EMPLOYER = "CRT1";

  /** External Party. */
  public static final String EXTERNALPARTY = "CRT2";

  /** Person. */
  public static final String PERSON = "CRT4";

  /** Provider. */
  public static final String PROVIDER = "CRT8";

  /** Provider Group. */
  public static final String PROVIDERGROUP = "CRT9";

  /** Not instantiated. */
  private CONCERNROLETYPE() {
  }
}

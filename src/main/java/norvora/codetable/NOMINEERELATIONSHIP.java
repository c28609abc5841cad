package norvora.codetable;

/**
 * Codes of the code table {@code NOMINEERELATIONSHIP}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class NOMINEERELATIONSHIP {

  /** The name of the code table. */
  public static final String TABLENAME = "NOMINEERELATIONSHIP";

  /** Employer. */
  public static final String EMPLOYER = "NR1";

  /** Person. */
  public static final String PERSON = "NR2";

  /** Provider. */
  public static final String PROVIDER = "NR3";

  /** Provider Group. */
  public static final String PROVIDERGROUP = "NR4";

  /** Not instantiated. */
  private NOMINEERELATIONSHIP() {
  }
}

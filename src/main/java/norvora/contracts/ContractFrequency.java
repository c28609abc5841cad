package norvora.contracts;

/**
 * Codes of the code table {@code ContractFrequency}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class ContractFrequency {

  /** The name of the code table. */
  public static final String TABLENAME = "ContractFrequency";

  /** Daily. */
  public static final String DAILY = "CFR1";

  /** Weekly. */
  public static final String WEEKLY = "CFR2";

  /** Biweekly. */
  public static final String BIWEEKLY = "CFR3";

  /** Monthly. */
  public static final String MONTHLY = "CFR4";

  /** Quarterly. */
  public static final String QUARTERLY = "CFR5";

  /** Yearly. */
  public static final String YEARLY = "CFR6";

  /** Not instantiated. */
  private ContractFrequency() {
  }
}

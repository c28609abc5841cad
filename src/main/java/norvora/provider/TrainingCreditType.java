package norvora.provider;

/**
 * Codes of the code table {@code TrainingCreditType}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class TrainingCreditType {

  /** The name of the code table. */
  public static final String TABLENAME = "TrainingCreditType";

  /** Not instantiated. */
  private TrainingCreditType() {
  }
}

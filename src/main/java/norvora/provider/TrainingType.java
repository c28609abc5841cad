package norvora.provider;

/**
 * Codes of the code table {@code TrainingType}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class TrainingType {

  /** The name of the code table. */
  public static final String TABLENAME = "TrainingType";

  /** Not instantiated. */
  private TrainingType() {
  }
}

package norvora.serviceevaluationcriterion;

/**
 * Codes of the code table {@code SECRESPONSEVALUE}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class SECRESPONSEVALUE {

  /** The name of the code table. */
  public static final String TABLENAME = "SECRESPONSEVALUE";

  /** Not instantiated. */
  private SECRESPONSEVALUE() {
  }
}

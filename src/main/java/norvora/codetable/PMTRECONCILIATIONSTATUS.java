package norvora.codetable;

/**
 * Codes of the code table {@code PMTRECONCILIATIONSTATUS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PMTRECONCILIATIONSTATUS {

  /** The name of the code table. */
  public static final String TABLENAME = "PMTRECONCILIATIONSTATUS";

  /** Processed. */
  public static final String PROCESSED = "PRS1";

  /** Not instantiated. */
  private PMTRECONCILIATIONSTATUS() {
  }
}

package norvora.place;

/**
 * Codes of the code table {@code CompartmentStatus}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CompartmentStatus {

  /** The name of the code table. */
  public static final String TABLENAME = "CompartmentStatus";

  /** Active. */
  public static final String ACTIVE = "CMS1";

  /** Canceled. */
  public static final String CANCELED = "CMS2";

  /** Not instantiated. */
  private CompartmentStatus() {
  }
}

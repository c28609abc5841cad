package norvora.place;

/**
 * Codes of the code table {@code PlaceStatus}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PlaceStatus {

  /** The name of the code table. */
  public static final String TABLENAME = "PlaceStatus";

  /** Available. */
  public static final String AVAILABLE = "PLS1";

  /** Reserved. */
  public static final String RESERVED = "PLS2";

  /** Occupied. */
  public static final String OCCUPIED = "PLS3";

  /** Out of Use. */
  public static final String OUTOFUSE = "PLS4";

  /** Canceled. */
  public static final String CANCELED = "PLS5";

  /** Closed. */
  public static final String CLOSED = "PLS6";

  /** Not instantiated. */
  private PlaceStatus() {
  }
}

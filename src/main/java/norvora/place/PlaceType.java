package norvora.place;

/**
 * Codes of the code table {@code PlaceType}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PlaceType {

  /** The name of the code table. */
  public static final String TABLENAME = "PlaceType";

  /** Designated. */
  public static final String DESIGNATED = "PLT1";

  /** Emergency. */
  public static final String EMERGENCY = "PLT2";

  /** Not instantiated. */
  private PlaceType() {
  }
}

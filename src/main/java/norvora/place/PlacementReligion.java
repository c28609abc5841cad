package norvora.place;

/**
 * Codes of the code table {@code PlacementReligion}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PlacementReligion {

  /** The name of the code table. */
  public static final String TABLENAME = "PlacementReligion";

  /** Not instantiated. */
  private PlacementReligion() {
  }
}

package norvora.place;

/**
 * Codes of the code table {@code GangAffiliation}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class GangAffiliation {

  /** The name of the code table. */
  public static final String TABLENAME = "GangAffiliation";

  /** Not instantiated. */
  private GangAffiliation() {
  }
}

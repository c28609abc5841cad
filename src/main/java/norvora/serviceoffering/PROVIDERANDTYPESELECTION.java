package norvora.serviceoffering;

/**
 * Codes of the code table {@code PROVIDERANDTYPESELECTION}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class PROVIDERANDTYPESELECTION {

  /** The name of the code table. */
  public static final String TABLENAME = "PROVIDERANDTYPESELECTION";

  /** The default code: Provider and Provider Type Not Required. */
  public static final String DEFAULTCODE = "PATS1";

  /** Not instantiated. */
  private PROVIDERANDTYPESELECTION() {
  }
}

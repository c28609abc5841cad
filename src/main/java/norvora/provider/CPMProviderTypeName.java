package norvora.provider;

/**
 * Codes of the code table {@code CPMProviderTypeName}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CPMProviderTypeName {

  /** The name of the code table. */
  public static final String TABLENAME = "CPMProviderTypeName";

  /** Not instantiated. */
  private CPMProviderTypeName() {
  }
}

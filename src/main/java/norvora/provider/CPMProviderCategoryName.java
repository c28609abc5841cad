package norvora.provider;

/**
 * Codes of the code table {@code CPMProviderCategoryName}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class CPMProviderCategoryName {

  /** The name of the code table. */
  public static final String TABLENAME = "CPMProviderCategoryName";

  /** Not instantiated. */
  private CPMProviderCategoryName() {
  }
}

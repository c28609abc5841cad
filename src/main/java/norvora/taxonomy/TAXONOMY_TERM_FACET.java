package norvora.taxonomy;

/**
 * Codes of the code table {@code TAXONOMY_TERM_FACET}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class TAXONOMY_TERM_FACET {

  /** The name of the code table. */
  public static final String TABLENAME = "TAXONOMY_TERM_FACET";

  /** Not instantiated. */
  private TAXONOMY_TERM_FACET() {
  }
}

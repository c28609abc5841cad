package norvora.cpm.sl.struct;

/**
 * A structure to hold the taxonomy version ID.
 * 
 */
public final class SearchByTaxonomyVersion
  extends norvora.util.type.struct.Struct<SearchByTaxonomyVersion> {

  /**
   * Default constructor
   */
  public SearchByTaxonomyVersion() {
  }

  /**
   * The only field, so the search filters by taxonomy version alone.
   */
  public long taxonomyVersionID = 0;

  // Serialization id
  private static final long serialVersionUID = 999795048L;
}

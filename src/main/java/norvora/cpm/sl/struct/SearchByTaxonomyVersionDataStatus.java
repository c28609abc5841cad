package norvora.cpm.sl.struct;

/**
 * A struct to hold the value of searchByTaxonomyVersionDataStatusKey.
 */
public final class SearchByTaxonomyVersionDataStatus
  extends
  norvora.util.type.struct.Struct<SearchByTaxonomyVersionDataStatus> {
  /** Default constructor */
  public SearchByTaxonomyVersionDataStatus() {
  }

  /**
   * Sole filter for taxonomy version data; starts empty, not null.
   */
  public String status = "";

  /** For serialisation */
  private static final long serialVersionUID = -1726826593L;
}

package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * This struct is the search by contract version id for Performance
 * Measures.
 * This can be used to search for all Performance Measure linked to provided
 * contract version passed in the input structure.
 *
 *
 */
public final class SearchPerformanceMeasureByContract extends Struct<SearchPerformanceMeasureByContract> {

  /**
   * The unique id of the contract version against which to list the related
   * performance measure
   */
  public long contractVersionID;

  /**
   * Default constructor for the struct.
   */
  public SearchPerformanceMeasureByContract() {
    // The single key field starts at zero; the caller must set contractVersionID before the
    // search, because an unset key searches on zero.
    super();
    contractVersionID = 0L;
  }

  /**
   * This version number also appears in several other structs in this package; that is allowed,
   * since it only has to match within each class.
   */
  private static final long serialVersionUID = 999795048L;
}

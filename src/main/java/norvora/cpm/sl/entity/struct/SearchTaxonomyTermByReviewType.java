package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * SearchTaxonomyTermByReviewType is the search criteria structure
 *
 *
 */
public final class SearchTaxonomyTermByReviewType extends Struct<SearchTaxonomyTermByReviewType> {

  /**
   * Review Type
   */
  public String reviewType;

  /**
   * Default constructor for the struct.
   */
  public SearchTaxonomyTermByReviewType() {
    // reviewType is the only criterion, and it starts empty.
    super();
    reviewType = "";
  }

  /**
   * This version number also appears in several index keys in this package; it only has to stay
   * stable within this class.
   */
  private static final long serialVersionUID = -1726826593L;
}

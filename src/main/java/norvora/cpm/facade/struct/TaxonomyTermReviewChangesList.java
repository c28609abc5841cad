package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Taxonomy term review changes list
 */
public final class TaxonomyTermReviewChangesList extends
  Struct<TaxonomyTermReviewChangesList> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyTermReviewChangesList() {
    // Final list bound to its element class; callers fill this one instance.
    this.details = new ValueList<TaxonomyTermReviewChangesDetails>(
        TaxonomyTermReviewChangesDetails.class);

  }

  // ___________________________________________________________________________
  /**
   * List of review attribute changes
   */
  public final ValueList<TaxonomyTermReviewChangesDetails> details;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -74462611L;

}

/*
 * Holds one row of a review comparison for a taxonomy term: an attribute, its description, and its
 * current and updated values as text.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Taxonomy term review changes details
 */
public final class TaxonomyTermReviewChangesDetails extends
  Struct<TaxonomyTermReviewChangesDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyTermReviewChangesDetails() {
    // Every field starts as an empty string, so an untouched row compares two empty values and
    // none of the four fields is null after construction.
    this.reviewAttribute = "";
    this.reviewAttributeDescription = "";
    // Both values are plain strings, so any typed value must be formatted as text before it is
    // stored here.
    this.currentValue = "";
    this.updatedValue = "";

  }

  // ___________________________________________________________________________
  /**
   * Review attribute
   */
  public String reviewAttribute;

  // ___________________________________________________________________________
  /**
   * Review attribute description
   */
  public String reviewAttributeDescription;

  // ___________________________________________________________________________
  /**
   * Current value
   */
  public String currentValue;

  // ___________________________________________________________________________
  /**
   * Updated value
   */
  public String updatedValue;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 986343688L;

}

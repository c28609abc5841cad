package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Taxonomy Term Details. This structure is used on review tab
 */
public final class TaxonomyTermReviewDetails extends
  Struct<TaxonomyTermReviewDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyTermReviewDetails() {
    // Same defaults as the locale details struct, plus the term modified flag, which starts false.
    this.code = "";
    this.name = "";
    this.changeType = "";
    this.reviewedInd = false;
    this.taxonomyInEditDataID = 0L;
    this.termStatus = "";
    this.taxonomyTermID = 0L;
    // False until the term is marked as modified.
    this.isTermModifiedInd = false;
    this.customTermInd = false;
    this.taxonomyVersionDataID = 0L;

  }

  // ___________________________________________________________________________
  /**
   * This refers to change in term code
   */
  public String code;

  // ___________________________________________________________________________
  /**
   * This refers to change in name
   */
  public String name;

  // ___________________________________________________________________________
  /**
   * Type of change
   */
  public String changeType;

  // ___________________________________________________________________________
  /**
   * Ignored or Updated
   */
  public boolean reviewedInd;

  // ___________________________________________________________________________
  /**
   * Taxonomy in edit data ID
   */
  public long taxonomyInEditDataID;

  // ___________________________________________________________________________
  /**
   * Status of term.
   */
  public String termStatus;

  // ___________________________________________________________________________
  /**
   * Taxonomy term ID.
   */
  public long taxonomyTermID;

  // ___________________________________________________________________________
  /**
   * change ind
   */
  public boolean isTermModifiedInd;

  // ___________________________________________________________________________
  /**
   * Custom term ind
   */
  public boolean customTermInd;

  // ___________________________________________________________________________
  /**
   * Taxonomy Version Data ID.
   */
  public long taxonomyVersionDataID;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -1606828601L;

}

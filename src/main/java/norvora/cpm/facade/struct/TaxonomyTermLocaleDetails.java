package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of terms in 'that locale' are displayed on search page.
 */
public final class TaxonomyTermLocaleDetails extends
  Struct<TaxonomyTermLocaleDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyTermLocaleDetails() {
    // Text fields start as empty strings and IDs at zero, so an unset row never carries null into
    // the page that shows it.
    this.code = "";
    this.name = "";
    this.changeType = "";
    this.reviewedInd = false;
    // A zero in either data ID means the row has not been linked to an in-edit or a version data
    // record yet.
    this.taxonomyInEditDataID = 0L;
    this.termStatus = "";
    this.taxonomyTermID = 0L;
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
  private static final long serialVersionUID = 2085937365L;

}

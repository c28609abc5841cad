package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Taxonomy term summary details
 */
public final class TaxonomyTermSummaryDetails extends
  Struct<TaxonomyTermSummaryDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyTermSummaryDetails() {
    // Name and code start empty, the ID and version number at zero, and the in-edit flag false.
    this.name = "";
    this.code = "";
    this.taxonomyTermID = 0L;
    this.versionNo = 0;
    this.isInEditInd = false;

  }

  // ___________________________________________________________________________
  /**
   * Term name
   */
  public String name;

  // ___________________________________________________________________________
  /**
   * Term code
   */
  public String code;

  // ___________________________________________________________________________
  /**
   * Taxonomy term ID
   */
  public long taxonomyTermID;

  // ___________________________________________________________________________
  /**
   * Version no of term
   */
  public int versionNo;

  // ___________________________________________________________________________
  /**
   * Is in edit ind
   */
  public boolean isInEditInd;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -1104308063L;

}

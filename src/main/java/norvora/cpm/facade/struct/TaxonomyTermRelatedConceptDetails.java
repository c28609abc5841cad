/*
 * Carries one related concept of a taxonomy term as shown on screen, pairing display texts for the
 * concept and the term with the term's version number and a nested entity record, all given
 * non-null starting values by the constructor.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls;
import norvora.util.type.struct.Struct;

/**
 * Taxonomy term related concept details
 */
public final class TaxonomyTermRelatedConceptDetails extends
  Struct<TaxonomyTermRelatedConceptDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyTermRelatedConceptDetails() {
    // The four name and code strings start empty rather than null, so display code can read them
    // before any are filled.
    this.relatedConceptName = "";
    this.relatedConceptCode = "";
    this.taxonomyTermName = "";
    this.taxonomyTermCode = "";
    this.taxonomyTermStatus = "";
    // Zero is only the starting value; the constructor does not read a version from the nested
    // record.
    this.versionNo = 0;
    // The nested record is created at once, so callers may write its fields directly, though the
    // field is not final and can be replaced.
    this.dtls = new TaxonomyTermRelatedConceptDtls();

  }

  // ___________________________________________________________________________
  /**
   * Related concept name
   */
  public String relatedConceptName;

  // ___________________________________________________________________________
  /**
   * Related concept code
   */
  public String relatedConceptCode;

  // ___________________________________________________________________________
  /**
   * Taxonomy term name
   */
  public String taxonomyTermName;

  // ___________________________________________________________________________
  /**
   * Taxonomy term code
   */
  public String taxonomyTermCode;

  // ___________________________________________________________________________
  /**
   * Taxonomy term status
   */
  public String taxonomyTermStatus;

  // ___________________________________________________________________________
  /**
   * versionNo of Taxonomy term 
   */
  public int versionNo;

  // ___________________________________________________________________________
  /**
   * Entity details
   */
  public TaxonomyTermRelatedConceptDtls dtls;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 1167246488L;

}

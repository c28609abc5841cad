package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.RelatedConceptDtls;
import norvora.util.type.struct.Struct;

/**
 * Details for a Related Concept
 */
public final class RelatedConceptDetails extends Struct<RelatedConceptDetails> {
  
  /**
   * Strings start empty, numbers start at zero, the custom flag starts false and the details
   * record is created, so a new instance is fully set.
   */
  public RelatedConceptDetails()  {
    
    this.name = "";
    this.comments = "";
    this.actionString = "";
    this.wizardMenu = "";
    this.wizardStateID = 0L;
    // The count of linked taxonomy terms starts at zero, so a related concept that has not been
    // loaded has no terms.
    this.noOfAssociatedTaxonomyTerms = 0;
    this.taxonomyVersionID = 0L;
    this.customInd = false;
    this.dtls = new RelatedConceptDtls();
  }
  
  
  
  /**
   * Name of the Related Concept
   */
  public String name;
  
  /**
   * Comments for the Related Concept
   */
  public String comments;
  
  /**
   * Action Code for the Related Concept
   */
  public String actionString;
  
  /**
   * Wizard Menu for the Related Concept
   */
  public String wizardMenu;
  
  /**
   * WizardState ID of a associated wizard record
   */
  public long wizardStateID;
  
  /**
   * Number of associated Taxonomy Terms.
   */
  public int noOfAssociatedTaxonomyTerms;
  
  /**
   * Id of the TaxonomyVersion in edit state
   */
  public long taxonomyVersionID;
  
  /**
   * Indicates custom related concept or not.
   */
  public boolean customInd;
  
  /**
   * The details
   */
  public RelatedConceptDtls dtls;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 1468669334L;
} //end class RelatedConceptDetails

package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Related Concept wizard summary state.
 */
public final class RelatedConceptWizardState extends Struct<RelatedConceptWizardState> {
  
  /**
   * The search flag starts false and the search strings start empty; the summary details are
   * created so the wizard can fill them in.
   */
  public RelatedConceptWizardState()  {
    
    this.taxonomyTerms = "";
    this.searchPerformedInd = false;
    this.searchName = "";
    this.searchCode = "";
    this.dtls = new RelatedConceptDetails();
  }
  
  
  
  /** state values */
  public String taxonomyTerms;
  
  /**
   * This stays false until a search has been run; searchName and searchCode hold that search's
   * inputs.
   */
  public boolean searchPerformedInd;
  
  public String searchName;
  
  public String searchCode;
  
  /**
   * Wizard Summary data structure for Related Concepts.
   */
  public RelatedConceptDetails dtls;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 522759107L;
} //end class RelatedConceptWizardState

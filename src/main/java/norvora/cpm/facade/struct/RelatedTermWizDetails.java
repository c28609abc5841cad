package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Related term wizard details.
 */
public final class RelatedTermWizDetails extends Struct<RelatedTermWizDetails> {
  
  /**
   * Both strings start empty and the three IDs start at zero, so a wizard entry that has not been
   * filled in points at no term.
   */
  public RelatedTermWizDetails()  {
    
    this.wizardStateID = 0L;
    this.actionString = "";
    this.relatedTermName = "";
    this.relatedTermID = 0L;
    this.taxonomyTermID = 0L;
    this.relatedTermCode = "";
  }
  
  
  
  /**
   * WizardState ID of a associated wizard record
   */
  public long wizardStateID;
  
  /**
   * Action String
   */
  public String actionString;
  
  /**
   * Related Term Name
   */
  public String relatedTermName;
  
  /**
   * Related Term ID
   */
  public long relatedTermID;
  
  /**
   * Taxonomy Term ID
   */
  public long taxonomyTermID;
  
  /**
   * Related Term Code
   */
  public String relatedTermCode;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 797938195L;
} //end class RelatedTermWizDetails

package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.RelatedConceptDtls;
import norvora.util.type.struct.Struct;

/**
 * Related Concept wizard details.
 */
public final class RelatedConceptWizDetails extends Struct<RelatedConceptWizDetails> {
  
  /**
   * The wizard state ID starts at zero, each string starts empty and the details record is created
   * for the wizard to fill in.
   */
  public RelatedConceptWizDetails()  {
    
    this.wizardStateID = 0L;
    this.actionString = "";
    this.selectedListTabString = "";
    this.name = "";
    this.dtls = new RelatedConceptDtls();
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
   * Selected List Tab String
   */
  public String selectedListTabString;
  
  /**
   * Name of the Related Concepts
   */
  public String name;
  
  /**
   * Details
   */
  public RelatedConceptDtls dtls;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -1764312437L;
} //end class RelatedConceptWizDetails

package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Menu details for the related Concept Wizard
 */
public final class RelatedConceptWizMenuDetails extends Struct<RelatedConceptWizMenuDetails> {
  
  /**
   * The menu starts empty, so a wizard whose menu has not been set shows no menu entries.
   */
  public RelatedConceptWizMenuDetails()  {
    
    this.wizardMenu = "";
  }
  
  
  
  /**
   * wizardMenu
   */
  public String wizardMenu;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -1726826593L;
} //end class RelatedConceptWizMenuDetails

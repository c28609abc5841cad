package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Related Concept wizard details list
 */
public final class RelatedConceptWizDetailsList extends Struct<RelatedConceptWizDetailsList> {
  
  /**
   * Both strings start empty; the list field is final, so it is created here and is only added to,
   * never replaced.
   */
  public RelatedConceptWizDetailsList()  {
    
    this.initialListTabString = "";
    this.wizardMenu = "";
    this.dtls = new ValueList<RelatedConceptWizDetails>(RelatedConceptWizDetails.class);
  }
  
  
  
  /**
   * Initial List Tab String
   */
  public String initialListTabString;
  
  /**
   * Wizard Menu
   */
  public String wizardMenu;
  
  /**
   * Wizard Details List
   */
  public final ValueList<RelatedConceptWizDetails> dtls;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 1281129694L;
} //end class RelatedConceptWizDetailsList

package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Related term wizard details list
 */
public final class RelatedTermWizDetailsList extends Struct<RelatedTermWizDetailsList> {
  
  /**
   * The menu starts empty; the list field is final, so it is created here once and never replaced.
   */
  public RelatedTermWizDetailsList()  {
    
    this.wizardMenu = "";
    this.dtls = new ValueList<RelatedTermWizDetails>(RelatedTermWizDetails.class);
  }
  
  
  
  /**
   * wizardMenu
   */
  public String wizardMenu;
  
  /**
   * Details list
   */
  public final ValueList<RelatedTermWizDetails> dtls;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 143693695L;
} //end class RelatedTermWizDetailsList

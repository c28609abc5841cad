package norvora.servicedelivery.facade.struct;

/**
 * The start page URI and wizard id for the initiated service delivery wizard.
 * 
 */
public final class StartAddServiceWizardResult extends
  norvora.util.type.struct.Struct<StartAddServiceWizardResult>{

  /**
   * The URI of the page to load to start the wizard.
   * 
   */
  public String startPageURI = "";  
  /**
   * The unique id of the wizard.
   * 
   */
  public long wizardStateID;  

  /**
   * Fixed serialization id; changing it stops instances written under the old value from
   * deserializing.
   */
  private static final long serialVersionUID = -276632772L;
}

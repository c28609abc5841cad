package norvora.cpm.facade.struct;

/**
 * Details of a wizard menu
 */
public final class WizardMenuDetails extends
  norvora.util.type.struct.Struct<WizardMenuDetails> {

  public String wizardMenu; // = ""

  /**
   * Default constructor. Initializes all struct fields to language defaults
. 
   */
  public WizardMenuDetails() {
    // The wizard menu starts as an empty string, never null.
    this.wizardMenu = "";
  }

  private static final long serialVersionUID = -1726826593L;

}

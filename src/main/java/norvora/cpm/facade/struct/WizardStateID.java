package norvora.cpm.facade.struct;

/**
 * Identifier of a wizard state
 */
public final class WizardStateID extends
  norvora.util.type.struct.Struct<WizardStateID> {

  public long wizardStateID;

  /**
   * Default constructor. Initializes all struct fields to language defaults
. 
   */
  public WizardStateID() {
    // Zero means no wizard state has been given.
    this.wizardStateID = 0L;
  }

  private static final long serialVersionUID = 999795048L;

}

package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: contact log wizard menu.
 */
public final class ContactLogWizardMenuDetails extends Struct<ContactLogWizardMenuDetails> {

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = -608505867L;

  /**
   * The wizard state ID.
   */
  public long wizardStateID;

  /**
   * The properties resource that names the steps of the wizard.
   */
  public String wizardMenu;

  /**
   * No field is left unset.
   */
  public ContactLogWizardMenuDetails() {
    // Zero until a wizard state is set; the menu is empty rather than null.
    wizardStateID = 0L;
    wizardMenu = "";
  }

}

package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: the identifier of a wizard state.
 */
public final class WizardStateID extends Struct<WizardStateID> {

  /**
   * The wizard state ID.
   */
  public long wizardStateID;

  /**
   * Changing this value breaks deserializing older serialized instances.
   */
  private static final long serialVersionUID = 1573914386L;

  /**
   * No field is left unset: numbers at zero.
   */
  public WizardStateID() {

    wizardStateID = 0L;
  }

}

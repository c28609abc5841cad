package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: wizard state ID.
 */
public final class WizardStateID extends Struct<WizardStateID> {

  /**
   * The wizard state ID.
   */
  public long wizardStateID;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = -631722237L;

  /**
   * No field is left unset: numbers at zero.
   */
  public WizardStateID() {

    wizardStateID = 0L;
  }

}

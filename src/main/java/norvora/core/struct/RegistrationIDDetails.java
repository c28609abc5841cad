package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * The identifiers a participant is given when registered: its concern role ID and its primary
 * alternate ID (reference number).
 */
public final class RegistrationIDDetails extends Struct<RegistrationIDDetails> {

  /**
   * The concern role ID of the registered participant.
   */
  public long concernRoleID;

  /**
   * The primary alternate ID (reference number) of the registered participant.
   */
  public String alternateID;

  private static final long serialVersionUID = 1190233745L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public RegistrationIDDetails() {

    // Zero and the empty string stand for no participant until both identifiers are set.
    concernRoleID = 0L;
    // The alternate ID is a string reference, so its unset value is empty rather than zero.
    alternateID = "";
  }

}

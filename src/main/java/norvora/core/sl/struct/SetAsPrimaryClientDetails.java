package norvora.core.sl.struct;

import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.util.type.struct.Struct;

/**
 * Details: set as primary client.
 */
public final class SetAsPrimaryClientDetails extends Struct<SetAsPrimaryClientDetails> {

  /**
   * The details.
   */
  public final CaseParticipantRoleDtls dtls;

  private static final long serialVersionUID = -1936678421L;

  /**
   * No field is left unset: nested structs new.
   */
  public SetAsPrimaryClientDetails() {

    // Made once with the struct; the final reference means callers fill it in place.
    dtls = new CaseParticipantRoleDtls();
  }

}

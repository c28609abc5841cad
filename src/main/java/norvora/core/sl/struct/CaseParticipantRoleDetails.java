package norvora.core.sl.struct;

import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.util.type.struct.Struct;

/**
 * Details: case participant role.
 */
public final class CaseParticipantRoleDetails extends Struct<CaseParticipantRoleDetails> {

  /**
   * The details.
   */
  public final CaseParticipantRoleDtls dtls;

  private static final long serialVersionUID = 1931926727L;

  /**
   * No field is left unset: nested structs new.
   */
  public CaseParticipantRoleDetails() {

    // The nested details are final and made here, so they are never null; callers fill them in
    // place.
    dtls = new CaseParticipantRoleDtls();
  }

}

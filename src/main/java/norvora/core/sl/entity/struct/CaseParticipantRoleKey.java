package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case participant role.
 */
public final class CaseParticipantRoleKey extends Struct<CaseParticipantRoleKey> {

  /**
   * The case participant role ID.
   */
  public long caseParticipantRoleID;

  /**
   * Changing this breaks reading keys serialized under the old value.
   */
  private static final long serialVersionUID = 1043521071L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseParticipantRoleKey() {

    caseParticipantRoleID = 0L;
  }

}

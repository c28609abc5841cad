package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case participant role.
 */
public final class CaseParticipantRoleKey extends Struct<CaseParticipantRoleKey> {

  /**
   * The case participant role ID.
   */
  public long caseParticipantRoleID;

  private static final long serialVersionUID = -1203740443L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public CaseParticipantRoleKey() {

    // Zero is only a starting value. The role must be set before the key is used.
    caseParticipantRoleID = 0L;
  }

}

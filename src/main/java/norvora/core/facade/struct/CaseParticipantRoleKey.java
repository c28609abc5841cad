package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case participant role.
 */
public final class CaseParticipantRoleKey extends Struct<CaseParticipantRoleKey> {

  private static final long serialVersionUID = -1203740443L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public CaseParticipantRoleKey() {
  }

}

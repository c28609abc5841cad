package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: list case participant role by participant.
 */
public final class ListCaseParticipantRoleByParticipantKey extends Struct<ListCaseParticipantRoleByParticipantKey> {

  /**
   * The participant role ID.
   */
  public long participantRoleID;

  /**
   * A new value makes keys serialized before it fail to deserialize.
   */
  private static final long serialVersionUID = -1795118187L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ListCaseParticipantRoleByParticipantKey() {

    participantRoleID = 0L;
  }

}

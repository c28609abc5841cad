package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an external user participant link record.
 */
public final class ExternalUserParticipantLinkDtls extends Struct<ExternalUserParticipantLinkDtls> {

  /**
   * The participant role ID.
   */
  public long participantRoleID;

  private static final long serialVersionUID = -275582459L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ExternalUserParticipantLinkDtls() {

    participantRoleID = 0L;
  }

}

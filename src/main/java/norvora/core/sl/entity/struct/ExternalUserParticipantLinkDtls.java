package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an external user participant link record.
 */
public final class ExternalUserParticipantLinkDtls extends Struct<ExternalUserParticipantLinkDtls> {

  /**
   * The external user participant link ID.
   */
  public long externalUserParticipantLinkID;

  /**
   * The participant role ID.
   */
  public long participantRoleID;

  /**
   * The relationship type.
   */
  public String relationshipType;

  /**
   * The user name.
   */
  public String userName;

  /**
   * Changing this value stops earlier serialized links from deserializing.
   */
  private static final long serialVersionUID = -275582459L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public ExternalUserParticipantLinkDtls() {

    externalUserParticipantLinkID = 0L;
    // Both ends of the link start unset: the role ID at zero and the user name empty.
    participantRoleID = 0L;
    relationshipType = "";
    userName = "";
  }

}

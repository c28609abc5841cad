package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: external user participant link.
 */
public final class ExternalUserParticipantLinkDetails extends Struct<ExternalUserParticipantLinkDetails> {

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

  private static final long serialVersionUID = 764500534L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ExternalUserParticipantLinkDetails() {

    // IDs start at zero and strings empty; the caller sets the link, the participant and the user
    // before use.
    externalUserParticipantLinkID = 0L;
    participantRoleID = 0L;
    relationshipType = "";
    userName = "";
  }

}

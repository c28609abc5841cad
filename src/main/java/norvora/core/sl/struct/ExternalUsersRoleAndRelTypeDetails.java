package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * The participant an external user acts for, and the relationship of the link.
 */
public final class ExternalUsersRoleAndRelTypeDetails extends Struct<ExternalUsersRoleAndRelTypeDetails> {

  /**
   * The participant role ID.
   */
  public long participantRoleID;

  /**
   * The relationship type.
   */
  public String relationshipType;

  private static final long serialVersionUID = -692642727L;

  /**
   * No field is left unset: numbers at zero, strings empty.
   */
  public ExternalUsersRoleAndRelTypeDetails() {

    // The participant role ID starts at zero and the relationship type empty until they are filled
    // in.
    participantRoleID = 0L;
    relationshipType = "";
  }

}

package norvora.incident.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an incident participant role record.
 */
public final class IncidentParticipantRoleDtls extends Struct<IncidentParticipantRoleDtls> {

  /**
   * The incident participant role ID.
   */
  public long incidentParticipantRoleID;

  /**
   * The role the participant has in the incident (code table INCIDENTPARTICIPANTROLETYPE).
   */
  public String participantRoleType;

  /**
   * The user who takes part, when the participant is a user and not a concern role.
   */
  public String userName;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The incident ID.
   */
  public long incidentID;

  /**
   * The record status.
   */
  public String recordStatus;

  private static final long serialVersionUID = 239984121L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public IncidentParticipantRoleDtls() {

    // Strings start empty, not null, because crossEntityValidation calls equals on the user names
    // of stored rows. A concernRoleID of zero means the participant is a user.
    concernRoleID = 0L;
    incidentID = 0L;
    recordStatus = "";
    incidentParticipantRoleID = 0L;
    participantRoleType = "";
    userName = "";
    versionNo = 0;
  }

}

package norvora.incident.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: incident participant role.
 */
public final class IncidentParticipantRoleKey extends Struct<IncidentParticipantRoleKey> {

  private static final long serialVersionUID = -1654820291L;

  /**
   * The incident participant role ID.
   */
  public long incidentParticipantRoleID;

  /**
   * The key starts at zero.
   */
  public IncidentParticipantRoleKey() {
    // Zero is the value that IncidentParticipantRoleImpl.getID reads as not inserted.
    incidentParticipantRoleID = 0L;
  }

}

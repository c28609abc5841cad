package norvora.incident.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: incident participant role.
 */
public final class IncidentParticipantRoleKey extends Struct<IncidentParticipantRoleKey> {

  private static final long serialVersionUID = -1654820291L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public IncidentParticipantRoleKey() {
  }

}

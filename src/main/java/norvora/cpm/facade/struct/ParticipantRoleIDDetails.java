/*
 * Carries a single participantRoleID, zero until set, as its own struct type.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Participant role ID
 */
public final class ParticipantRoleIDDetails extends
  Struct<ParticipantRoleIDDetails> {

  public long participantRoleID = 0L;

  private static final long serialVersionUID = 999795048L;

}

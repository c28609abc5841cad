/*
 * Holds ParticipantRoleDetails entries in a final list. It also has single-participant ID, flag
 * and name fields that are set apart from the list and default to zero, false and empty.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Participant details list
 */
public final class ParticipantRoleDetailsList extends
  Struct<ParticipantRoleDetailsList> {

  public long singleParticipantID = 0L;

  public boolean singleParticipantInd = false;

  public String singleParticipantName = "";

  public final ValueList<ParticipantRoleDetails> list = new ValueList<ParticipantRoleDetails>(
    ParticipantRoleDetails.class);

  private static final long serialVersionUID = 837000653L;

}

/*
 * Describes one participant in a case role: name, role IDs and concern role ID, case role, gender
 * and description text. Age is held both as an int and as a localisable string.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Participant role details
 */
public final class ParticipantRoleDetails extends
  Struct<ParticipantRoleDetails> {

  public String participantName = "";

  public long participantRoleID = 0L;

  public String caseRole = "";

  public long caseParticipantRoleID = 0L;

  public int age = 0;

  public String gender = "";

  public String participantDescription = "";

  public long concernRoleID = 0L;

  public String ageLocalisableStringOpt = "";

  private static final long serialVersionUID = -1049309046L;

}

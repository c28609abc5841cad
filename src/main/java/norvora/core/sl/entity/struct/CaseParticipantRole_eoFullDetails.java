package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: case participant role EO full.
 */
public final class CaseParticipantRole_eoFullDetails extends Struct<CaseParticipantRole_eoFullDetails> {

  /**
   * The name.
   */
  public String name;

  /**
   * The participant role ID.
   */
  public long participantRoleID;

  private static final long serialVersionUID = -1711281734L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public CaseParticipantRole_eoFullDetails() {

    // name starts empty, not null, so string methods can be called on it at once.
    name = "";
    participantRoleID = 0L;
  }

}

package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: list pro forma template by type and participant.
 */
public final class ListProFormaTemplateByTypeAndParticipantKey extends Struct<ListProFormaTemplateByTypeAndParticipantKey> {

  /**
   * The participant role ID.
   */
  public long participantRoleID;

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 201445099L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ListProFormaTemplateByTypeAndParticipantKey() {

    // Zero until the participant role is set.
    participantRoleID = 0L;
  }

}

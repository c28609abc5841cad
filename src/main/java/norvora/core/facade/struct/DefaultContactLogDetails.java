package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: default contact log.
 */
public final class DefaultContactLogDetails extends Struct<DefaultContactLogDetails> {

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = -1114481444L;

  /**
   * The incident participant role of the provider.
   */
  public long incidentParticipantRoleID;

  /**
   * The concern role of the provider.
   */
  public long concernRoleID;

  /**
   * The name of the provider.
   */
  public String participantName;

  /**
   * No field is left unset.
   */
  public DefaultContactLogDetails() {
    // Provider IDs start at zero and the name empty, never null.
    incidentParticipantRoleID = 0L;
    concernRoleID = 0L;
    participantName = "";
  }

}

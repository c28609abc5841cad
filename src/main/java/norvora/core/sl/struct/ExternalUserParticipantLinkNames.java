package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: external user participant link names.
 */
public final class ExternalUserParticipantLinkNames extends Struct<ExternalUserParticipantLinkNames> {

  /**
   * The user name.
   */
  public String userName;

  /**
   * The user full name.
   */
  public String userFullName;

  /**
   * The participant name.
   */
  public String participantName;

  private static final long serialVersionUID = 436937569L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ExternalUserParticipantLinkNames() {

    // All three start empty rather than null, so any name not filled in reads as empty.
    userName = "";
    userFullName = "";
    participantName = "";
  }

}

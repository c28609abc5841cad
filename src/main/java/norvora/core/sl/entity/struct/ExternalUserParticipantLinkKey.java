package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: external user participant link.
 */
public final class ExternalUserParticipantLinkKey extends Struct<ExternalUserParticipantLinkKey> {

  /**
   * The external user participant link ID.
   */
  public long externalUserParticipantLinkID;

  /**
   * Keep this as is; a new value makes keys serialized earlier unreadable.
   */
  private static final long serialVersionUID = 1247130833L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ExternalUserParticipantLinkKey() {

    externalUserParticipantLinkID = 0L;
  }

}

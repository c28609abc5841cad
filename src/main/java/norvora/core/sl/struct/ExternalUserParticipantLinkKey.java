package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: external user participant link.
 */
public final class ExternalUserParticipantLinkKey extends Struct<ExternalUserParticipantLinkKey> {

  private static final long serialVersionUID = -522298138L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ExternalUserParticipantLinkKey() {
  }

}

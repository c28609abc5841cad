package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: external user participant link.
 */
public final class ExternalUserParticipantLinkDetails extends Struct<ExternalUserParticipantLinkDetails> {

  private static final long serialVersionUID = 764500534L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ExternalUserParticipantLinkDetails() {
  }

}

package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: external user participant link names.
 */
public final class ExternalUserParticipantLinkNames extends Struct<ExternalUserParticipantLinkNames> {

  private static final long serialVersionUID = 436937569L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ExternalUserParticipantLinkNames() {
  }

}

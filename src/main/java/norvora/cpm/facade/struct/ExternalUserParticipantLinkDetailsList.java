package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * List of external user participant links with the user context.
 */
public final class ExternalUserParticipantLinkDetailsList extends Struct<ExternalUserParticipantLinkDetailsList> {

  /**
   * The core list type is fully qualified because it has the same simple name as this class.
   */
  private static final long serialVersionUID = -2026711148L;

  public ExternalUserContext context = new ExternalUserContext();

  public norvora.core.sl.struct.ExternalUserParticipantLinkDetailsList dtls = new norvora.core.sl.struct.ExternalUserParticipantLinkDetailsList();

}

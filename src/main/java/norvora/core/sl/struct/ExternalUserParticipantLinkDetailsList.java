package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of external user participant link details records.
 */
public final class ExternalUserParticipantLinkDetailsList extends Struct<ExternalUserParticipantLinkDetailsList> {

  private static final long serialVersionUID = -1933005039L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ExternalUserParticipantLinkDetailsList() {
  }

}

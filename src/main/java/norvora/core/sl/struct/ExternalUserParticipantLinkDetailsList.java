package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of external user participant link details records.
 */
public final class ExternalUserParticipantLinkDetailsList extends Struct<ExternalUserParticipantLinkDetailsList> {

  /**
   * The dtls.
   */
  public final norvora.util.type.ValueList<norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls> dtls;

  private static final long serialVersionUID = -1933005039L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ExternalUserParticipantLinkDetailsList() {

    // Final and created only here: the list starts empty, never null, and callers add entity link
    // records to it in place.
    dtls = new norvora.util.type.ValueList<norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls>(norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls.class);
  }

}

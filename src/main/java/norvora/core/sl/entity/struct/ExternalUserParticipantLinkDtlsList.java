package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of external user participant link details records.
 */
public final class ExternalUserParticipantLinkDtlsList extends Struct<ExternalUserParticipantLinkDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<ExternalUserParticipantLinkDtls> dtls;

  /**
   * Serialized lists written under this value fail to load if it changes.
   */
  private static final long serialVersionUID = 691309635L;

  /**
   * No field is left unset: lists empty.
   */
  public ExternalUserParticipantLinkDtlsList() {

    // The final list is made once here.
    dtls = new ValueList<ExternalUserParticipantLinkDtls>(ExternalUserParticipantLinkDtls.class);
  }

}

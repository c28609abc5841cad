package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: IC participant home page.
 */
public final class ICParticipantHomePageKey extends Struct<ICParticipantHomePageKey> {

  /**
   * The case participant role ID.
   */
  public long caseParticipantRoleID;

  /**
   * Java serialization checks this value. Changing it breaks reading older keys.
   */
  private static final long serialVersionUID = -2103902857L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ICParticipantHomePageKey() {

    caseParticipantRoleID = 0L;
  }

}

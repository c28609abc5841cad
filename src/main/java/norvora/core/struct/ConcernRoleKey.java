package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: concern role.
 */
public final class ConcernRoleKey extends Struct<ConcernRoleKey> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * Java serialization checks this value. Changing it breaks reading older streams.
   */
  private static final long serialVersionUID = -848990296L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ConcernRoleKey() {

    concernRoleID = 0L;
  }

}

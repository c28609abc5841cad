package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: maintain admin concern role.
 */
public final class MaintainAdminConcernRoleKey extends Struct<MaintainAdminConcernRoleKey> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  private static final long serialVersionUID = -1844118802L;

  /**
   * No field is left unset: numbers at zero.
   */
  public MaintainAdminConcernRoleKey() {

    // Zero is only the constructor default, so set concernRoleID before using the key.
    concernRoleID = 0L;
  }

}

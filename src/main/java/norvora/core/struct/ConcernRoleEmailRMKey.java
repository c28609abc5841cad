package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: concern role email RM.
 */
public final class ConcernRoleEmailRMKey extends Struct<ConcernRoleEmailRMKey> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * Fixed value read by Java serialization. Changing it breaks previously serialized keys.
   */
  private static final long serialVersionUID = -1343938913L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ConcernRoleEmailRMKey() {

    concernRoleID = 0L;
  }

}

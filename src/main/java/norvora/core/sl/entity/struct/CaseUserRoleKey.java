package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case user role.
 */
public final class CaseUserRoleKey extends Struct<CaseUserRoleKey> {

  /**
   * The case user role ID.
   */
  public long caseUserRoleID;

  /**
   * A changed UID stops earlier serialized keys from being read back.
   */
  private static final long serialVersionUID = -1393237243L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseUserRoleKey() {

    caseUserRoleID = 0L;
  }

}

package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: role by concern status type.
 */
public final class RoleByConcernStatusTypeKey extends Struct<RoleByConcernStatusTypeKey> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The type code.
   */
  public String typeCode;

  private static final long serialVersionUID = 424281759L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public RoleByConcernStatusTypeKey() {

    concernRoleID = 0L;
    // Both codes start empty, not null, so a key built without a status or type still compares as
    // a string.
    statusCode = "";
    typeCode = "";
  }

}

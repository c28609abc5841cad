package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: concern role name type and alternate ID.
 */
public final class ConcernRoleNameTypeAndAlternateID extends Struct<ConcernRoleNameTypeAndAlternateID> {

  /**
   * The concern role type.
   */
  public String concernRoleType;

  /**
   * Fixed for Java serialization. This struct holds only the role type, despite its name.
   */
  private static final long serialVersionUID = 1890397338L;

  /**
   * No field is left unset: strings empty.
   */
  public ConcernRoleNameTypeAndAlternateID() {

    concernRoleType = "";
  }

}

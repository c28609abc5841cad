package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: concern role ID type.
 */
public final class ConcernRoleIDType extends Struct<ConcernRoleIDType> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The concern role type.
   */
  public String concernRoleType;

  /**
   * Fixed for Java serialization. A new value rejects earlier serialized instances.
   */
  private static final long serialVersionUID = 703781100L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public ConcernRoleIDType() {

    concernRoleID = 0L;
    // The type starts empty, not null, so it can be compared before it is set.
    concernRoleType = "";
  }

}

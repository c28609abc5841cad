package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: maintain admin concern role.
 */
public final class MaintainAdminConcernRoleDetails extends Struct<MaintainAdminConcernRoleDetails> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The type code.
   */
  public String typeCode;

  /**
   * The user name.
   */
  public String userName;

  /**
   * Java serialization compares this value, so changing it breaks reading older serialized forms.
   */
  private static final long serialVersionUID = -977440943L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public MaintainAdminConcernRoleDetails() {

    // All fields start at zero or empty, never null, so unset values can be read without null
    // checks.
    concernRoleID = 0L;
    typeCode = "";
    userName = "";
  }

}

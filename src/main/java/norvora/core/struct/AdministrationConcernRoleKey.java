package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: administration concern role.
 */
public final class AdministrationConcernRoleKey extends Struct<AdministrationConcernRoleKey> {

  /**
   * The administration concern role ID.
   */
  public long administrationConcernRoleID;

  /**
   * Java serialization checks this value; changing it stops earlier serialized keys from reading
   * back.
   */
  private static final long serialVersionUID = 1451830630L;

  /**
   * No field is left unset: numbers at zero.
   */
  public AdministrationConcernRoleKey() {

    administrationConcernRoleID = 0L;
  }

}

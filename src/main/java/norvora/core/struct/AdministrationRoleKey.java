package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: administration role.
 */
public final class AdministrationRoleKey extends Struct<AdministrationRoleKey> {

  /**
   * The administration role ID.
   */
  public long administrationRoleID;

  /**
   * Java serialization matches on this value; a change rejects keys written under the old one.
   */
  private static final long serialVersionUID = 1486341772L;

  /**
   * No field is left unset: numbers at zero.
   */
  public AdministrationRoleKey() {

    administrationRoleID = 0L;
  }

}

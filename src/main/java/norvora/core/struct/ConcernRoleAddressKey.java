package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: concern role address.
 */
public final class ConcernRoleAddressKey extends Struct<ConcernRoleAddressKey> {

  /**
   * The concern role address ID.
   */
  public long concernRoleAddressID;

  private static final long serialVersionUID = -1308397470L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ConcernRoleAddressKey() {

    // This is the only field. It stays at zero until the address record's ID is set.
    concernRoleAddressID = 0L;
  }

}

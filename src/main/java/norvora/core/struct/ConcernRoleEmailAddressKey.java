package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: concern role email address.
 */
public final class ConcernRoleEmailAddressKey extends Struct<ConcernRoleEmailAddressKey> {

  /**
   * The concern role email address ID.
   */
  public long concernRoleEmailAddressID;

  /**
   * Java serialization checks this value, so leave it as is to keep old streams readable.
   */
  private static final long serialVersionUID = 147369927L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ConcernRoleEmailAddressKey() {

    concernRoleEmailAddressID = 0L;
  }

}

package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: concern role web address.
 */
public final class ConcernRoleWebAddressKey extends Struct<ConcernRoleWebAddressKey> {

  /**
   * The key.
   */
  public final norvora.core.sl.entity.struct.ConcernRoleWebAddressKey key;

  private static final long serialVersionUID = -181818905L;

  /**
   * No field is left unset: nested structs new.
   */
  public ConcernRoleWebAddressKey() {

    // Fully qualified because the entity key shares this class's name. It is final and made here,
    // so never null.
    key = new norvora.core.sl.entity.struct.ConcernRoleWebAddressKey();
  }

}

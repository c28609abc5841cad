package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: concern role web address.
 */
public final class ConcernRoleWebAddressKey extends Struct<ConcernRoleWebAddressKey> {

  /**
   * The concern role web address ID.
   */
  public long concernRoleWebAddressID;

  /**
   * Java serialization compares this on read; a change breaks reading earlier streams.
   */
  private static final long serialVersionUID = 11103730L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ConcernRoleWebAddressKey() {

    // Starts at zero; nothing marks the ID as unset.
    concernRoleWebAddressID = 0L;
  }

}

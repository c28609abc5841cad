package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a concern role address record.
 */
public final class ConcernRoleAddressDtls extends Struct<ConcernRoleAddressDtls> {

  /**
   * The concern role address ID.
   */
  public long concernRoleAddressID;

  /**
   * The address ID.
   */
  public long addressID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  private static final long serialVersionUID = -1905810316L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ConcernRoleAddressDtls() {

    concernRoleAddressID = 0L;
    addressID = 0L;
    concernRoleID = 0L;
  }

}

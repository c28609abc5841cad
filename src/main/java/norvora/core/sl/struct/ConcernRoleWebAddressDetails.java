package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: concern role web address.
 */
public final class ConcernRoleWebAddressDetails extends Struct<ConcernRoleWebAddressDetails> {

  /**
   * The concern role web address ID.
   */
  public long concernRoleWebAddressID;

  /**
   * Indicator: primary web address.
   */
  public boolean primaryWebAddressInd;

  private static final long serialVersionUID = 545257930L;

  /**
   * No field is left unset: numbers at zero and indicators false.
   */
  public ConcernRoleWebAddressDetails() {

    concernRoleWebAddressID = 0L;
    // False by default, so a link reads as not the primary web address until this is set.
    primaryWebAddressInd = false;
  }

}

package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: concern role phone number.
 */
public final class ConcernRolePhoneNumberKey extends Struct<ConcernRolePhoneNumberKey> {

  /**
   * The concern role phone number ID.
   */
  public long concernRolePhoneNumberID;

  /**
   * Java serialization checks this value, so keep it fixed to read older keys.
   */
  private static final long serialVersionUID = -124099904L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ConcernRolePhoneNumberKey() {

    concernRolePhoneNumberID = 0L;
  }

}

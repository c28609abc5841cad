package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: phone for concern role.
 */
public final class PhoneForConcernRoleKey extends Struct<PhoneForConcernRoleKey> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The phone number ID.
   */
  public long phoneNumberID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = -1978519037L;

  /**
   * No field is left unset: numbers at zero.
   */
  public PhoneForConcernRoleKey() {

    // Both parts of the key start at zero and are set independently.
    concernRoleID = 0L;
    phoneNumberID = 0L;
  }

}

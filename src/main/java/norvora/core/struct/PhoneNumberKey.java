package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: phone number.
 */
public final class PhoneNumberKey extends Struct<PhoneNumberKey> {

  /**
   * The phone number ID.
   */
  public long phoneNumberID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = -1461848857L;

  /**
   * No field is left unset: numbers at zero.
   */
  public PhoneNumberKey() {

    phoneNumberID = 0L;
  }

}

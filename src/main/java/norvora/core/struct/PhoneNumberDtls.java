package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a phone number.
 */
public final class PhoneNumberDtls extends Struct<PhoneNumberDtls> {

  /**
   * The phone number ID.
   */
  public long phoneNumberID;

  /**
   * The phone country code.
   */
  public String phoneCountryCode;

  /**
   * The phone area code.
   */
  public String phoneAreaCode;

  /**
   * The phone number.
   */
  public String phoneNumber;

  /**
   * The phone extension.
   */
  public String phoneExtension;

  /**
   * The version no.
   */
  public int versionNo;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized instances.
   */
  private static final long serialVersionUID = -1664225817L;

  /**
   * No field is left unset: numbers at zero, strings empty.
   */
  public PhoneNumberDtls() {

    phoneNumberID = 0L;
    // All four phone parts start as empty strings, so none of them is null on a new instance.
    phoneCountryCode = "";
    phoneAreaCode = "";
    phoneNumber = "";
    phoneExtension = "";
    versionNo = 0;
  }

}

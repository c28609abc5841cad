package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a concern role phone number record.
 */
public final class ConcernRolePhoneNumberDtls extends Struct<ConcernRolePhoneNumberDtls> {

  /**
   * The concern role phone number ID.
   */
  public long concernRolePhoneNumberID;

  /**
   * The concern role ID.
   */
  public long concernRoleId;

  /**
   * The phone number ID.
   */
  public long phoneNumberID;

  /**
   * Fixed for Java serialization. Changing it rejects instances serialized before.
   */
  private static final long serialVersionUID = -1250849577L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ConcernRolePhoneNumberDtls() {

    concernRolePhoneNumberID = 0L;
    // This field is spelled concernRoleId, not concernRoleID, so code matching fields by name must
    // use this spelling.
    concernRoleId = 0L;
    phoneNumberID = 0L;
  }

}

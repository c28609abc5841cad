package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an email RM record.
 */
public final class EmailRMDtls extends Struct<EmailRMDtls> {

  /**
   * The concern role email address ID.
   */
  public long concernRoleEmailAddressID;

  /**
   * The email address ID.
   */
  public long emailAddressID;

  /**
   * Fixed for Java serialization. Changing it rejects instances serialized before.
   */
  private static final long serialVersionUID = -1384219249L;

  /**
   * No field is left unset: numbers at zero.
   */
  public EmailRMDtls() {

    concernRoleEmailAddressID = 0L;
    // Both IDs start at zero until the caller fills them.
    emailAddressID = 0L;
  }

}

package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: email address.
 */
public final class EmailAddressKey extends Struct<EmailAddressKey> {

  /**
   * The email address ID.
   */
  public long emailAddressID;

  /**
   * Java serialization checks this value. Changing it breaks older keys.
   */
  private static final long serialVersionUID = 1203321352L;

  /**
   * No field is left unset: numbers at zero.
   */
  public EmailAddressKey() {

    emailAddressID = 0L;
  }

}

package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an email address.
 */
public final class EmailAddressDtls extends Struct<EmailAddressDtls> {

  /**
   * The email address ID.
   */
  public long emailAddressID;

  /**
   * The email address.
   */
  public String emailAddress;

  /**
   * The version no.
   */
  public int versionNo;

  /**
   * Fixed for Java serialization. Changing it breaks previously serialized records.
   */
  private static final long serialVersionUID = 1565617107L;

  /**
   * No field is left unset: numbers at zero, strings empty.
   */
  public EmailAddressDtls() {

    emailAddressID = 0L;
    // The address starts as an empty string, not null, so it can be compared before it is set.
    emailAddress = "";
    versionNo = 0;
  }

}

package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an users record.
 */
public final class UsersDtls extends Struct<UsersDtls> {

  /**
   * The business email ID.
   */
  public long businessEmailID;

  /**
   * The business phone ID.
   */
  public long businessPhoneID;

  /**
   * The firstname.
   */
  public String firstname;

  /**
   * The full name.
   */
  public String fullName;

  /**
   * The sensitivity.
   */
  public String sensitivity;

  /**
   * The surname.
   */
  public String surname;

  /**
   * The user name.
   */
  public String userName;

  /**
   * The user type.
   */
  public String userType;

  /**
   * The name of the user's default printer, where the letters printed for the user go; empty
   * for none.
   */
  public String defaultPrinter;

  /**
   * The record status of the user (a cancelled user is {@code RECORDSTATUS.CANCELLED}); empty
   * for an active user.
   */
  public String statusCode;

  private static final long serialVersionUID = -741721984L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public UsersDtls() {

    // The e-mail and phone fields hold numeric ids of other records, not the address or number
    // themselves, and start at 0.
    businessEmailID = 0L;
    businessPhoneID = 0L;
    firstname = "";
    fullName = "";
    sensitivity = "";
    surname = "";
    userName = "";
    userType = "";
    defaultPrinter = "";
    // The status is left empty, which the field's comment reads as an active user.
    statusCode = "";
  }

}

package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an users record.
 */
public final class UsersDtls extends Struct<UsersDtls> {

  /**
   * The firstname.
   */
  public String firstname;

  /**
   * The full name.
   */
  public String fullName;

  /**
   * The surname.
   */
  public String surname;

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = -741721984L;

  /**
   * No field is left unset: strings empty.
   */
  public UsersDtls() {

    firstname = "";
    fullName = "";
    surname = "";
    userName = "";
  }

}

package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: external user.
 */
public final class ExternalUserDetails extends Struct<ExternalUserDetails> {

  /**
   * The user name.
   */
  public String userName;

  /**
   * The firstname.
   */
  public String firstname;

  /**
   * The surname.
   */
  public String surname;

  /**
   * The full name.
   */
  public String fullName;

  /**
   * The type.
   */
  public String type;

  /**
   * The password.
   */
  public String password;

  /**
   * The password confirm.
   */
  public String passwordConfirm;

  /**
   * The account enabled.
   */
  public boolean accountEnabled;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The creation date.
   */
  public norvora.util.type.Date creationDate;

  /**
   * The version no.
   */
  public int versionNo;

  private static final long serialVersionUID = 1906900782L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ExternalUserDetails() {

    // Strings start empty rather than null.
    userName = "";
    firstname = "";
    surname = "";
    fullName = "";
    type = "";
    password = "";
    passwordConfirm = "";
    // False by default, so a new struct describes a disabled account until the flag is set.
    accountEnabled = false;
    statusCode = "";
    // The date starts at the zero date and the version at zero, not unset.
    creationDate = norvora.util.type.Date.kZeroDate;
    versionNo = 0;
  }

}

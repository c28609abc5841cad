package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of an external user record.
 */
public final class ExternalUserDtls extends Struct<ExternalUserDtls> {

  /**
   * The user name, the key of the record.
   */
  public String userName;

  /**
   * The first name.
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
   * The password, stored hashed.
   */
  public String password;

  /**
   * The type of external user.
   */
  public String type;

  /**
   * Whether the account may sign in.
   */
  public boolean accountEnabled;

  /**
   * The record status code.
   */
  public String statusCode;

  /**
   * The creation date.
   */
  public Date creationDate;

  /**
   * The version number.
   */
  public int versionNo;

  /**
   * Keep this fixed; changing it rejects serialized external users written before.
   */
  private static final long serialVersionUID = 1702346981L;

  /**
   * No field is left unset: numbers at zero, strings empty and the date the zero date.
   */
  public ExternalUserDtls() {

    userName = "";
    firstname = "";
    surname = "";
    fullName = "";
    password = "";
    type = "";
    // A new record starts with accountEnabled false, so by the field's meaning it cannot sign in
    // until this is set.
    accountEnabled = false;
    statusCode = "";
    // creationDate starts at the zero date, not today.
    creationDate = Date.kZeroDate;
    versionNo = 0;
  }

}

package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: user name and full name.
 */
public final class UserNameAndFullName extends Struct<UserNameAndFullName> {

  /**
   * The full name.
   */
  public String fullName;

  /**
   * The user name.
   */
  public String userName;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 1650000349L;

  /**
   * No field is left unset: strings empty.
   */
  public UserNameAndFullName() {

    fullName = "";
    userName = "";
  }

}

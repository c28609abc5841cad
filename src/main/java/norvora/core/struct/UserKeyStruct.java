package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: user key struct.
 */
public final class UserKeyStruct extends Struct<UserKeyStruct> {

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = 308877130L;

  /**
   * No field is left unset: strings empty.
   */
  public UserKeyStruct() {

    // The user name starts empty rather than null.
    userName = "";
  }

}

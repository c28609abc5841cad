package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: user name.
 */
public final class UserNameKey extends Struct<UserNameKey> {

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = -1779583606L;

  /**
   * No field is left unset: strings empty.
   */
  public UserNameKey() {

    // The user name starts empty rather than null.
    userName = "";
  }

}

package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: users.
 */
public final class UsersKey extends Struct<UsersKey> {

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = -1825035562L;

  /**
   * No field is left unset: strings empty.
   */
  public UsersKey() {

    // The user name starts empty rather than null.
    userName = "";
  }

}

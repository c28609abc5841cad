package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a system user record.
 */
public final class SystemUserDtls extends Struct<SystemUserDtls> {

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = -57136080L;

  /**
   * No field is left unset: strings empty.
   */
  public SystemUserDtls() {

    // The user name starts empty rather than null.
    userName = "";
  }

}

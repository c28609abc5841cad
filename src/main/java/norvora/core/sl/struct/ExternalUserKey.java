package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: external user.
 */
public final class ExternalUserKey extends Struct<ExternalUserKey> {

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = 72679755L;

  /**
   * No field is left unset: strings empty.
   */
  public ExternalUserKey() {

    // Empty, not null, until the caller sets the user name.
    userName = "";
  }

}

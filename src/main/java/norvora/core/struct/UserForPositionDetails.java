package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: user for position.
 */
public final class UserForPositionDetails extends Struct<UserForPositionDetails> {

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = 448182618L;

  /**
   * No field is left unset: strings empty.
   */
  public UserForPositionDetails() {

    userName = "";
  }

}

package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: user for position.
 */
public final class UserForPositionDetails extends Struct<UserForPositionDetails> {

  /**
   * The position ID.
   */
  public long positionID;

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = 448182618L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public UserForPositionDetails() {

    // The position starts at 0 and the user name empty until set.
    positionID = 0L;
    userName = "";
  }

}

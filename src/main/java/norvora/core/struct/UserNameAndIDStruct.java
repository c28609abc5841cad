package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: user name and ID struct.
 */
public final class UserNameAndIDStruct extends Struct<UserNameAndIDStruct> {

  /**
   * The position ID.
   */
  public long positionID;

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = -2064814126L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public UserNameAndIDStruct() {

    // The ID is a long position ID, not a user id, and starts at 0.
    positionID = 0L;
    userName = "";
  }

}

package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of user name and ID struct records.
 */
public final class UserNameAndIDStructList extends Struct<UserNameAndIDStructList> {

  /**
   * The list of details.
   */
  public final ValueList<UserNameAndIDStruct> dtls;

  private static final long serialVersionUID = 1850825616L;

  /**
   * No field is left unset: lists empty.
   */
  public UserNameAndIDStructList() {

    // The list is final and created here, so it is never null and starts empty.
    dtls = new ValueList<UserNameAndIDStruct>(UserNameAndIDStruct.class);
  }

}

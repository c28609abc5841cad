package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: user recent action.
 */
public final class UserRecentActionKey extends Struct<UserRecentActionKey> {

  /**
   * The user recent action ID.
   */
  public long userRecentActionID;

  /**
   * Changing this value makes previously serialized keys fail to deserialize.
   */
  private static final long serialVersionUID = 1708266469L;

  /**
   * No field is left unset: numbers at zero.
   */
  public UserRecentActionKey() {

    userRecentActionID = 0L;
  }

}

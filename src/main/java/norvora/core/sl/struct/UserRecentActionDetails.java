package norvora.core.sl.struct;

import norvora.core.sl.entity.struct.UserRecentActionDtls;
import norvora.util.type.struct.Struct;

/**
 * Details: user recent action.
 */
public final class UserRecentActionDetails extends Struct<UserRecentActionDetails> {

  /**
   * The details.
   */
  public final UserRecentActionDtls dtls;

  private static final long serialVersionUID = 1624958408L;

  /**
   * No field is left unset: nested structs new.
   */
  public UserRecentActionDetails() {

    // Final and made with the struct, so the details are never null.
    dtls = new UserRecentActionDtls();
  }

}

package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: user account status.
 */
public final class UserAccountStatusDetails extends Struct<UserAccountStatusDetails> {

  private static final long serialVersionUID = -364757767L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public UserAccountStatusDetails() {
  }

}

package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: user password.
 */
public final class UserPasswordDetails extends Struct<UserPasswordDetails> {

  private static final long serialVersionUID = 2034783696L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public UserPasswordDetails() {
  }

}

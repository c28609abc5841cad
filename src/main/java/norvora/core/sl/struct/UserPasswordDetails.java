package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: user password.
 */
public final class UserPasswordDetails extends Struct<UserPasswordDetails> {

  /**
   * The user name.
   */
  public String userName;

  /**
   * The old password.
   */
  public String oldPassword;

  /**
   * The new password.
   */
  public String newPassword;

  /**
   * The new password confirm.
   */
  public String newPasswordConfirm;

  private static final long serialVersionUID = 2034783696L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public UserPasswordDetails() {

    // All four start empty, not null, so each can be compared without a null check.
    userName = "";
    oldPassword = "";
    newPassword = "";
    newPasswordConfirm = "";
  }

}

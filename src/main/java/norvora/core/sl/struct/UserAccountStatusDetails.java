package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: user account status.
 */
public final class UserAccountStatusDetails extends Struct<UserAccountStatusDetails> {

  /**
   * The user name.
   */
  public String userName;

  /**
   * The version no.
   */
  public int versionNo;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = -364757767L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public UserAccountStatusDetails() {

    userName = "";
    versionNo = 0;
  }

}

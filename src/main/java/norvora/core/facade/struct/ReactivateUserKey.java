package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: reactivate user.
 */
public final class ReactivateUserKey extends Struct<ReactivateUserKey> {

  /**
   * The user name.
   */
  public String userName;

  /**
   * The version no.
   */
  public int versionNo;

  /**
   * Changing this value breaks deserializing instances of this key written under the old one.
   */
  private static final long serialVersionUID = 1203217903L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ReactivateUserKey() {

    userName = "";
    versionNo = 0;
  }

}

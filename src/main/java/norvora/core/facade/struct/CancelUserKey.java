package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: cancel user.
 */
public final class CancelUserKey extends Struct<CancelUserKey> {

  /**
   * The user name.
   */
  public String userName;

  /**
   * The version no.
   */
  public int versionNo;

  private static final long serialVersionUID = -1423259237L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public CancelUserKey() {

    userName = "";
    // The version starts at zero and must be set to the user record's version before use.
    versionNo = 0;
  }

}

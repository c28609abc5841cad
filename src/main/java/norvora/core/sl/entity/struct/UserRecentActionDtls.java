package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an user recent action record.
 */
public final class UserRecentActionDtls extends Struct<UserRecentActionDtls> {

  /**
   * The reference number.
   */
  public long referenceNo;

  private static final long serialVersionUID = 1407246812L;

  /**
   * No field is left unset: numbers at zero.
   */
  public UserRecentActionDtls() {

    referenceNo = 0L;
  }

}

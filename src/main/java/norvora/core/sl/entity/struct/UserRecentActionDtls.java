package norvora.core.sl.entity.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Details of an user recent action record.
 */
public final class UserRecentActionDtls extends Struct<UserRecentActionDtls> {

  /**
   * The user recent action ID.
   */
  public long userRecentActionID;

  /**
   * The action date time.
   */
  public DateTime actionDateTime;

  /**
   * The action type.
   */
  public String actionType;

  /**
   * The reference number.
   */
  public long referenceNo;

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = 1407246812L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public UserRecentActionDtls() {

    userRecentActionID = 0L;
    // actionDateTime starts as DateTime.kZeroDateTime rather than null.
    actionDateTime = DateTime.kZeroDateTime;
    actionType = "";
    // referenceNo is a long here, so it starts at zero, not as an empty string.
    referenceNo = 0L;
    userName = "";
  }

}

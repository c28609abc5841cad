package norvora.core.sl.impl;

import norvora.core.sl.entity.fact.UserRecentActionFactory;
import norvora.core.sl.entity.struct.UserRecentActionDtls;
import norvora.core.sl.struct.UserRecentActionDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateTime;

/**
 * The recent actions of users, that their home pages list.
 */
public abstract class UserRecentAction implements norvora.core.sl.intf.UserRecentAction {

  /** The action of approving a case. */
  public static final String kApproveCase = "APPROVECASE";

  /**
   * Made by the factory only.
   */
  protected UserRecentAction() {
  }

  /**
   * Records that the user approved a case (the reference number of the details), now.
   *
   * @param details the case
   * @throws AppException when the action cannot be recorded
   * @throws InformationalException when the action cannot be recorded, with messages
   */
  public void createCaseActionApprove(final UserRecentActionDetails details)
    throws AppException, InformationalException {

    final UserRecentActionDtls action = new UserRecentActionDtls();
    // Copies the details, then replaces the fields the action must own.
    action.assign(details.dtls);
    // Reset so that an ID carried in the details is not inserted with the new record.
    action.userRecentActionID = 0L;
    action.actionType = kApproveCase;
    // The type, user and time are always overwritten. Whatever the details held for them is
    // dropped.
    action.userName = TransactionInfo.getProgramUser();
    action.actionDateTime = DateTime.getCurrentDateTime();
    UserRecentActionFactory.newInstance().insert(action);
  }
}

package norvora.core.sl.intf;

import norvora.core.sl.struct.UserRecentActionDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The recent actions of users, that their home pages list.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface UserRecentAction {

  /**
   * Records that the user approved a case (the reference number of the details), now.
   *
   * @param details the case
   * @throws AppException when the action cannot be recorded
   * @throws InformationalException when the action cannot be recorded, with messages
   */
  void createCaseActionApprove(UserRecentActionDetails details)
    throws AppException, InformationalException;
}

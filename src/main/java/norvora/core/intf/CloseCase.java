package norvora.core.intf;

import norvora.core.struct.UpdateCaseStatusReasonEndKey1;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Closes cases.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface CloseCase {

  /**
   * Closes a case on a date: the case takes the status given (closed) from the day after its
   * end date, and its header records the end date. A case already in that status is not
   * changed again.
   *
   * @param key the case, its end date (zero for today), the status (CASESTATUS) and the user
   * @throws AppException when the case does not exist or is closed already
   * @throws InformationalException when the case cannot be changed
   */
  void updateCaseStatus1(UpdateCaseStatusReasonEndKey1 key)
    throws AppException, InformationalException;
}

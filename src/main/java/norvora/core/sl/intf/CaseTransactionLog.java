package norvora.core.sl.intf;

import norvora.core.sl.struct.InsertTransactionLogDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The transaction log of cases: what happened to a case, when and by whom.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface CaseTransactionLog {

  /**
   * Logs an event of a case, now, by the user.
   *
   * @param details the case and the event (CASETRANSACTIONEVENTS)
   * @throws AppException when the log cannot be written
   * @throws InformationalException when the log cannot be written, with messages
   */
  void insertTransactionLog(InsertTransactionLogDetails details)
    throws AppException, InformationalException;
}

package norvora.core.sl.impl;

import norvora.core.sl.entity.fact.CaseTransactionLogFactory;
import norvora.core.sl.entity.struct.CaseTransactionLogDtls;
import norvora.core.sl.struct.InsertTransactionLogDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateTime;

/**
 * The transaction log of cases: what happened to a case, when and by whom.
 */
public abstract class CaseTransactionLog implements norvora.core.sl.intf.CaseTransactionLog {

  /**
   * Made by the factory only.
   */
  protected CaseTransactionLog() {
  }

  /**
   * Logs an event of a case, now, by the user.
   *
   * @param details the case and the event (CASETRANSACTIONEVENTS)
   * @throws AppException when the log cannot be written
   * @throws InformationalException when the log cannot be written, with messages
   */
  public void insertTransactionLog(final InsertTransactionLogDetails details)
    throws AppException, InformationalException {

    final CaseTransactionLogDtls log = new CaseTransactionLogDtls();
    log.caseID = details.caseID;
    log.eventTypeCode = details.eventTypeCode;
    // The time and user come from the running transaction, not from the details. Only the case and
    // the event are taken from the caller.
    log.transactionDateTime = DateTime.getCurrentDateTime();
    log.userName = TransactionInfo.getProgramUser();
    // A new log row is inserted for every call. Logging the same event twice gives two rows.
    CaseTransactionLogFactory.newInstance().insert(log);
  }
}

package norvora.core.impl;

import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.CaseStatusFactory;
import norvora.core.intf.CaseHeader;
import norvora.core.intf.CaseStatus;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseStatusDtls;
import norvora.core.struct.CaseStatusKey;
import norvora.core.struct.CurrentCaseStatusKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

/**
 * Moves a case to a new status: the current status record (the one with no end date) ends on
 * the day before the new one starts, a new status record starts, and the case header takes the
 * new status.
 */
public final class CaseStatusTransition {

  private CaseStatusTransition() {
  }

  /**
   * Moves a case to a status from today.
   *
   * @param caseID the case
   * @param statusCode the new status (CASESTATUS)
   * @param reasonCode the reason of the change, or empty
   * @return the new status record
   * @throws AppException when the case cannot be read or changed
   * @throws InformationalException when the case cannot be changed, with messages
   */
  public static CaseStatusDtls changeStatus(final long caseID, final String statusCode,
    final String reasonCode) throws AppException, InformationalException {

    return changeStatus(caseID, statusCode, reasonCode, TransactionInfo.getSystemDate());
  }

  /**
   * Moves a case to a status from a date.
   *
   * @param caseID the case
   * @param statusCode the new status (CASESTATUS)
   * @param reasonCode the reason of the change, or empty
   * @param startDate the first day of the new status
   * @return the new status record
   * @throws AppException when the case cannot be read or changed
   * @throws InformationalException when the case cannot be changed, with messages
   */
  public static CaseStatusDtls changeStatus(final long caseID, final String statusCode,
    final String reasonCode, final Date startDate) throws AppException,
    InformationalException {

    final CaseStatus caseStatusObj = CaseStatusFactory.newInstance();
    final CurrentCaseStatusKey currentKey = new CurrentCaseStatusKey();
    currentKey.caseID = caseID;
    // The zero date selects the status record with no end date, the current one.
    currentKey.nullDate = Date.kZeroDate;
    try {
      final CaseStatusDtls current = caseStatusObj.readCurrentStatusByCaseID1(currentKey);
      final CaseStatusKey currentStatusKey = new CaseStatusKey();
      currentStatusKey.caseStatusID = current.caseStatusID;
      // The current record ends the day before the new one starts, but never before its own start.
      // Current from day 5, new from day 12: it ends on day 11. New from day 5 or earlier: it ends
      // on day 5.
      current.endDate = current.startDate.after(startDate.addDays(-1)) ? current.startDate
        : startDate.addDays(-1);
      caseStatusObj.modify(currentStatusKey, current);
    } catch (final RecordNotFoundException e) {
      // the case has no status yet: the new one is its first
    }
    final CaseStatusDtls newStatus = new CaseStatusDtls();
    newStatus.caseID = caseID;
    newStatus.statusCode = statusCode;
    // A null reason is stored as empty.
    newStatus.reasonCode = reasonCode == null ? "" : reasonCode;
    newStatus.startDate = startDate;
    newStatus.userName = TransactionInfo.getProgramUser();
    caseStatusObj.insert(newStatus);

    final CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = caseID;
    // The header is read after the status records are written. Its other fields are kept; only the
    // status changes.
    final CaseHeaderDtls caseHeaderDtls = caseHeaderObj.read(caseHeaderKey, true);
    caseHeaderDtls.statusCode = statusCode;
    caseHeaderObj.modify(caseHeaderKey, caseHeaderDtls);
    return newStatus;
  }
}

package norvora.core.impl;

import norvora.core.fact.CaseHeaderFactory;
import norvora.core.intf.CaseHeader;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.UpdateCaseStatusReasonEndKey1;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.transaction.TransactionInfo;

/**
 * Closes cases.
 */
public abstract class CloseCase implements norvora.core.intf.CloseCase {

  /** The error of closing a case that is closed already. */
  public static final CatEntry kAlreadyClosed = new CatEntry("CORECASE",
    "ERR_CASE_XRV_ALREADY_CLOSED", "Case %1$s is closed already.");

  /**
   * Made by the factory only.
   */
  protected CloseCase() {
  }

  /**
   * Closes a case on a date: the case takes the status given (closed) from its end date, and
   * its header records the end date. A case already in that status is not
   * changed again.
   *
   * @param key the case, its end date (zero for today), the status (CASESTATUS) and the user
   * @throws AppException when the case does not exist or is closed already
   * @throws InformationalException when the case cannot be changed
   */
  public void updateCaseStatus1(final UpdateCaseStatusReasonEndKey1 key)
    throws AppException, InformationalException {

    final CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = key.caseID;
    final CaseHeaderDtls caseHeaderDtls = caseHeaderObj.read(caseHeaderKey);
    // This compares with the status given, not with a fixed closed status. Asking for the status
    // the case already has raises kAlreadyClosed.
    if (caseHeaderDtls.statusCode.equals(key.statusCode)) {
      throw new AppException(kAlreadyClosed).arg(caseHeaderDtls.caseReference);
    }
    final norvora.util.type.Date endDate = key.endDate.isZero()
      ? TransactionInfo.getSystemDate() : key.endDate;
    // changeStatus writes the new status into the header. The header is then read again, because
    // writing back caseHeaderDtls, read before the change, would restore the old status.
    CaseStatusTransition.changeStatus(key.caseID, key.statusCode, "", endDate);
    final CaseHeaderDtls closed = caseHeaderObj.read(caseHeaderKey, true);
    closed.endDate = endDate;
    caseHeaderObj.modify(caseHeaderKey, closed);
  }
}

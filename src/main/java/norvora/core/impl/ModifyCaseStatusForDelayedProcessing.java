package norvora.core.impl;

import norvora.codetable.CASESTATUS;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.SetStatusForDelayedProcessingDtls;
import norvora.core.struct.SetStatusForDelayedProcessingKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Puts a case into delayed processing, while deferred processing (such as its closure) works
 * on it.
 */
public abstract class ModifyCaseStatusForDelayedProcessing implements
  norvora.core.intf.ModifyCaseStatusForDelayedProcessing {

  /**
   * Made by the factory only.
   */
  protected ModifyCaseStatusForDelayedProcessing() {
  }

  /**
   * Sets a case to delayed processing from today and gives its status before, which the
   * deferred process keeps to know what the case was.
   *
   * @param key the case
   * @return the status of the case before (CASESTATUS)
   * @throws AppException when the case does not exist
   * @throws InformationalException when the case cannot be changed
   */
  public SetStatusForDelayedProcessingDtls setStatus(final SetStatusForDelayedProcessingKey key)
    throws AppException, InformationalException {

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = key.caseID;
    final CaseHeaderDtls caseHeaderDtls = CaseHeaderFactory.newInstance().read(caseHeaderKey);
    final SetStatusForDelayedProcessingDtls result = new SetStatusForDelayedProcessingDtls();
    // The status is read before the change, so the result gives what the case was, not
    // DELAYEDPROC.
    result.caseStatus = caseHeaderDtls.statusCode;
    // A case already in delayed processing is not changed again, and its status before is then
    // given as DELAYEDPROC.
    if (!CASESTATUS.DELAYEDPROC.equals(caseHeaderDtls.statusCode)) {
      CaseStatusTransition.changeStatus(key.caseID, CASESTATUS.DELAYEDPROC, "");
    }
    return result;
  }
}

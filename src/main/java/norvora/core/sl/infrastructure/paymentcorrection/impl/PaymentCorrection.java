package norvora.core.sl.infrastructure.paymentcorrection.impl;

import norvora.codetable.CASESTATUS;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.impl.CaseStatusTransition;
import norvora.core.impl.CoreCodes;
import norvora.core.sl.infrastructure.assessment.impl.AssessmentEngine;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Payment correction cases: cases that correct the payments of another case (its over- or
 * underpayments). They are processed automatically: approved, assessed and activated without
 * a user.
 */
public class PaymentCorrection {

  /**
   * Made by Guice and callers.
   */
  public PaymentCorrection() {
  }

  /**
   * Whether a case is a payment correction case (its case type).
   *
   * @param key the case
   * @return true for a payment correction case
   * @throws AppException when the case does not exist
   * @throws InformationalException when the case cannot be read
   */
  public boolean isPaymentCorrectionCase(final CaseHeaderKey key) throws AppException,
    InformationalException {

    // Comparing from the constant means a null case type gives false instead of failing.
    return CoreCodes.kCaseTypePaymentCorrection.equals(CaseHeaderFactory.newInstance()
      .read(key).caseTypeCode);
  }

  /**
   * Processes a payment correction case automatically: an open case is approved, assessed over
   * its period and activated; a case past that is left as it is.
   *
   * @param key the case
   * @throws AppException when the case does not exist or cannot be changed
   * @throws InformationalException when the case cannot be changed, with messages
   */
  public void automaticProcessing(final CaseHeaderKey key) throws AppException,
    InformationalException {

    final CaseHeaderDtls caseHeader = CaseHeaderFactory.newInstance().read(key);
    // Only open and approved cases go on; any other status returns unchanged, so calling this
    // again after activation does nothing.
    if (!CASESTATUS.OPEN.equals(caseHeader.statusCode)
      && !CASESTATUS.APPROVED.equals(caseHeader.statusCode)) {
      return;
    }
    // An already approved case skips approval and goes straight to assessment.
    if (CASESTATUS.OPEN.equals(caseHeader.statusCode)) {
      CaseStatusTransition.changeStatus(key.caseID, CASESTATUS.APPROVED, "");
    }
    // Assessment runs before activation, over the case's start date to its expected end date; if
    // it throws, the case is not activated.
    new AssessmentEngine().reassess(key.caseID, caseHeader.startDate,
      caseHeader.expectedEndDate);
    CaseStatusTransition.changeStatus(key.caseID, CoreCodes.kCaseStatusActive, "");
  }
}

package norvora.core.impl;

import norvora.core.fact.CaseHeaderFactory;
import norvora.core.sl.infrastructure.assessment.impl.AssessmentEngine;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.DetermineEligibilityKey;
import norvora.core.struct.PerformCaseReassessmentResult;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Reassesses the eligibility of product delivery cases.
 */
public abstract class ReassessProductEligibility implements
  norvora.core.intf.ReassessProductEligibility {

  /**
   * Made by the factory only.
   */
  protected ReassessProductEligibility() {
  }

  /**
   * Reassesses a case over a period (from its start date when the period has no start, to its
   * expected end date when it has no end): the case's decisions for the period are replaced by
   * a new one.
   *
   * @param key the case and the period
   * @return the outcome of the reassessment
   * @throws AppException when the case does not exist
   * @throws InformationalException when the case cannot be assessed
   */
  public PerformCaseReassessmentResult performCaseReassessment(
    final DetermineEligibilityKey key) throws AppException, InformationalException {

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = key.caseID;
    final CaseHeaderDtls caseHeader = CaseHeaderFactory.newInstance().read(caseHeaderKey);
    // A zero bound falls back to the case's own, and either bound can be given alone. From zero to
    // a given date reassesses from the case start to that date.
    new AssessmentEngine().reassess(key.caseID,
      key.fromDate.isZero() ? caseHeader.startDate : key.fromDate,
      key.toDate.isZero() ? caseHeader.expectedEndDate : key.toDate);
    // The result is always empty.
    return new PerformCaseReassessmentResult();
  }
}

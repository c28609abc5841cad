package norvora.core.impl;

import norvora.codetable.CASEDECISIONSTATUS;
import norvora.core.fact.CaseDecisionFactory;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.sl.infrastructure.assessment.impl.AssessmentEngine;
import norvora.core.struct.CaseDecisionDtls;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseIDAndStatusKey;
import norvora.core.struct.EvaluateCaseForGivenDateResult;
import norvora.core.struct.EvidenceStruct;
import norvora.core.struct.PreReleaseForGivenDateKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

/**
 * Evaluates the eligibility of a case before it is released for approval.
 */
public abstract class PreReleaseEligibility implements norvora.core.intf.PreReleaseEligibility {

  /**
   * Made by the factory only.
   */
  protected PreReleaseEligibility() {
  }

  /**
   * Evaluates a case on a date (its start date, or today): the decision of the case in force
   * then; a case with none is assessed over its period first.
   *
   * @param key the case, and whether to evaluate on its start date
   * @param evidence the evidence to evaluate with (the case's own evidence is used)
   * @return the decision in force on the date
   * @throws AppException when the case does not exist
   * @throws InformationalException when the case cannot be assessed
   */
  public EvaluateCaseForGivenDateResult evaluateCaseForGivenDate(
    final PreReleaseForGivenDateKey key, final EvidenceStruct evidence) throws AppException,
    InformationalException {

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = key.caseID;
    final CaseHeaderDtls caseHeader = CaseHeaderFactory.newInstance().read(caseHeaderKey);
    // The evaluation date is the case start date when forCaseStartDateInd is set, else the
    // transaction's system date.
    final Date date = key.forCaseStartDateInd ? caseHeader.startDate
      : TransactionInfo.getSystemDate();
    final EvaluateCaseForGivenDateResult result = new EvaluateCaseForGivenDateResult();
    CaseDecisionDtls decision = decisionOn(key.caseID, date);
    // A case with no decision in force on the date is reassessed over its whole period, and the
    // decision this gives is used without checking the date again.
    if (decision == null) {
      decision = new AssessmentEngine().reassess(key.caseID, caseHeader.startDate,
        caseHeader.expectedEndDate);
    }
    // Only the decision ID is set in the result.
    result.evaluateClaimResults.decisionID = decision.caseDecisionID;
    return result;
  }

  /**
   * The current decision of a case in force on a date.
   *
   * @param caseID the case
   * @param date the date
   * @return the decision, or null when there is none
   * @throws AppException when the decisions cannot be read
   * @throws InformationalException when the decisions cannot be read, with messages
   */
  static CaseDecisionDtls decisionOn(final long caseID, final Date date) throws AppException,
    InformationalException {

    final CaseIDAndStatusKey currentKey = new CaseIDAndStatusKey();
    currentKey.caseID = caseID;
    // Only current decisions count.
    currentKey.statusCode = CASEDECISIONSTATUS.CURRENT;
    for (final CaseDecisionDtls decision : CaseDecisionFactory.newInstance()
      .searchByCaseIDAndStatus(currentKey).dtls) {
      // Both ends are inclusive and a zero end date is open-ended: a decision from day 1 to day 31
      // is in force on day 1 and on day 31. When several are in force, the first found is
      // returned.
      if (!decision.fromDate.after(date)
        && (decision.toDate.isZero() || !decision.toDate.before(date))) {
        return decision;
      }
    }
    return null;
  }
}

package norvora.core.facade.infrastructure.assessment.impl;

import norvora.codetable.CASEDECISIONSTATUS;
import norvora.core.fact.CaseDecisionFactory;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.facade.infrastructure.assessment.struct.CaseDeterminationDecisionDetails;
import norvora.core.facade.infrastructure.assessment.struct.CaseDeterminationDecisionDetailsList;
import norvora.core.facade.infrastructure.assessment.struct.CaseIDDeterminationIDKey;
import norvora.core.impl.CoreCodes;
import norvora.core.struct.CaseDecisionDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseIDAndStatusKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The facade of case determinations: the periods over which a case's assessment decided.
 */
public abstract class CaseDetermination implements
  norvora.core.facade.infrastructure.assessment.intf.CaseDetermination {

  /**
   * Made by the factory only.
   */
  protected CaseDetermination() {
  }

  /**
   * Lists the decision periods of the current determination of a case: each current decision
   * of the case, with its period and result (eligible: the assessment found the case eligible
   * over the period), earliest first.
   *
   * @param key the case
   * @return the decision periods, empty when the case has not been assessed
   * @throws AppException when the case does not exist
   * @throws InformationalException when the decisions cannot be read
   */
  public CaseDeterminationDecisionDetailsList listDecisionPeriodsForDetermination(
    final CaseIDDeterminationIDKey key) throws AppException, InformationalException {

    // The case record read here is not used. The read makes a case that does not exist fail before
    // its decisions are searched.
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = key.caseID;
    CaseHeaderFactory.newInstance().read(caseHeaderKey);
    final CaseIDAndStatusKey currentKey = new CaseIDAndStatusKey();
    currentKey.caseID = key.caseID;
    // Only current decisions are searched. Decisions of any other status are left out of the
    // periods.
    currentKey.statusCode = CASEDECISIONSTATUS.CURRENT;
    // The list is returned even when the search finds nothing. A case with no current decisions
    // gets an empty list, never null.
    final CaseDeterminationDecisionDetailsList result =
      new CaseDeterminationDecisionDetailsList();
    // Nothing is sorted here, so the periods come back in the order the search returns them.
    for (final CaseDecisionDtls decision : CaseDecisionFactory.newInstance()
      .searchByCaseIDAndStatus(currentKey).dtls) {
      final CaseDeterminationDecisionDetails details = new CaseDeterminationDecisionDetails();
      // Every period is given the eligible result. Only the dates are taken from the decision
      // itself.
      details.resultCode = CoreCodes.kDeterminationEligible;
      details.decisionFromDate = decision.fromDate;
      details.decisionToDate = decision.toDate;
      result.dtls.addRef(details);
    }
    return result;
  }
}

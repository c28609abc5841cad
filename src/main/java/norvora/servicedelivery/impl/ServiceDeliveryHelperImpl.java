/*
 * Wraps core facade calls used by service delivery, and keeps no state between calls. The latest
 * payment is found by sorting the financial instructions of the delivery's related case and taking
 * the newest. Reassessment runs over the product delivery's start to expected end date.
 * Eligibility is read from the result code of the first decision period listed for the case, or is
 * indeterminable when none exist.
 */
package norvora.servicedelivery.impl;

import norvora.core.facade.fact.ProductDeliveryFactory;
import norvora.core.facade.infrastructure.assessment.fact.CaseDeterminationFactory;
import norvora.core.facade.infrastructure.assessment.struct.CaseDeterminationDecisionDetailsList;
import norvora.core.facade.infrastructure.assessment.struct.CaseIDDeterminationIDKey;
import norvora.core.facade.struct.ListCaseFinancialsKey;
import norvora.core.fact.ReassessProductEligibilityFactory;
import norvora.core.sl.infrastructure.assessment.codetable.impl.CASEDETERMINATIONINTERVALRESULTEntry;
import norvora.core.struct.DetermineEligibilityKey;
import norvora.core.struct.FinancialInstructionCaseDetails1;
import norvora.core.struct.PerformCaseReassessmentResult;
import norvora.core.struct.ViewCaseInstructionDetails;
import norvora.financial.impl.PaymentInformation;
import norvora.financial.impl.PaymentInformationImpl;
import norvora.piwrapper.caseheader.impl.ProductDelivery;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Helper class implementation for service delivery.
 *
 */
class ServiceDeliveryHelperImpl implements ServiceDeliveryHelper {

  @Override
  public PaymentInformation getLatestPaymentInformation(
    final ServiceDelivery serviceDelivery)
    throws AppException, InformationalException {

    final ListCaseFinancialsKey listCaseFinancialsKey =
      new ListCaseFinancialsKey();

    // The delivery's type-related ID serves as the case ID for the financials lookup.
    listCaseFinancialsKey.caseID =
      serviceDelivery.getDeliveryTypeRelatedID();

    final List<ViewCaseInstructionDetails> viewCaseInstructionList =
      ProductDeliveryFactory.newInstance()
        .listCaseFinancialInstruction(listCaseFinancialsKey).dtls.dtlsList;

    PaymentInformation paymentInformation = null;

    // When the case has no financial instructions the method returns null, so callers must handle
    // a null payment.
    if (!viewCaseInstructionList.isEmpty()) {

      // Sorts the list returned by the facade in place, newest first.
      sortFinancialInstructionDetails(viewCaseInstructionList);

      // After the descending sort, index 0 holds the latest effective date. For example, dates D1
      // < D2 < D3 are ordered D3, D2, D1, and D3's amount and date are used.
      final FinancialInstructionCaseDetails1 financialInstructionCaseDetails =
        viewCaseInstructionList.get(0).finInstructDtls;
      paymentInformation = new PaymentInformationImpl(
        financialInstructionCaseDetails.amount,
        financialInstructionCaseDetails.effectiveDate);
    }

    return paymentInformation;
  }

  /**
   * Sort the financial instruction details by effective date, latest first.
   *
   * @param unsortedFinancialInstructions the view case instruction details.
   */
  protected void sortFinancialInstructionDetails(
    final List<ViewCaseInstructionDetails> unsortedFinancialInstructions) {

    Collections.sort(unsortedFinancialInstructions,
      new Comparator<ViewCaseInstructionDetails>() {

      @Override
      public int compare(final ViewCaseInstructionDetails lhs,
        final ViewCaseInstructionDetails rhs) {

        // Comparing rhs to lhs reverses the natural date order, which gives newest first. Equal
        // dates keep their input order because `Collections.sort` is stable.
        return rhs.finInstructDtls.effectiveDate.compareTo(
          lhs.finInstructDtls.effectiveDate);
      }
    });
  }

  @Override
  public PerformCaseReassessmentResult performCaseReassessment(
    final ProductDelivery productDelivery)
    throws AppException, InformationalException {

    final DetermineEligibilityKey determineEligibilityKey =
      new DetermineEligibilityKey();

    // The case ID is the product delivery's ID, cast to `Long`. A non-`Long` ID would throw
    // `ClassCastException` here.
    determineEligibilityKey.caseID = (Long) productDelivery.getID();
    determineEligibilityKey.fromDate = productDelivery.getStartDate();
    // The reassessment period spans from the delivery's start date to its expected end date.
    determineEligibilityKey.toDate = productDelivery.getExpectedEndDate();

    return ReassessProductEligibilityFactory.newInstance()
      .performCaseReassessment(determineEligibilityKey);
  }

  @Override
  public CASEDETERMINATIONINTERVALRESULTEntry determineClientEligibility(
    final ProductDelivery productDelivery)
    throws AppException, InformationalException {

    final CaseIDDeterminationIDKey caseIDDeterminationIDKey =
      new CaseIDDeterminationIDKey();

    caseIDDeterminationIDKey.caseID = (Long) productDelivery.getID();

    final CaseDeterminationDecisionDetailsList caseDeterminationDecisionDetailsList =
      CaseDeterminationFactory.newInstance()
        .listDecisionPeriodsForDetermination(caseIDDeterminationIDKey);

    final CASEDETERMINATIONINTERVALRESULTEntry clientEligibilityEntry;

    // An empty list of decision periods yields INDETERMINABLE rather than an error.
    if (caseDeterminationDecisionDetailsList.dtls.isEmpty()) {
      clientEligibilityEntry = CASEDETERMINATIONINTERVALRESULTEntry.INDETERMINABLE;
    }
    else {

      // Only the first period's result code is used, so the outcome depends on the order in which
      // the facade lists the periods.
      clientEligibilityEntry = CASEDETERMINATIONINTERVALRESULTEntry.get(
        caseDeterminationDecisionDetailsList.dtls.item(0).resultCode);
    }

    return clientEligibilityEntry;
  }
}

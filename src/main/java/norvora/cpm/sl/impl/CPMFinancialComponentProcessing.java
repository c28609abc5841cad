/*
 * Supplies financial component processing hooks used during payment processing. getRate gives a
 * zero rate, processNonCertifiableProductFCs returns true, and manipulateFinancialComponents hands
 * back its input unchanged. haltPaymentProcessing withholds invoice payments when a related
 * service offering requires attendance and one of its rosters is overdue and unsubmitted.
 * calculateAmount looks up a dynamic rate from the case's rule set. computeValue sums tag values
 * over a cover period by calling orderTags, then checkForExactTagMatch, then filterTagList on each
 * pass, all working on the same ordered list.
 */
package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.Roster;
import norvora.attendance.impl.RosterDAO;
import norvora.attendance.impl.SOAttendancePayment;
import norvora.attendance.impl.SOAttendancePaymentDAO;
import norvora.codetable.CASEDECISIONINITREASONCODE;
import norvora.codetable.CASEDECISIONSTATUS;
import norvora.codetable.FINCOMPONENTTYPE;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.CaseDecisionFactory;
import norvora.core.fact.CaseDecisionObjectiveFactory;
import norvora.core.fact.CaseRulesLinkFactory;
import norvora.core.intf.CaseDecision;
import norvora.core.intf.CaseDecisionObjective;
import norvora.core.intf.CaseRulesLink;
import norvora.core.sl.entity.struct.DeductionKey;
import norvora.core.sl.entity.struct.RosterDtls;
import norvora.core.sl.entity.struct.RosterDtlsList;
import norvora.core.sl.intf.FinancialComponentProcessing;
import norvora.core.struct.CalculateAmountDtls;
import norvora.core.struct.CalculateAmountKey;
import norvora.core.struct.CaseDecisionDtls;
import norvora.core.struct.CaseDecisionDtlsList;
import norvora.core.struct.CaseDecisionKey;
import norvora.core.struct.CaseDecisionObjectiveDtls;
import norvora.core.struct.CaseDecisionObjectiveDtlsList;
import norvora.core.struct.CaseDecisionObjectiveKey;
import norvora.core.struct.CaseDecisionObjectiveTagDtls;
import norvora.core.struct.CaseDecisionObjectiveTagDtlsList;
import norvora.core.struct.CaseIDStatusInitReasonCodeDateKey;
import norvora.core.struct.ComponentCaseDecisionLink;
import norvora.core.struct.ComponentCaseDecisionLinkList;
import norvora.core.struct.ComponentDetailsList;
import norvora.core.struct.DateStruct;
import norvora.core.struct.FinCompCoverPeriod;
import norvora.core.struct.FinancialCompIDKey;
import norvora.core.struct.FinancialComponentDtls;
import norvora.core.struct.HaltPmtProcessingResult;
import norvora.core.struct.LookupRulesForCaseDetails;
import norvora.core.struct.LookupRulesForCaseKey;
import norvora.core.struct.OverUnderPaymentIn;
import norvora.core.struct.Rate;
import norvora.core.struct.ReassessmentMode;
import norvora.cpm.sl.entity.fact.ProviderFactory;
import norvora.cpm.sl.entity.intf.Provider;
import norvora.financial.impl.InvoicePaymentEventRaiser;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.provider.impl.RosterDerivedStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.rules.FixedNumericFormatConversion;
import norvora.util.rules.Interrule;
import norvora.util.type.Date;
import norvora.util.type.FrequencyPattern;
import norvora.util.type.FrequencyPattern.PatternType;
import norvora.util.type.Money;

import java.util.Set;

public class CPMFinancialComponentProcessing implements
  FinancialComponentProcessing {

  /**
   * These five fields are set by the injectMembers call in the constructor rather than by
   * constructor injection, and haltPaymentProcessing uses all of them.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected RosterDAO rosterDAO;

  @Inject
  protected SOAttendancePaymentDAO soAttendancePaymentDAO;

  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  @Inject
  protected InvoicePaymentEventRaiser invoicePaymentEventRaiser;

  /**
   * Constructor injects members
   */
  public CPMFinancialComponentProcessing() {

    // The factory creates instances with new, so Guice does not build this object; this call fills
    // the @Inject fields from the shared injector.
    GuiceWrapper.getInjector().injectMembers(this);

  }

  /**
   * Get Rate implementation. Default implementation sets the rate to zero.
   * 
   * @param key
   * @param date
   * @return Rate
   */

  public Rate getRate(final DeductionKey key, final DateStruct date)
    throws AppException,

    InformationalException {

    Rate rate = new Rate();

    rate.rate = 0.0;

    return rate;
  }

  /**
   * The implementation for haltPaymentProcessing().
   * 
   * @param financialComponentDetails
   * @param finCompCoverPeriod
   * @return whether payment processing is to be halted
   */

  public HaltPmtProcessingResult haltPaymentProcessing(
    final FinancialComponentDtls financialComponentDetails,
    FinCompCoverPeriod finCompCoverPeriod)
    throws AppException,
      InformationalException {

    HaltPmtProcessingResult result = new HaltPmtProcessingResult();
    // Stays false unless at least one overdue, unsubmitted roster is found below.
    result.result = false;

    Provider provider = ProviderFactory.newInstance();

    FinancialCompIDKey financialCompIdKey = new FinancialCompIDKey();

    financialCompIdKey.financialCompID = financialComponentDetails.financialCompID;

    // Each returned objective's relatedReference is read below as the text of a service invoice
    // line item ID.
    CaseDecisionObjectiveDtlsList caseDecisionObjectiveDtlsList = provider.searchRelatedReferenceByILI(financialCompIdKey);

    for (CaseDecisionObjectiveDtls caseDecisionObjectiveDtls : caseDecisionObjectiveDtlsList.dtls.items()) {
      // A reference of a single space marks an objective with no line item, so it is skipped
      // before the numeric parse.
      if (" ".equals(caseDecisionObjectiveDtls.relatedReference)) {
        continue;
      }

      ServiceInvoiceLineItem serviceInvoiceLineItem;

      // Only invoice payment components are checked; for any other component type every objective
      // is skipped and the result stays false.
      if (financialComponentDetails.typeCode.equals(FINCOMPONENTTYPE.INVOICEPAYMENT)) {

        // Long.valueOf throws NumberFormatException if the reference text is not a number.
        serviceInvoiceLineItem = serviceInvoiceLineItemDAO.get(Long.valueOf(
          caseDecisionObjectiveDtls.relatedReference));

      } else {
        continue;
      }
      // An ID of 0 is treated as no line item found, so nothing is checked for it.
      if (serviceInvoiceLineItem.getID() != 0) {
        Set<ProviderOffering> providerOfferings =
          providerOfferingDAO.searchBy(serviceInvoiceLineItem.getServiceOffering());

        // The attendance payment setting used is the one in effect today; when none exists or
        // attendance is not required, this line item never halts payment.
        SOAttendancePayment soAttendancePayment =
          soAttendancePaymentDAO.searchByServiceOfferingAndDate(
            serviceInvoiceLineItem.getServiceOffering(), Date.getCurrentDate());

        if ((soAttendancePayment != null)
          && soAttendancePayment.isAttendanceRequiredforPayments()) {

          for (ProviderOffering providerOffering : providerOfferings) {

            RosterDtlsList rosterDtlsList = rosterDAO.searchBy(
              providerOffering, RECORDSTATUSEntry.NORMAL);

            for (RosterDtls rosterDtls : rosterDtlsList.dtls.items()) {

              Roster roster = rosterDAO.get(rosterDtls.rosterID);

              // A roster counts against payment when its submission due date is strictly before
              // today and its derived status is anything but submitted, e.g. due yesterday and
              // still unsubmitted.
              if (rosterDtls.submissionDueDate.before(Date.getCurrentDate())
                && (!roster.getDerivedStatus().equals(
                  RosterDerivedStatusEntry.SUBMITTED))) {
                // The property is read for each overdue roster; a missing or non-true value parses
                // to false, so no event is raised but payment is still halted.
                boolean raiseEventOnInvoicepaymentWithheld =
                  Boolean.parseBoolean(Configuration.getProperty(
                    "norvora.financial.RaiseWithholdInvoicepaymentNotificationEvent"));

                if (raiseEventOnInvoicepaymentWithheld) {
                  // There is no break, so a line item with several overdue rosters raises one
                  // event per roster.
                  invoicePaymentEventRaiser.raiseEventOnInvoicePaymentWithheld(
                    serviceInvoiceLineItem);
                }
                result.result = true;
              }
            }
          }
        }
      }
    }

    return result;
  }

  /**
   * The implementation for processNonCertifiableProductFCs().
   * 
   * @param componentDetailsList
   * @param reassessmentMode
   * @param overUnderPaymentsIn
   * @return always true
   */
  public boolean processNonCertifiableProductFCs(
    final ComponentDetailsList componentDetailsList,
    final ReassessmentMode reassessmentMode,
    final OverUnderPaymentIn overUnderPaymentsIn)
    throws AppException,
      InformationalException {

    return true;
  }

  /**
   * The implementation for calculateAmount().
   * 
   * @param key
   * @param componentCaseDecisionLinkList
   * @return the amount calculated from the dynamic rate
   */
  public CalculateAmountDtls calculateAmount(
    final CalculateAmountKey key,
    final ComponentCaseDecisionLinkList componentCaseDecisionLinkList)
    throws AppException,
      InformationalException {

    CalculateAmountDtls calculateAmountDtls = new CalculateAmountDtls();
    CaseRulesLink caseRulesLinkObj = CaseRulesLinkFactory.newInstance();
    LookupRulesForCaseKey lookupRulesForCaseKey = new LookupRulesForCaseKey();
    CaseDecisionDtls caseDecisionDtls = new CaseDecisionDtls();
    CaseDecision caseDecisionObj = CaseDecisionFactory.newInstance();
    CaseIDStatusInitReasonCodeDateKey caseIDStatusInitReasonCodeDateKey =
      new CaseIDStatusInitReasonCodeDateKey();

    String objectiveID = key.rulesObjectiveID;

    long caseID = key.caseID;

    Date fromDate = key.fromDate;
    // Setting toDate as cover period to date + 1 day
    Date toDate = key.toDate.addDays(1);
    // Lookup the rules for the case

    lookupRulesForCaseKey.caseID = key.caseID;
    // The rule set is looked up for the case as of the cover period's fromDate.
    lookupRulesForCaseKey.date = key.fromDate;

    LookupRulesForCaseDetails lookupRulesForCaseDetails;

    lookupRulesForCaseDetails = caseRulesLinkObj.lookupRulesForCase(lookupRulesForCaseKey);

    caseIDStatusInitReasonCodeDateKey.caseID = caseID;
    caseIDStatusInitReasonCodeDateKey.statusCode = CASEDECISIONSTATUS.CURRENT;
    caseIDStatusInitReasonCodeDateKey.initReasonCode = CASEDECISIONINITREASONCODE.RELEASE;
    caseIDStatusInitReasonCodeDateKey.fromDate = fromDate;
    caseIDStatusInitReasonCodeDateKey.toDate = fromDate;

    CaseDecisionDtlsList caseDecisionDtlsList = caseDecisionObj.searchByCaseIDStatusInitReasonCodeDate(caseIDStatusInitReasonCodeDateKey);

    if (!caseDecisionDtlsList.dtls.isEmpty()) {

      CaseDecisionKey caseDecisionKey = new CaseDecisionKey();

      caseDecisionKey.caseDecisionID = caseDecisionDtlsList.dtls.item(0).caseDecisionID;

      caseDecisionDtls = CaseDecisionFactory.newInstance().read(
        caseDecisionKey);
    }

    CaseDecisionObjective caseDecisionObjectiveObj = CaseDecisionObjectiveFactory.newInstance();

    CaseDecisionObjectiveKey key1 = new CaseDecisionObjectiveKey();

    // Requires the link list to hold at least one entry; only the first link's objective is used.
    key1.caseDecisionObjectiveID = componentCaseDecisionLinkList.dtls.item(0).caseDecisionObjectiveID;

    CaseDecisionObjectiveDtls caseDecisionObjectiveDtls = caseDecisionObjectiveObj.read(key1);

    CaseDecisionKey caseDecisionKey = new CaseDecisionKey();

    caseDecisionKey.caseDecisionID = caseDecisionObjectiveDtls.caseDecisionID;

    // The tag value passed to the rate lookup comes from the decision that owns that objective.
    caseDecisionDtls = CaseDecisionFactory.newInstance().read(
      caseDecisionKey);
    // Add the brackets around the related reference here, as the rules are
    // searched against the brackets.
    String listRDODescription = "[" + caseDecisionObjectiveDtls.relatedReference
      + "]";
    // Lookup the rate relating to the event and rules decision
    String value = Interrule.getDynamicRate(
      lookupRulesForCaseDetails.ruleSetID, objectiveID, listRDODescription,
      caseDecisionDtls.tagValue, fromDate, toDate);

    // The rate comes back as numeric text in English format and is converted to Money for the
    // result.
    calculateAmountDtls.amount = FixedNumericFormatConversion.convertEnglishFormatToMoney(value);

    return calculateAmountDtls;
  }

  /**
   * The implementation for manipulateFinancialComponents().
   * 
   * @param componentDetailsList
   * @return the unchanged component details list
   */

  public ComponentDetailsList manipulateFinancialComponents(
    final ComponentDetailsList componentDetailsList)
    throws AppException,
      InformationalException {
    return componentDetailsList;
  }

  /**
   * Works out the value of the cover period from fromDate to toDate using frequency-tagged values.
   * It orders the tags and tries an exact match first. Failing that, it steps greedily from
   * fromDate: on each pass it picks the tag whose next occurrence reaches furthest without passing
   * toDate, adds that tag's value and moves the start to that occurrence. orderTags removes the
   * picked entries from the caller's tagList.
   */
  public Money computeValue(CaseDecisionObjectiveTagDtlsList tagList,
    Date fromDate, Date toDate, String frequency) throws AppException,
    InformationalException {

    // kZeroDate makes the first loop test true for any later toDate, so at least one pass runs.
    Date maxValueToDate = Date.kZeroDate;

    Date tempValueToDate = null;

    Date startDate = fromDate;

    double tempValue = 0;

    double finalValue = 0;

    CaseDecisionObjectiveTagDtlsList orderedTagList = orderTags(tagList);

    /*
     * Firstly attempt to find a tag whose frequency matches the case frequency
     * exactly over the period
     */
    double exactValue = checkForExactTagMatch(orderedTagList, fromDate, toDate,
      frequency);

    // A zero or negative exact value is treated as no match and falls through to the stepped sum.
    if (exactValue > 0) {

      return new Money(exactValue);
    }
    /*
     * if an exact match was not found iterate through the tag list calculating
     * the sum of the values where the coverperiod todate is greater than or
     * equal to the tag todate for all tag frequencies, and ensuring the sum of
     * the values is the one which gets us the furthest out to the coverperiod
     * todate without overshooting
     */
    boolean maxValueToDateSet = false;

    while (maxValueToDate.before(toDate)) {
      maxValueToDateSet = false;
      // filterTagList removes entries from orderedTagList itself, so a tag dropped for one start
      // date stays dropped on all later passes.
      filterTagList(orderedTagList, startDate, toDate);

      for (int k = 0; k < orderedTagList.dtls.size(); k++) {

        CaseDecisionObjectiveTagDtls tag = orderedTagList.dtls.item(k);

        FrequencyPattern frequencyPattern = new FrequencyPattern(tag.pattern);

        tempValueToDate = frequencyPattern.getNextOccurrence(startDate);

        // A tag landing exactly on toDate ends the calculation at once, adding only its own value
        // to what earlier passes summed.
        if (tempValueToDate.equals(toDate)) {
          tempValue = FixedNumericFormatConversion.convertEnglishFormatToDouble(tag.value);
          finalValue += tempValue;

          return new Money(finalValue);
        } else if (tempValueToDate.after(maxValueToDate)
          && tempValueToDate.compareTo(toDate) <= 0) {

          // The after() test is strict, so among tags reaching the same date the earlier one in
          // yearly-to-daily order is kept.
          maxValueToDate = tempValueToDate;

          tempValue = FixedNumericFormatConversion.convertEnglishFormatToDouble(tag.value);

          maxValueToDateSet = true;
        }
      }
      // No tag advanced the start, so the sum so far is returned even if it falls short of toDate.
      if (!maxValueToDateSet) {
        break;
      } else {
        // For example, if a weekly tag of value 20 reaches seven days ahead and a daily tag
        // reaches one day ahead, 20 is added and the next pass starts seven days later.
        finalValue += tempValue;
        startDate = maxValueToDate;
      }
    }

    return new Money(finalValue);
  }

  /**
   * Builds a list with at most one tag per pattern type, in yearly, monthly, bi-monthly, weekly,
   * daily order. Each picked tag is removed from tagList. Tags of other types, and further tags of
   * a type already picked, stay in tagList and are left out of the result.
   */
  protected CaseDecisionObjectiveTagDtlsList orderTags(
    CaseDecisionObjectiveTagDtlsList tagList) {

    CaseDecisionObjectiveTagDtlsList orderedTagList = new CaseDecisionObjectiveTagDtlsList();

    for (int i = 0; i < tagList.dtls.size(); i++) {

      if (new FrequencyPattern(tagList.dtls.item(i).pattern).getPatternType().equals(
        PatternType.kYearly)) {

        orderedTagList.dtls.addRef(tagList.dtls.item(i));

        // The break right after this removal means the index shift it causes is never stepped
        // over.
        tagList.dtls.remove(i);

        break;
      }
    }

    for (int i = 0; i < tagList.dtls.size(); i++) {

      if (new FrequencyPattern(tagList.dtls.item(i).pattern).getPatternType().equals(
        PatternType.kMonthly)) {

        orderedTagList.dtls.addRef(tagList.dtls.item(i));

        tagList.dtls.remove(i);

        break;
      }
    }

    for (int i = 0; i < tagList.dtls.size(); i++) {

      if (new FrequencyPattern(tagList.dtls.item(i).pattern).getPatternType().equals(
        PatternType.kBiMonthly)) {

        orderedTagList.dtls.addRef(tagList.dtls.item(i));

        tagList.dtls.remove(i);

        break;
      }
    }

    for (int i = 0; i < tagList.dtls.size(); i++) {

      if (new FrequencyPattern(tagList.dtls.item(i).pattern).getPatternType().equals(
        PatternType.kWeekly)) {

        orderedTagList.dtls.addRef(tagList.dtls.item(i));

        tagList.dtls.remove(i);

        break;
      }
    }

    for (int i = 0; i < tagList.dtls.size(); i++) {

      if (new FrequencyPattern(tagList.dtls.item(i).pattern).getPatternType().equals(
        PatternType.kDaily)) {

        orderedTagList.dtls.addRef(tagList.dtls.item(i));

        tagList.dtls.remove(i);

        break;
      }
    }

    return orderedTagList;
  }

  /**
   * Removes in place each tag whose next occurrence after fromDate lies beyond toDate, or whose
   * last occurrence before toDate lies before fromDate.
   */
  protected void filterTagList(
    CaseDecisionObjectiveTagDtlsList orderedTagList, Date fromDate, Date toDate) {

    for (int i = 0; i < orderedTagList.dtls.size(); i++) {

      FrequencyPattern tagFrequency = new FrequencyPattern(
        orderedTagList.dtls.item(i).pattern);

      if (tagFrequency.getNextOccurrence(fromDate).after(toDate)
        || tagFrequency.getPrevOccurrence(toDate).before(fromDate)) {

        // The post-decrement keeps i on the slot that the following entry shifts into after the
        // removal.
        orderedTagList.dtls.remove(i--);
      }
    }
  }

  /**
   * Returns a tag value only when fromDate and toDate are exactly one occurrence of the case
   * frequency apart and a tag of the same pattern type exists; bi-monthly and daily case
   * frequencies never match. In every other case 0 is returned.
   */
  protected double checkForExactTagMatch(
    CaseDecisionObjectiveTagDtlsList orderedTagList, Date fromDate,
    Date toDate, String frequency) {

    double value = 0;

    FrequencyPattern caseFrequency = new FrequencyPattern(frequency);

    if (caseFrequency.getPrevOccurrence(toDate).equals(fromDate)
      && caseFrequency.getNextOccurrence(fromDate).equals(toDate)) {

      for (int i = 0; i < orderedTagList.dtls.size(); i++) {

        FrequencyPattern tagFrequency = new FrequencyPattern(
          orderedTagList.dtls.item(i).pattern);

        if (caseFrequency.getPatternType().equals(tagFrequency.getPatternType())
          && !caseFrequency.getPatternType().equals(PatternType.kBiMonthly)
          && !caseFrequency.getPatternType().equals(
            PatternType.kDaily)) {

          value = FixedNumericFormatConversion.convertEnglishFormatToDouble(orderedTagList.dtls.item(
            i).value);

          if (!caseFrequency.getPatternType().equals(
            PatternType.kYearly)) {
            // Non-yearly tag values are scaled by the case pattern's interval, so a weekly tag of
            // 50 with a case interval of 2 gives 100; a yearly tag value is used as it is.
            value = value * caseFrequency.getInterval();
          }

          // Tags are in yearly-to-daily order with at most one per type, so the first type match
          // is the only one possible.
          break;
        }
      }
    }

    return value;
  }
}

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
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.core.fact.CaseDecisionFactory;
import norvora.core.fact.CaseRulesLinkFactory;
import norvora.core.fact.FCGenerationUtilFactory;
import norvora.core.intf.CaseDecision;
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
import norvora.core.struct.CaseDecisionObjectiveTagDtls;
import norvora.core.struct.CaseDecisionObjectiveTagDtlsList;
import norvora.core.struct.CaseIDStatusInitReasonCodeDateKey;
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
import norvora.financial.impl.ContractPaymentEventRaiser;
import norvora.provider.impl.RosterDerivedStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.rules.FixedNumericFormatConversion;
import norvora.util.rules.Interrule;
import norvora.util.type.Date;
import norvora.util.type.FrequencyPattern;
import norvora.util.type.Money;

import java.util.Set;

/**
 * Financial component hooks for contract cases: rate from the case decision's tag value, payment
 * halting on overdue attendance rosters, and the tag-based period value calculation.
 */
@SuppressWarnings("serial")
public class CPMContractFinancialComponentProcessing
  implements FinancialComponentProcessing {

  /**
   * Members are filled by the Guice injector here because instances are created with new by the
   * factory, not by the injector.
   */
  public CPMContractFinancialComponentProcessing(){
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Inject
  protected ContractVersionDAO contractVersionDAO;

  @Inject
  protected RosterDAO rosterDAO;

  @Inject
  protected SOAttendancePaymentDAO soAttendancePaymentDAO;

  @Inject
  protected ContractPaymentEventRaiser contractPaymentEventRaiser;

  /**
   * Calculates the amount for a financial component in a cycle.
   *
   * @param calculateAmountKey
   * Key containing the case, rules objective and period of the financial
   * component.
   * @param componentCaseDecisionLinkList
   *
   * @return the calculated amount
   *
   * @throws AppException
   *
   * @throws InformationalException
   *
   */
  @Override
  public CalculateAmountDtls
    calculateAmount(
      CalculateAmountKey calculateAmountKey,
      ComponentCaseDecisionLinkList componentCaseDecisionLinkList)
      throws AppException, InformationalException {

    CalculateAmountDtls calculateAmountDtls = new CalculateAmountDtls();
    CaseRulesLink caseRulesLinkObj = CaseRulesLinkFactory.newInstance();
    LookupRulesForCaseKey lookupRulesForCaseKey = new LookupRulesForCaseKey();
    final int kZero = 0;
    CaseDecision caseDecisionObj = CaseDecisionFactory.newInstance();
    CaseIDStatusInitReasonCodeDateKey caseIDStatusInitReasonCodeDateKey =
      new CaseIDStatusInitReasonCodeDateKey();

    final String objectiveID = calculateAmountKey.rulesObjectiveID;
    final long caseID = calculateAmountKey.caseID;
    final Date fromDate = calculateAmountKey.fromDate;
    // One day is added to the end date, so the rate lookup below receives an exclusive end; e.g. a
    // period ending on the 31st is passed as ending on the 1st of the next month.
    final Date toDate = calculateAmountKey.toDate.addDays(1);

    // Lookup the ruleset for the case.
    lookupRulesForCaseKey.caseID = calculateAmountKey.caseID;
    // Get the ruleset in place for when this financial component period
    // starts
    lookupRulesForCaseKey.date = calculateAmountKey.fromDate;
    LookupRulesForCaseDetails lookupRulesForCaseDetails =
      caseRulesLinkObj.lookupRulesForCase(lookupRulesForCaseKey);

    // Lookup the current released case decision for the start date
    caseIDStatusInitReasonCodeDateKey.caseID = caseID;
    caseIDStatusInitReasonCodeDateKey.statusCode =
      CASEDECISIONSTATUS.CURRENT;
    caseIDStatusInitReasonCodeDateKey.initReasonCode =
      CASEDECISIONINITREASONCODE.RELEASE;
    caseIDStatusInitReasonCodeDateKey.fromDate = fromDate;
    // Start and end are both the period start, so the search matches decisions in force on that
    // single day.
    caseIDStatusInitReasonCodeDateKey.toDate = fromDate;

    CaseDecisionDtlsList caseDecisionDtlsList =
      caseDecisionObj.searchByCaseIDStatusInitReasonCodeDate(
        caseIDStatusInitReasonCodeDateKey);

    CaseDecisionDtls caseDecisionDtls = null;
    // When no current released decision covers the start date, caseDecisionDtls stays null and a
    // zero amount is returned.
    if (!caseDecisionDtlsList.dtls.isEmpty()) {
      CaseDecisionKey caseDecisionKey = new CaseDecisionKey();
      // Only the first matching decision is used; any further matches are ignored.
      caseDecisionKey.caseDecisionID =
        (caseDecisionDtlsList.dtls
          .item(kZero)).caseDecisionID;
      caseDecisionDtls =
        CaseDecisionFactory.newInstance()
          .read(
            caseDecisionKey);
    }

    if (caseDecisionDtls == null) {
      calculateAmountDtls.amount = new Money(0.0);
      return calculateAmountDtls;
    }

    // Get the rate using the dynamic calculator
    String value =
      Interrule.getDynamicRate(lookupRulesForCaseDetails.ruleSetID, objectiveID, " [ ]", caseDecisionDtls.tagValue, fromDate,
        toDate);

    // Convert the rate to money and set it in the output struct.
    calculateAmountDtls.amount =
      FixedNumericFormatConversion
        .convertEnglishFormatToMoney(value);

    return calculateAmountDtls;
  }

  /**
   * Gets the rate. Always returns a zero rate.
   *
   * @param key
   * @param effectiveDate
   *
   * @return the rate
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public Rate getRate(DeductionKey key, DateStruct effectiveDate)
    throws AppException, InformationalException {

    Rate rate = new Rate();
    rate.rate = 0.0;
    return rate;
  }

  /**
   * Determines whether the payment should be halted. A contract payment is
   * halted if an attendance roster of one of the contract's provider
   * offerings, for which attendance is required for payments, is past its
   * submission due date and has not been submitted.
   *
   * @return HaltPmtProcessingResult
   * @param financialComponentDtls
   * @param finCompCoverPeriod
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public HaltPmtProcessingResult
    haltPaymentProcessing(final FinancialComponentDtls financialComponentDtls,
      final FinCompCoverPeriod finCompCoverPeriod)
      throws AppException, InformationalException {
    final HaltPmtProcessingResult result =
      new HaltPmtProcessingResult();
    result.result = false;

    Provider providerObj =
      ProviderFactory.newInstance();
    FinancialCompIDKey financialCompIdKey = new FinancialCompIDKey();
    financialCompIdKey.financialCompID = financialComponentDtls.financialCompID;
    CaseDecisionObjectiveDtlsList caseDecisionObjectiveDtlsList =
    providerObj.searchRelatedReferenceByILI(financialCompIdKey);

    // The result becomes true if any related contract has an overdue unsubmitted roster; it is
    // never reset to false once set.
    for (CaseDecisionObjectiveDtls caseDecisionObjectiveDtls:caseDecisionObjectiveDtlsList.dtls.items()) {

      // ignore the default or fake refId
      if (!" ".equals(caseDecisionObjectiveDtls.relatedReference) && financialComponentDtls.typeCode.equals(FINCOMPONENTTYPE.CONTRACTPAYMENT)) {

        ContractVersion contractVersion = contractVersionDAO.get(Long
          .valueOf(caseDecisionObjectiveDtls.relatedReference));

         // An ID of zero means no contract version was found for the reference.
         if (contractVersion.getID() != 0){

          Set<ProviderOffering> providerOfferings = contractVersion.getProviderOfferings();

            for(ProviderOffering providerOffering: providerOfferings){

              // The attendance payment setting is taken as at today's date, not the component's
              // cover period.
              SOAttendancePayment soAttendancePayment = soAttendancePaymentDAO
                .searchByServiceOfferingAndDate(providerOffering.getServiceOffering(),
                  Date.getCurrentDate());

              if(soAttendancePayment!=null){

                if(soAttendancePayment.isAttendanceRequiredforPayments()){

                  RosterDtlsList rosterDtlsList = rosterDAO.searchBy(providerOffering, RECORDSTATUSEntry.NORMAL);

                  for(RosterDtls rosterDtls: rosterDtlsList.dtls.items()){

                    Roster roster = rosterDAO.get(rosterDtls.rosterID);

                    // A roster counts only when its due date is strictly before today; a roster
                    // due today does not halt payment.
                    if(rosterDtls.submissionDueDate.before(Date.getCurrentDate()) && !roster.getDerivedStatus().equals
                      (RosterDerivedStatusEntry.SUBMITTED)){

                      // The property is read for every overdue roster; when it is absent or not
                      // "true", parseBoolean gives false and no event is raised, but the payment
                      // is still halted.
                      boolean raiseEventOnContractpaymentWithheld = Boolean.parseBoolean(Configuration
                        .getProperty  (
                          "norvora.financial.RaisewithholdcontractpaymentNotificationEvent"));

                      if (raiseEventOnContractpaymentWithheld) {
                        // The event is raised once per overdue roster, so one contract with
                        // several overdue rosters raises several events.
                        contractPaymentEventRaiser.raiseEventOnContractPaymentWithheld(contractVersion);
                      }

                      result.result=true;

                    }
                  }
                }
              }
            }
          }
      }
    }
    return result;
  }

  /**
   * Returns the financial components unchanged.
   *
   * @param componentDetailsList
   * @return componentDetailsList
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public ComponentDetailsList manipulateFinancialComponents
                            (ComponentDetailsList componentDetailsList)
    throws AppException, InformationalException {

    return componentDetailsList;
  }

  /**
   * Generates future Financial Components for a product that is not certifiable,
   * that is the period extends into the future.
   *
   * @return true, if successful
   * @param list
   * @param reassessmentMode
   * @param overUnderPaymentIn
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public boolean processNonCertifiableProductFCs(
    final ComponentDetailsList list,
    final ReassessmentMode reassessmentMode,
    final OverUnderPaymentIn overUnderPaymentIn)
    throws AppException, InformationalException {

    return FCGenerationUtilFactory.newInstance()
      .generateFutureFCs(list, reassessmentMode, overUnderPaymentIn);

  }

  /**
   * Computes the value for the period from the tag values and their
   * frequency patterns.
   *
   * @return the computed value
   *
   * @param tagList
   * @param fromDate
   * @param toDate
   * @param frequency
   *
   * @throws AppException
   * @throws InformationalException
   */

  @SuppressWarnings("boxing")
  @Override
  public Money computeValue(
    CaseDecisionObjectiveTagDtlsList tagList,
    Date fromDate,
    Date toDate, String frequency)
    throws AppException, InformationalException {

    // Coverage starts at the zero date so the loop runs at least once for any real toDate.
    Date maxValueToDate = Date.kZeroDate;
    Date tempValueToDate = null;
    Date startDate = fromDate;
    double tempValue = 0.0;
    double finalValue = 0.0;

    CaseDecisionObjectiveTagDtlsList orderedTagList =
      orderTags(tagList);

    // this will check if a single tag matches the case frequency without the
    // need to go through the algorithm.
    double exactValue =
      checkForExactTagMatch(orderedTagList, fromDate, toDate, frequency);
    // A zero result also means a matching tag whose value is zero, which then goes through the
    // general algorithm below.
    if (exactValue > 0.0) {
      return new Money(exactValue);
    }

    boolean maxValueToDateSet = false;

    // end of the algorithm. When the covered date is equal to or greater
    // than the end of the FC
    while (maxValueToDate.before(toDate)) {

      // becomes true if maxValue is set. This is used to determine if the
      // algorithm will restart before breaking out of the while loop which
      // happens if all the remaining tags go past the end of the FC.
      maxValueToDateSet = false;

      // This needs to run every time the startDate moves forward in time.
      // This ensures tags outside the remaining period are not taken into
      // account when a new set of values is being tested
      filterTagList(orderedTagList, startDate, toDate);

      // This will check all of the tags to see which one will take the
      // candidate startDate closest to the toDate without going past it
      for (int k = 0; k < orderedTagList.dtls.size(); k++) {

        CaseDecisionObjectiveTagDtls tag =
          orderedTagList.dtls.item(k);

        // Determine when to start the next set of payments
        tempValueToDate =
          new FrequencyPattern(tag.pattern)
            .getNextOccurrence(startDate);

        // If we reach the end date, the value of this tag completes the
        // payment.
        if (tempValueToDate.equals(toDate)) {

          tempValue =
            FixedNumericFormatConversion.convertEnglishFormatToDouble(tag.value);

          finalValue = finalValue + tempValue;
          return new Money(finalValue);
        }

        // it will add the value with the greatest span
        if (tempValueToDate.after(maxValueToDate) &&
          tempValueToDate.compareTo(toDate) <= 0) {

          maxValueToDate = tempValueToDate;

          // tag.value is a string, convert it to a double
          tempValue =
            FixedNumericFormatConversion.convertEnglishFormatToDouble(tag.value);
          maxValueToDateSet = true;
        }
      }
      // no tag moves the covered date forward within the FC
      if (!maxValueToDateSet) {
        // Leaving here drops the last partial stretch; e.g. monthly coverage ending ten days
        // before toDate with no tag reaching toDate leaves those ten days unpaid.
        break;
      }
      // update the finalValue based on the nearest pattern.
      finalValue = finalValue + tempValue;

      // updates the startDate. This is used for the next occurrences and
      // for filtering the tag list
      startDate = maxValueToDate;
    }
    return new Money(finalValue);
  }

  /**
   * Determine the order of the tags.
   * It takes the first tag of each pattern type and orders them into this
   * order: year, month, bi-month, week, day.
   *
   * @param tagList
   * @return CaseDecisionObjectiveTagDtlsList orderedTagList
   */
  @SuppressWarnings("boxing")
  protected CaseDecisionObjectiveTagDtlsList orderTags(CaseDecisionObjectiveTagDtlsList tagList) {

    // Initialize a new list
    final CaseDecisionObjectiveTagDtlsList orderedTagList =
      new CaseDecisionObjectiveTagDtlsList();

    // Each loop moves at most one tag, the first of that type; extra tags of the same type and
    // tags of other types stay in tagList and are not used.
    for (int i = 0; i < tagList.dtls.size(); i++) {

      if (new FrequencyPattern(
          tagList.dtls.item(i)
            .pattern).getPatternType().equals(FrequencyPattern.PatternType.kYearly)) {

        // move the first yearly tag from the tagList to the orderedTagList
        orderedTagList.dtls.addRef(tagList.dtls.item(i));

        // Removing by index is safe only because the loop breaks straight after.
        tagList.dtls.remove(i);
        break;
      }
    }

    for (int i = 0; i < tagList.dtls.size(); i++) {

      // take the ith element of the tagList, and check if tagFrequency is
      // monthly.
      if (new FrequencyPattern(tagList.dtls.item(i).pattern).getPatternType()
        .equals(FrequencyPattern.PatternType.kMonthly)) {
        orderedTagList.dtls.addRef(tagList.dtls.item(i));
        tagList.dtls.remove(i);
        break;
      }
    }

    for (int i = 0; i < tagList.dtls.size(); i++) {

      // take the ith element of the tagList, and check if tagFrequency is
      // bi-monthly.
      if (new FrequencyPattern(tagList.dtls.item(i).pattern).getPatternType()
        .equals(FrequencyPattern.PatternType.kBiMonthly)) {
        orderedTagList.dtls.addRef(tagList.dtls.item(i));
        tagList.dtls.remove(i);
        break;
      }

    }

    for (int i = 0; i < tagList.dtls.size(); i++) {

      // take the ith element of the tagList, and check if tagFrequency is
      // weekly.
      if (new FrequencyPattern(tagList.dtls.item(i).pattern).getPatternType()
        .equals(FrequencyPattern.PatternType.kWeekly)) {
        orderedTagList.dtls.addRef(tagList.dtls.item(i));
        tagList.dtls.remove(i);
        break;
      }
    }

    for (int i = 0; i < tagList.dtls.size(); i++) {

      // take the ith element of the tagList, and check if tagFrequency is
      // daily.
      if (new FrequencyPattern(tagList.dtls.item(i).pattern).getPatternType()
        .equals(FrequencyPattern.PatternType.kDaily)) {

        orderedTagList.dtls.addRef(tagList.dtls.item(i));
        tagList.dtls.remove(i);
        break;
      }
    }

    return orderedTagList;
  }

  /**
   * Removes the tags whose pattern has no occurrence within the fromDate and
   * toDate, that is whose next occurrence after the fromDate is after the
   * toDate or whose previous occurrence before the toDate is before the
   * fromDate.
   *
   * @param orderedTagList
   * @param fromDate
   * @param toDate
   */
  protected void filterTagList(CaseDecisionObjectiveTagDtlsList orderedTagList,
    Date fromDate, Date toDate) {

    for (int i = 0; i < orderedTagList.dtls.size(); i++) {

      FrequencyPattern tagFrequency =
        new FrequencyPattern(orderedTagList.dtls.item(i).pattern);

      // A tag is kept only if it has an occurrence on or before toDate after fromDate and one on
      // or after fromDate before toDate.
      if (tagFrequency.getNextOccurrence(fromDate).after(toDate) ||
        tagFrequency.getPrevOccurrence(toDate).before(fromDate)) {
        orderedTagList.dtls.remove(i);
        // The index is stepped back after a removal so the element that shifts into slot i is
        // still checked.
        i--;
      }
    }
  };

  /**
   * Checks whether a tag has the same pattern type as the case frequency and
   * the period is exactly one occurrence of the case frequency. Returns the
   * value of that tag, or zero if there is no such tag.
   * @param orderedTagList
   * @param fromDate
   * @param toDate
   * @param frequency
   * @return value
   */
  protected double
    checkForExactTagMatch(CaseDecisionObjectiveTagDtlsList orderedTagList,
      Date fromDate,
      Date toDate, String frequency) {

    // initialize a beginning value. If the patternType in the tagList matches
    // the pattern type in the case, the tag value will change, and the value
    // will be returned
    double value = 0.0;

    FrequencyPattern caseFrequency = new FrequencyPattern(frequency);

    // the period must be exactly one occurrence of the case frequency
    if (caseFrequency.getPrevOccurrence(toDate).equals(fromDate) &&
      caseFrequency.getNextOccurrence(fromDate).equals(toDate)) {

      // this will run through the tagList and determine if the pattern type
      // of the caseFrequency matches that of the tagFrequency
      for (int i = 0; i < orderedTagList.dtls.size(); i++) {

        FrequencyPattern tagFrequency =
          new FrequencyPattern(orderedTagList.dtls.item(i).pattern);

        // if it is a match and the patternType is NOT biMonthly, this is a
        // special case type that won't work here, or the patternType is NOT
        // Daily.
        if (caseFrequency.getPatternType()
          .equals(tagFrequency.getPatternType()) &&
          !caseFrequency.getPatternType()
            .equals(FrequencyPattern.PatternType.kBiMonthly) &&
          !caseFrequency.getPatternType()
            .equals(FrequencyPattern.PatternType.kDaily)) {

          value = FixedNumericFormatConversion.convertEnglishFormatToDouble
                  (orderedTagList.dtls.item(i).value);

          // for a non-yearly pattern, multiply the value by the interval of
          // the case frequency.
          if (!caseFrequency.getPatternType().equals(FrequencyPattern.PatternType.kYearly)) {
            // The tag value is taken per unit of the pattern; e.g. a weekly tag of 50 with a case
            // interval of 2 gives 100. Yearly values are used as they are.
            value = value * caseFrequency.getInterval();
          }
          return value;
        }
      }
    }
    // Zero here tells the caller that no exact match was found.
    return value;
  }
}

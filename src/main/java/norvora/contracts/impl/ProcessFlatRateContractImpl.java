/*
 * Keeps a provider payment case and its contract evidence in step with a flat rate contract
 * version when that version is activated or terminated. On activation it reuses the case already
 * linked to the version, or builds, approves and activates a new product delivery case with its
 * own delivery pattern. It then links the case, applies the provider's deductions and splits the
 * contract period into regular and once-off evidence records. Their amounts come from the total or
 * regular payment amount and the payment frequency. On termination it removes once-off evidence,
 * trims or removes the rest up to the last processed payment date and adds daily-rate evidence up
 * to yesterday. Both paths record assessment decision dates and end by applying all evidence
 * changes on the case, and every FrequencyPattern here is built from the string that
 * getPaymentFrequency returns.
 */
package norvora.contracts.impl;

import com.google.inject.Inject;

import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.ILISTATUS;
import norvora.codetable.PRODUCTTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.ORGOBJECTTYPEEntry;
import norvora.codetable.impl.PRODUCTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.contracts.ContractFrequency;
import norvora.core.facade.fact.CaseFactory;
import norvora.core.facade.fact.ProductDeliveryFactory;
import norvora.core.facade.intf.Case;
import norvora.core.facade.intf.ProductDelivery;
import norvora.core.facade.struct.CreateCaseDetails;
import norvora.core.facade.struct.CreateCaseOwnerDetails;
import norvora.core.facade.struct.CreateCaseSupervisorDetails;
import norvora.core.facade.struct.CreatedCaseIDKey;
import norvora.core.fact.CachedCaseHeaderFactory;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.InstructionLineItemFactory;
import norvora.core.fact.ProductDeliveryPatternFactory;
import norvora.core.fact.ProductDeliveryPatternInfoFactory;
import norvora.core.fact.ProductFactory;
import norvora.core.fact.ProviderLocationFactory;
import norvora.core.impl.EnvVars;
import norvora.core.intf.CachedCaseHeader;
import norvora.core.intf.CaseHeader;
import norvora.core.intf.InstructionLineItem;
import norvora.core.intf.Product;
import norvora.core.intf.ProductDeliveryPattern;
import norvora.core.intf.ProductDeliveryPatternInfo;
import norvora.core.intf.ProviderLocation;
import norvora.core.sl.infrastructure.assessment.impl.AssessmentEngine;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorInsertDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.fact.EvidenceControllerFactory;
import norvora.core.sl.infrastructure.impl.EIEvidenceInsertDtls;
import norvora.core.sl.infrastructure.impl.EIEvidenceModifyDtls;
import norvora.core.sl.infrastructure.impl.EIEvidenceReadDtls;
import norvora.core.sl.infrastructure.impl.EvidenceControllerInterface;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.sl.struct.DecisionDateDetails;
import norvora.core.struct.CaseAndConcernRoleKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.core.struct.CaseStartDateDetails;
import norvora.core.struct.ILIEffectiveDate;
import norvora.core.struct.ProductDeliveryPatternDtls;
import norvora.core.struct.ProductDeliveryPatternInfoDtls;
import norvora.core.struct.ProductDtls;
import norvora.core.struct.ProductProviderKeyRef;
import norvora.core.struct.ProductTypeCodeIn;
import norvora.core.struct.ProviderLocationSummaryStructRef;
import norvora.core.struct.ProviderLocationSummaryStructRefList;
import norvora.core.struct.VersionNumberDetails;
import norvora.financial.impl.FlatRateContractEvidence;
import norvora.financial.impl.FlatRateContractEvidenceDAO;
import norvora.financial.impl.PaymentProcessing;
import norvora.message.FLATRATECONTRACT;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDeduction;
import norvora.provider.impl.ProviderDeductionDAO;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.resources.Configuration;
import norvora.util.resources.ProgramLocale;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.FrequencyPattern;
import norvora.util.type.Money;
import norvora.util.type.UniqueID;
import norvora.util.type.struct.Struct;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Set;
import java.util.TimeZone;

/**
 * Class that performs additional processing when a flat rate contract is
 * activated or terminated.
 *
 */
public class ProcessFlatRateContractImpl implements ProcessFlatRateContract {

  /**
   * Written to the delivery pattern's maximum amount, unless the unlimited-amount configuration
   * property parses as true.
   */
  protected static final int kMaxAmountForProductPattern = 100000;

  /**
   * Scale factor for rounding to two decimal places: multiply by it, round to a whole number, then
   * divide by it again.
   */
  protected static final double kDoubleHundred = 100.0;

  /**
   * Fixed period lengths used in place of calendar lengths wherever a daily rate or once-off
   * remainder is worked out, so a 31-day month still counts as 30 days and a quarter as 90.
   */
  protected static final int kNoOfDaysInQuarter = 90;

  /**
   * Days in one biweekly period, returned by getNoOfDaysInRegularPaymentPeriod.
   */
  protected static final int kBiWeekly = 14;

  protected static final int kNoOfDaysInMonth = 30;

  protected static final int kNoOfDaysInYear = 365;

  /**
   * Used only to reload the provider organization by ID when the delivery pattern is built, so its
   * method of payment is read from the stored record.
   */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * Holds the link between a contract version and its product delivery case; it is searched on
   * both activation and termination to find the case.
   */
  @Inject
  protected FlatRateContractCaseDAO flatRateContractCaseDAO;

  /**
   * Searched by contract version on termination, and asked for new unsaved evidence instances
   * whenever evidence is created.
   */
  @Inject
  protected FlatRateContractEvidenceDAO flatRateContractEvidenceDAO;

  /**
   * Loads the flat rate contract (total amount, regular amount, frequency) by contract version ID;
   * most methods reload it on their own rather than passing it along.
   */
  @Inject
  protected FlatRateContractDAO flatRateContractDAO;

  /**
   * Approves and activates a newly created case.
   */
  @Inject
  protected PaymentProcessing paymentProcessing;

  /**
   * Supplies the cover pattern code written to the delivery pattern info.
   */
  @Inject
  protected FlatRateContractCoverPatternStrategy
    flatRateContractCoverPatternStrategy;

  /**
   * Searched for the provider's deductions when a contract is activated.
   */
  @Inject
  protected ProviderDeductionDAO providerDeductionDAO;

  /**
   * Receives the decision dates at which the case is reassessed.
   */
  @Inject
  protected AssessmentEngine assessmentEngine;

  /**
   * Supplies the offset written to the delivery pattern info for a contract version.
   */
  @Inject
  protected ContractPaymentPatternInfoOffset contractPaymentPatternInfoOffset;

  public ProcessFlatRateContractImpl() {

    // Fills the @Inject fields of this instance, so they are set even when the class is built with
    // new rather than by the injector; every method depends on them.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onActivation(final ContractVersion contractVersion)
    throws AppException, InformationalException {
    // All activation work (case setup, linking, deductions and evidence) happens in
    // createFlatRateContractEvidence.
    createFlatRateContractEvidence(contractVersion);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onTermination(final ContractVersion contractVersion)
    throws AppException, InformationalException {
    // Termination reshapes the evidence already on the linked case.
    updateFlatRateContractEvidence(contractVersion);
  }

  /**
   * This method removes the once off evidences and modifies or removes the
   * other evidences when the contract gets terminated, then creates new
   * evidence for the period still to be paid.
   * 
   * @param contractVersion the contract version.
   */
  protected void updateFlatRateContractEvidence(
    final ContractVersion contractVersion) throws AppException,
      InformationalException {

    // Set only for non-once-off records, so it keeps its initial value when every record is
    // once-off; the final value feeds the termination evidence and picks the decision date.
    Date lastProcessedDate = new Date();

    // True when nothing after the contract start has been processed, in which case the record is
    // removed instead of shortened.
    boolean islastProcDtContrStDtSame = false;

    // Tracks the last non-once-off record seen in the loop; it is the template for the evidence
    // created after the loop.
    FlatRateContractEvidence flatRateContractEvidence = null;

    final CreatedCaseIDKey caseIDKey = new CreatedCaseIDKey();

    final Set<FlatRateContractCase> contractCaseLinkList =
      flatRateContractCaseDAO.searchByContractVersion(contractVersion);

    // Only the first link is used; without a link caseIDKey.caseID keeps the default of a new key.
    if (contractCaseLinkList.size() > 0) {
      final FlatRateContractCase contractCaseLink =
        contractCaseLinkList.iterator().next();
      caseIDKey.caseID = contractCaseLink.getProductDeliveryID();
    }

    // The expected end is the transaction's system date here, but adjustCaseExpectedEndDate only
    // moves the date later, so a case already expected to end after today keeps its date.
    adjustCaseExpectedEndDate(caseIDKey, TransactionInfo.getSystemDate());

    final EvidenceControllerInterface evidenceControllerObj =
      (EvidenceControllerInterface) EvidenceControllerFactory.newInstance();

    final CaseKey caseKey = new CaseKey();
    caseKey.caseID = caseIDKey.caseID;

    // Each evidence record of the contract version is either withdrawn (once-off) or cut back to
    // the last processed payment date.
    for (final FlatRateContractEvidence tempflatRateContractEvidence : flatRateContractEvidenceDAO
      .searchBy(contractVersion)) {

      boolean isOnceOffType = tempflatRateContractEvidence.isOnceOffType();

      final EIEvidenceKey eiEvidenceKey = new EIEvidenceKey();

      if (isOnceOffType) {

        // Once-off evidence is withdrawn completely: read it to reach its descriptor, remove by
        // descriptor ID, then apply the removal with a full key.
        eiEvidenceKey.evidenceID =
          (Long) tempflatRateContractEvidence.getID();
        eiEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERCONTRACT;

        final EIEvidenceReadDtls eIEvidenceReadDtls =
          evidenceControllerObj.readEvidence(eiEvidenceKey);

        final EvidenceDescriptorKey evidenceDescriptorKey =
          new EvidenceDescriptorKey();
        evidenceDescriptorKey.evidenceDescriptorID =
          eIEvidenceReadDtls.descriptor.evidenceDescriptorID;

        // removeEvidence takes only the descriptor ID; applyRemoval below needs the full key built
        // from the correction set, descriptor and succession IDs of the same read.
        evidenceControllerObj.removeEvidence(evidenceDescriptorKey);

        final EvidenceKey evidenceKey = new EvidenceKey();
        evidenceKey.correctionSetID = eIEvidenceReadDtls.descriptor.
          correctionSetID;
        evidenceKey.evidenceDescriptorID =
          eIEvidenceReadDtls.descriptor.evidenceDescriptorID;
        evidenceKey.evidenceID =
          (Long) tempflatRateContractEvidence.getID();
        evidenceKey.evidenceType = CASEEVIDENCE.PROVIDERCONTRACT;
        evidenceKey.successionID =
          eIEvidenceReadDtls.descriptor.successionID;

        evidenceControllerObj.applyRemoval(evidenceKey);

      } else {

        // Non-once-off evidence is replaced by a copy whose date range stops before the last
        // processed date.
        final EIEvidenceModifyDtls eiEvidenceModifyDtls =
          new EIEvidenceModifyDtls();

        eiEvidenceKey.evidenceID =
          (Long) tempflatRateContractEvidence.getID();
        eiEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERCONTRACT;

        final FlatRateContractEvidence newPaymentEvidence =
          (FlatRateContractEvidence) flatRateContractEvidenceDAO
            .newInstance();

        // Recomputed per record; it is the later of the contract start and the effective date of
        // the last processed instruction line item for the case and provider.
        lastProcessedDate =
          getLastProcessedDate(contractVersion, caseKey);

        final FlatRateContract flatRateContract =
          (FlatRateContract) flatRateContractDAO.get(
            contractVersion.getID());

        // A zero total marks a regular-payment contract, so the date is moved forward along the
        // payment frequency to the last occurrence before today.
        if (flatRateContract.getTotalContractAmt().isZero()) {
          final FrequencyPattern frequencyPattern =
            new FrequencyPattern(getPaymentFrequency(contractVersion));

          // The update step calls getNextOccurrence on lastProcessedDate, which the body has just
          // set, so each pass moves one occurrence. Example: monthly on the 5th, last processed 5
          // Jan, today 20 Mar: 5 Feb and 5 Mar pass, 5 Apr stops the loop, leaving 5 Mar.
          for (Date nextOccurrence = frequencyPattern
            .getNextOccurrence(lastProcessedDate);
            nextOccurrence.before(Date.getCurrentDate()); nextOccurrence =
              frequencyPattern.getNextOccurrence(lastProcessedDate)) {
            lastProcessedDate = nextOccurrence;
          }
        }

        // Processing after the start shortens the record to end the day before the last processed
        // date. Example: start 1 Jan, last processed 10 Mar gives 1 Jan to 9 Mar.
        if (lastProcessedDate.after(
          contractVersion.getDateRange().start())) {
          newPaymentEvidence.setDateRange(new DateRange(
            contractVersion.getDateRange().start(),
            lastProcessedDate.addDays(-1)));

          islastProcDtContrStDtSame = false;

        } else {
          // The one-day range goes into the copy, but the flag set here sends this record to
          // removal, so the copy is not stored.
          newPaymentEvidence.setDateRange(
            new DateRange(lastProcessedDate, lastProcessedDate));

          islastProcDtContrStDtSame = true;

        }

        // The amount and every payment flag are copied unchanged from the stored record; only the
        // date range differs.
        newPaymentEvidence
          .setContractVersion(tempflatRateContractEvidence
            .getContractVersion());
        newPaymentEvidence.setIsBiWeeklyPayment(
          tempflatRateContractEvidence.getIsBiWeeklyPayment());
        newPaymentEvidence.setIsMonthlyPayment(
          tempflatRateContractEvidence.getIsMonthlyPayment());
        newPaymentEvidence.setIsQuarterlyPayment(
          tempflatRateContractEvidence.getIsQuarterlyPayment());
        newPaymentEvidence.setIsTotalContractedAmount(
          tempflatRateContractEvidence.getIsTotalContractedAmount());
        newPaymentEvidence.setIsYearlyPayment(
          tempflatRateContractEvidence.getIsYearlyPayment());
        newPaymentEvidence
          .setPaymentAmount(tempflatRateContractEvidence
            .getPaymentAmount());
        newPaymentEvidence.setOnceOffType(isOnceOffType);

        // The replacement is dated as received today.
        eiEvidenceModifyDtls.descriptor.receivedDate =
          Date.getCurrentDate();

        eiEvidenceModifyDtls.evidenceObject = newPaymentEvidence;

        // Nothing processed after the start: the record is withdrawn with the same read,
        // removeEvidence, applyRemoval sequence used for once-off evidence.
        if (islastProcDtContrStDtSame) {

          eiEvidenceKey.evidenceID =
            (Long) tempflatRateContractEvidence.getID();
          eiEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERCONTRACT;

          final EIEvidenceReadDtls eIEvidenceReadDtls =
            evidenceControllerObj.readEvidence(eiEvidenceKey);

          final EvidenceDescriptorKey evidenceDescriptorKey =
            new EvidenceDescriptorKey();
          evidenceDescriptorKey.evidenceDescriptorID =
            eIEvidenceReadDtls.descriptor.evidenceDescriptorID;

          evidenceControllerObj.removeEvidence(evidenceDescriptorKey);

          final EvidenceKey evidenceKey = new EvidenceKey();
          evidenceKey.correctionSetID = eIEvidenceReadDtls.descriptor.
            correctionSetID;
          evidenceKey.evidenceDescriptorID =
            eIEvidenceReadDtls.descriptor.evidenceDescriptorID;
          evidenceKey.evidenceID =
            (Long) tempflatRateContractEvidence.getID();
          evidenceKey.evidenceType = CASEEVIDENCE.PROVIDERCONTRACT;
          evidenceKey.successionID =
            eIEvidenceReadDtls.descriptor.successionID;

          evidenceControllerObj.applyRemoval(evidenceKey);

        } else {

          // Replaces the stored evidence under the same evidence ID with the shortened copy.
          evidenceControllerObj.modifyEvidence(eiEvidenceKey,
            eiEvidenceModifyDtls);

        }
        // Only non-once-off records reach here, so the last of them in iteration order becomes the
        // template.
        flatRateContractEvidence = tempflatRateContractEvidence;
      }

    }

    // Adds daily-rate evidence for the days from the last processed date to yesterday, when there
    // are any.
    createNewEvidenceOnTermination(flatRateContractEvidence,
      lastProcessedDate, caseIDKey);

    final DecisionDateDetails decisionDateDetails =
      new DecisionDateDetails();
    decisionDateDetails.caseID = caseIDKey.caseID;
    // Payments processed up to yesterday make today the decision date; otherwise it is tomorrow.
    if (TransactionInfo.getSystemDate().addDays(-1).equals(
      lastProcessedDate)) {
      decisionDateDetails.decisionDate =
        TransactionInfo.getSystemDate();
    } else {
      decisionDateDetails.decisionDate =
        TransactionInfo.getSystemDate().addDays(1);
    }

    assessmentEngine.addDecisionDate(decisionDateDetails);

    // Applies every evidence insert, modification and removal made above on the case in one call,
    // so it has to come after all of them.
    evidenceControllerObj.applyAllChanges(caseKey);

  }

  /**
   * Method to create new evidence on terminating the contract. The period this
   * evidence will cover ranges from the last processed date to yesterday.
   *
   * @param tempflatRateContractEvidence
   * @param lastProcessedDate
   * @param caseIDKey
   * @throws AppException
   * @throws InformationalException
   */
  protected void createNewEvidenceOnTermination(
    final FlatRateContractEvidence tempflatRateContractEvidence,
    final Date lastProcessedDate, final CreatedCaseIDKey caseIDKey)
    throws AppException, InformationalException {

    // The last day the new evidence can cover, taken from the transaction's system date.
    final Date yesterday = TransactionInfo.getSystemDate().addDays(-1);

    // A record is created only when lastProcessedDate is on or before yesterday; today or later
    // yields nothing. Example: today 20 Jun, last processed 10 Jun gives a range of 10 Jun to 19
    // Jun.
    if (!yesterday.before(lastProcessedDate)) {

      final FlatRateContractEvidence flatRateContractEvidence =
        (FlatRateContractEvidence) flatRateContractEvidenceDAO
          .newInstance();

      // The rate is derived from the template's contract version, not from the template's own
      // stored amount.
      final double dailyRate = getFlatRateContractDailyRate(
        tempflatRateContractEvidence.getContractVersion());
      // Round down the daily rate amount to 2 decimal places
      final double roundedRate =
        Math.floor(Math.round(dailyRate * kDoubleHundred))
          / kDoubleHundred;

      final ContractVersion contractVersion =
        tempflatRateContractEvidence.getContractVersion();

      // Daily payment
      flatRateContractEvidence
        .setDateRange(new DateRange(lastProcessedDate, yesterday));
      flatRateContractEvidence.setContractVersion(
        tempflatRateContractEvidence.getContractVersion());
      // The new record is always flagged as a non-once-off total-contracted-amount record with no
      // frequency flags, whatever the contract's frequency is.
      flatRateContractEvidence.setIsBiWeeklyPayment(false);
      flatRateContractEvidence.setIsMonthlyPayment(false);
      flatRateContractEvidence.setIsQuarterlyPayment(false);
      flatRateContractEvidence.setIsTotalContractedAmount(true);
      flatRateContractEvidence.setIsYearlyPayment(false);
      flatRateContractEvidence.setOnceOffType(false);

      // Example: a daily rate of 1000 / 30 = 33.333... becomes 3333.33, rounds to 3333 and ends as
      // 33.33.
      final Money paymentAmount = new Money(roundedRate);
      flatRateContractEvidence.setPaymentAmount(paymentAmount);

      // Insert only; updateFlatRateContractEvidence calls applyAllChanges on the case after this
      // returns.
      insertNewEvidenceOnTermination(contractVersion, caseIDKey.caseID,
        flatRateContractEvidence);

    }

  }

  /**
   * Method for inserting the evidence on termination.
   *
   * @param contractVersion
   * @param caseID
   * @param flatRateContractEvidence
   * @throws AppException
   * @throws InformationalException
   */
  protected void insertNewEvidenceOnTermination(
    final ContractVersion contractVersion, final Long caseID,
    final FlatRateContractEvidence flatRateContractEvidence)
    throws AppException, InformationalException {

    final EvidenceDescriptorInsertDtls evidenceDescriptorInsertDtls =
      new EvidenceDescriptorInsertDtls();
    // The provider organization is the participant and the case is the owner of the new evidence
    // descriptor.
    evidenceDescriptorInsertDtls.participantID =
      (Long) contractVersion.getProviderOrganization().getID();
    evidenceDescriptorInsertDtls.evidenceType =
      CASEEVIDENCE.PROVIDERCONTRACT;

    final Date currentDate = Date.getCurrentDate();
    final Date contractStartDate = contractVersion.getDateRange().start();

    // The received date is the contract start, or today if the start lies in the future, so it is
    // never later than today.
    if (contractStartDate.after(currentDate)) {
      evidenceDescriptorInsertDtls.receivedDate = currentDate;
    } else {
      evidenceDescriptorInsertDtls.receivedDate = contractStartDate;
    }
    evidenceDescriptorInsertDtls.caseID = caseID;

    final EIEvidenceInsertDtls eiEvidenceInsertDtls =
      new EIEvidenceInsertDtls();

    eiEvidenceInsertDtls.evidenceObject = flatRateContractEvidence;

    // Copies the prepared descriptor fields into the insert details through the Struct assign
    // call.
    eiEvidenceInsertDtls.descriptor.assign(
      (Struct) evidenceDescriptorInsertDtls);

    final EvidenceControllerInterface evidenceControllerObj =
      (EvidenceControllerInterface) EvidenceControllerFactory.newInstance();

    // A fresh evidence controller is used for each insert.
    evidenceControllerObj.insertEvidence(eiEvidenceInsertDtls);

  }

  /**
   * This method determines the daily rate amount for flat rate contract using
   * contract version.
   *
   * @param contractVersion the contract version.
   */
  protected double getFlatRateContractDailyRate(
    final ContractVersion contractVersion) throws AppException,
      InformationalException {

    // True when the contract states a total amount; otherwise the regular payment amount sets the
    // rate.
    boolean bTotalContractedAmount = false;

    final FlatRateContract flatRateContract =
      (FlatRateContract) flatRateContractDAO.get(contractVersion.getID());

    if (!flatRateContract.getTotalContractAmt().isZero()) {
      bTotalContractedAmount = true;
    }

    final DateRange contractDateRange = contractVersion.getDateRange();

    final FrequencyPattern frequencyPattern =
      new FrequencyPattern(getPaymentFrequency(contractVersion));

    int noOfDays = 0;
    Money paymentAmount = Money.kZeroMoney;

    // Total contracts spread the amount over the contract's day count, regular contracts over the
    // nominal length of one period. Example: a regular 300 monthly gives 300 / 30 = 10 a day.
    if (bTotalContractedAmount) {
      noOfDays = contractDateRange.length();
      paymentAmount = flatRateContract.getTotalContractAmt();
    } else {

      paymentAmount = flatRateContract.getRegularPaymentAmt();
      noOfDays = getNoOfDaysInRegularPaymentPeriod(contractVersion);
    }

    double dailyRate = 0.0;

    // Guards the division: an unknown frequency gives zero days and a rate of 0.0.
    if (noOfDays > 0) {
      dailyRate = paymentAmount.getValue() / noOfDays;
    }

    // Only the count of these occurrences is used, and only for frequencies other than quarterly
    // and biweekly.
    final Date[] occurenceDates = frequencyPattern.getAllOccurrences(
      contractDateRange.start(), contractDateRange.end());

    int noOfOccurences = 0;
    Date nextPaymentDate = contractDateRange.start();

    // Quarterly and biweekly count occurrences by stepping from the contract start with
    // getNextOccurrence until the date reaches or passes the contract end.
    if (flatRateContract.getFrequency().getCode().equalsIgnoreCase(
      ContractFrequency.QUARTERLY)
      || flatRateContract.getFrequency().getCode().equalsIgnoreCase(
        ContractFrequency.BIWEEKLY)) {

      while (nextPaymentDate.before(contractDateRange.end())) {
        nextPaymentDate =
          frequencyPattern.getNextOccurrence(nextPaymentDate);
        noOfOccurences++;
      }
      nextPaymentDate =
        frequencyPattern.getPrevOccurrence(nextPaymentDate);

    } else {
      noOfOccurences = occurenceDates.length;
    }

    int noOfMonths = 0;
    int noOfYears = 0;
    int noOfWeeks = 0;

    // For total contracts the rate is recomputed per pattern type; each denominator (n * period) +
    // (noOfDays - n * period) sums back to noOfDays, the contract's day count.
    if (bTotalContractedAmount) {

      // The monthly pattern type branch tells quarterly contracts apart by their frequency code,
      // giving them the 90-day period.
      if (frequencyPattern.getPatternType().equals(
        FrequencyPattern.PatternType.kMonthly)) {

        noOfMonths = noOfOccurences - 1;

        if (flatRateContract.getFrequency().getCode().equals(
          ContractFrequency.QUARTERLY)) {

          dailyRate =
            paymentAmount.getValue() / ((noOfMonths * kNoOfDaysInQuarter)
              + (noOfDays - (noOfMonths * kNoOfDaysInQuarter)));
        } else {

          dailyRate =
            paymentAmount.getValue() / ((noOfMonths * kNoOfDaysInMonth)
              + (noOfDays - (noOfMonths * kNoOfDaysInMonth)));
        }

      } else if (frequencyPattern.getPatternType().equals(
        FrequencyPattern.PatternType.kYearly)) {

        noOfYears = noOfOccurences - 1;

        dailyRate =
          paymentAmount.getValue() / ((noOfYears * kNoOfDaysInYear)
            + (noOfDays - (noOfYears * kNoOfDaysInYear)));

      } else if (frequencyPattern.getPatternType().equals(
        FrequencyPattern.PatternType.kWeekly)) {

        noOfWeeks = noOfOccurences - 1;

        dailyRate = paymentAmount.getValue()
          / ((noOfWeeks * 7)
            + (noOfDays - (noOfWeeks * 7)));

      }

    }

    // Daily or unmatched pattern types keep the rate from the first division.
    return dailyRate;

  }

  /**
   * This method determines the processed(till) payment date for the contract.
   *
   * @param contractVersion the contract version.
   * @param caseKey Identifies the case.
   */
  protected Date getLastProcessedDate(final ContractVersion contractVersion,
    final CaseKey caseKey) throws AppException, InformationalException {

    // Starting at the contract start means the result is never earlier than it.
    Date penultimateOccurenceDate = contractVersion.getDateRange().start();

    final InstructionLineItem instructionLineItem =
      InstructionLineItemFactory.newInstance();

    final CaseAndConcernRoleKey caseAndConcernRoleKey =
      new CaseAndConcernRoleKey();

    caseAndConcernRoleKey.caseID = caseKey.caseID;
    caseAndConcernRoleKey.concernRoleID =
      (Long) contractVersion.getProviderOrganization().getID();
    // Only instruction line items in the processed status for this case and provider organization
    // count.
    caseAndConcernRoleKey.statusCode = ILISTATUS.PROCESSED;

    final ILIEffectiveDate lastPaymentDateForProcessedILIs =
      instructionLineItem.readLastPaymentDate(caseAndConcernRoleKey);

    // A zero effective date means no processed item was found, and an item dated on or before the
    // start is ignored. Example: start 1 Jan, last processed payment 1 Apr returns 1 Apr.
    if (!lastPaymentDateForProcessedILIs.effectiveDate.isZero()
      && penultimateOccurenceDate
        .before(lastPaymentDateForProcessedILIs.effectiveDate)) {
      penultimateOccurenceDate =
        lastPaymentDateForProcessedILIs.effectiveDate;
    }

    return penultimateOccurenceDate;

  }

  /**
   * Indicates that a flat rate contract has been activated and creates the
   * appropriate entities.
   *
   * @param contractVersion Contract version associated with this flat rate
   *          contract.
   * @throws AppException Generic applications exception.
   * @throws InformationalException Informational message exceptions.
   */
  protected void createFlatRateContractEvidence(
    final ContractVersion contractVersion) throws AppException,
      InformationalException {

    CreatedCaseIDKey caseIDKey = null;

    final Set<FlatRateContractCase> contractCaseLinkList =
      flatRateContractCaseDAO.searchByContractVersion(contractVersion);

    final ProviderOrganization providerOrganization =
      contractVersion.getProviderOrganization();

    // An existing link means the version already has a delivery case, which is reused; otherwise a
    // new case is created, approved and activated.
    if (contractCaseLinkList.size() > 0) {
      final FlatRateContractCase contractCaseLink =
        contractCaseLinkList.iterator().next();
      caseIDKey = new CreatedCaseIDKey();
      caseIDKey.caseID = contractCaseLink.getProductDeliveryID();
    } else {
      caseIDKey = createDeliveryCase(providerOrganization, contractVersion);
    }

    final CaseKey caseKey = new CaseKey();
    caseKey.caseID = caseIDKey.caseID;
    // The expected end moves later only, up to the contract end.
    adjustCaseExpectedEndDate(caseIDKey, contractVersion.getDateRange().end());

    // Create deductions if any for existing cases for the provider, if the
    // provider organization belongs to PROVIDER

    if (providerOrganization.getConcernRoleType()
      .equals(CONCERNROLETYPEEntry.PROVIDER)) {

      // The lifecycle filter keeps only deductions whose record status is normal.
      final Set<ProviderDeduction> providerDeductions = LifecycleHelper
        .filter(
          providerDeductionDAO
            .searchByProvider((Provider) providerOrganization),
          RECORDSTATUSEntry.NORMAL);

      // Each deduction checks for itself whether to create a deduction on this case.
      for (final ProviderDeduction providerDeduction : providerDeductions) {
        providerDeduction.verifyAndCreateDeductionForExistingCases(
          caseKey.caseID, PRODUCTTYPEEntry.PROVIDERCONTRACT,
          providerOrganization);
      }

    }

    // Needs the case ID, so it follows case creation; nothing is written when a link already
    // exists.
    insertToLinkTable(caseIDKey.caseID, contractVersion);

    // Evidence is created last, once the case exists and is linked.
    insertFlatRateContractEvidence(caseIDKey.caseID, contractVersion);

  }

  /**
   * Method to link the contract version to the case identifier for the case
   * the provider contract is related to, if no link exists yet.
   *
   * @param caseID Identifies the case.
   * @param contractVersion Contract version associated with this flat rate
   *          contract.
   * @throws InformationalException Informational message exceptions.
   */
  protected void insertToLinkTable(final Long caseID,
    final ContractVersion contractVersion) throws InformationalException {

    final Set<FlatRateContractCase> flatRateContractCaseSet =
      flatRateContractCaseDAO.searchByContractVersion(contractVersion);

    // Guards against a second link for the same contract version, as happens when the case was
    // found through an existing link.
    if (flatRateContractCaseSet.size() == 0) {

      final FlatRateContractCase flatRateContractLink =
        (FlatRateContractCase) flatRateContractCaseDAO.newInstance();
      flatRateContractLink.setContractVersion(contractVersion);
      flatRateContractLink.setProductDeliveryID(caseID);
      flatRateContractLink.insert();
    }

  }

  /**
   * This method adjusts the expected case end date.
   *
   * @param caseIDKey Identifies the case.
   * @param expectedEndDate capturing the end date of the case.
   * @throws AppException Generic applications exception.
   * @throws InformationalException Informational message exceptions.
   *
   */

  protected void adjustCaseExpectedEndDate(
    final CreatedCaseIDKey caseIDKey, final Date expectedEndDate)
    throws AppException, InformationalException {

    // Reads the case header through the cached header object and writes changes back through it.
    final CachedCaseHeader caseHeaderObj =
      CachedCaseHeaderFactory.newInstance();

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = caseIDKey.caseID;
    final CaseHeaderDtls caseHeaderDtls =
      caseHeaderObj.read(caseHeaderKey);
    final Date endDate = expectedEndDate;

    // Only extends: an expected end equal to or later than the given date is left as it is.
    if (caseHeaderDtls.expectedEndDate.before(endDate)) {
      caseHeaderDtls.expectedEndDate = endDate;
      caseHeaderObj.modify(caseHeaderKey, caseHeaderDtls);
    }
  }

  /**
   * Method to read product information and delivery case for the flat rate
   * contract.
   *
   * @param providerOrganization provider org linked with contract
   * @param contractVersion Contract version associated with this flat rate
   *          contract.
   * @throws AppException Generic applications exception.
   * @throws InformationalException Informational message exceptions.
   */
  protected CreatedCaseIDKey createDeliveryCase(
    final ProviderOrganization providerOrganization,
    final ContractVersion contractVersion) throws AppException,
      InformationalException {

    // Order matters: the product is needed by the pattern and the case, and the case must exist
    // before it is submitted.
    final ProductDtls productDtls = getProduct();

    final CreatedCaseIDKey caseIDKey =
      createProductDeliveryCase(providerOrganization, productDtls,
        contractVersion);

    submitProductDeliveryCase(contractVersion, caseIDKey);

    return caseIDKey;

  }

  /**
   * Method to read product for Provider Contract from Product Entity.
   *
   * @throws AppException Generic applications exception.
   * @throws InformationalException Informational message exceptions.
   */
  protected ProductDtls getProduct() throws AppException,
    InformationalException {

    final Product product = ProductFactory.newInstance();
    final ProductTypeCodeIn codeIn = new ProductTypeCodeIn();
    codeIn.benefitInd = true;
    codeIn.statusCode = RECORDSTATUS.NORMAL;
    codeIn.typeCode = PRODUCTTYPE.PROVIDERCONTRACT;
    // Searches benefit products of the provider contract type with a normal status and takes the
    // first match.
    final ProductDtls productDtls =
      product.searchByType(codeIn).dtls.item(0);

    return productDtls;
  }

  /**
   * Method to create product delivery case for this flat rate contract.
   *
   * @param providerOrganization provider org linked with contract
   * @param productDtls information about the product
   * @param contractVersion Contract version associated with this flat rate
   *          contract.
   * @throws AppException Generic applications exception.
   * @throws InformationalException Informational message exceptions.
   */
  protected CreatedCaseIDKey createProductDeliveryCase(
    final ProviderOrganization providerOrganization,
    final ProductDtls productDtls, final ContractVersion contractVersion)
    throws AppException, InformationalException {

    // The delivery pattern is inserted first because the case details need its ID.
    final ProductDeliveryPatternDtls patternDtls =
      createProductDeliveryPatternForProvider(providerOrganization,
        productDtls, contractVersion);

    final CreateCaseDetails caseDetails = new CreateCaseDetails();
    // The case starts the day before the contract start; submitProductDeliveryCase writes the same
    // date to the case header.
    caseDetails.caseStartDate =
      contractVersion.getDateRange().start().addDays(-1);
    caseDetails.clientID = (Long) providerOrganization.getID();
    caseDetails.currencyType =
      Configuration.getProperty(EnvVars.ENV_BASECURRENCY);
    caseDetails.productDeliveryPatternID = patternDtls.productDeliveryPatternID;
    caseDetails.productID = productDtls.productID;
    // The product provider ID is read from configuration and parsed with Long.valueOf, which
    // throws NumberFormatException on a non-numeric value.
    caseDetails.productProviderID = Long
      .valueOf(Configuration.getProperty(EnvVars.ENV_PRODUCT_PROVIDER_ID));
    final ProviderLocation providerLocationObj =
      ProviderLocationFactory.newInstance();
    final ProductProviderKeyRef productProviderKeyRef =
      new ProductProviderKeyRef();
    productProviderKeyRef.productProviderID = caseDetails.productProviderID;

    // The first provider location found for that product provider is used.
    final ProviderLocationSummaryStructRefList locationDtls =
      providerLocationObj.searchByProductProviderID(productProviderKeyRef);
    caseDetails.providerLocationID =
      locationDtls.dtls.item(0).providerLocationID;
    caseDetails.receivedDate = TransactionInfo.getSystemDate();

    final ProductDelivery delivery = ProductDeliveryFactory.newInstance();
    // Creates the case from the collected details and returns the new case ID to the caller.
    final CreatedCaseIDKey caseIDKey = delivery.createCase(caseDetails);
    return caseIDKey;

  }

  /**
   * Method to approve and activate CPM case.
   *
   * @param contractVersion Contract version associated with this flat rate
   *          contract.
   * @param caseIDKey Identifies the case.
   * @throws AppException Generic applications exception.
   * @throws InformationalException Informational message exceptions.
   */
  protected void submitProductDeliveryCase(
    final ContractVersion contractVersion,
    final CreatedCaseIDKey caseIDKey) throws AppException,
      InformationalException {

    final ProductDelivery delivery = ProductDeliveryFactory.newInstance();

    // The current program user is made supervisor before approval; modifyCaseOwnerAndSupervisor
    // later adds the configured administrator.
    createCaseSupervisorRole(caseIDKey);

    final CaseHeader caseHeader = CaseHeaderFactory.newInstance();

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = caseIDKey.caseID;

    // The current version number is read so the start date update is made against the header's
    // latest version.
    final VersionNumberDetails versionNumberDetails =
      caseHeader.readVersionNumber(caseHeaderKey);

    final CaseStartDateDetails caseStartDateDetails =
      new CaseStartDateDetails();
    // The day before the contract start, matching the date given when the case was created.
    caseStartDateDetails.startDate =
      contractVersion.getDateRange().start().addDays(-1);
    caseStartDateDetails.versionNo = versionNumberDetails.versionNo;

    caseHeader.updateCaseStartDate(caseHeaderKey, caseStartDateDetails);
    // Approval and activation follow the start date update and come before the owner and
    // supervisor change.
    paymentProcessing.approveAndActivateCPMCase(caseIDKey, delivery);
    modifyCaseOwnerAndSupervisor(caseIDKey);
  }

  /**
   * Method to create case supervisor for this flat rate contract CPM case.
   *
   * @param caseIDKey Identifies the case.
   * @throws AppException Generic applications exception.
   * @throws InformationalException Informational message exceptions.
   */
  protected void createCaseSupervisorRole(final CreatedCaseIDKey caseIDKey)
    throws AppException, InformationalException {

    // Assigns the user running the transaction as supervisor of the case.
    final Case caseObj = CaseFactory.newInstance();
    final CreateCaseSupervisorDetails createCaseSupervisorDetails =
      new CreateCaseSupervisorDetails();
    createCaseSupervisorDetails.newAdminCaseRoleDtls.caseID =
      caseIDKey.caseID;
    createCaseSupervisorDetails.newAdminCaseRoleDtls.userName =
      TransactionInfo.getProgramUser();
    caseObj.createCaseSupervisor(createCaseSupervisorDetails);
  }

  /**
   * Method to create product delivery pattern for this flat rate contract.
   *
   * @param providerOrganization provider org linked with contract
   * @param productDtls product information for this contract
   * @param contractVersion Contract version associated with this flat rate
   *          contract.
   * @throws AppException Generic applications exception.
   * @throws InformationalException Informational message exceptions.
   */
  protected ProductDeliveryPatternDtls createProductDeliveryPatternForProvider(
    final ProviderOrganization providerOrganization,
    final ProductDtls productDtls, final ContractVersion contractVersion)
    throws AppException, InformationalException {

    // The pattern name is resolved in the server's default locale.
    final String serverLocale = ProgramLocale.getDefaultServerLocale();

    final ProductDeliveryPattern deliveryPattern =
      ProductDeliveryPatternFactory.newInstance();

    final ProductDeliveryPatternDtls deliveryPatternDtls =
      new ProductDeliveryPatternDtls();
    // A new unique ID keys the pattern; the returned details carry only this ID and the product
    // ID.
    deliveryPatternDtls.productDeliveryPatternID = UniqueID.nextUniqueID();
    deliveryPatternDtls.productID = productDtls.productID;
    deliveryPattern.insert(deliveryPatternDtls);

    final ProductDeliveryPatternInfo deliveryPatternInfo =
      ProductDeliveryPatternInfoFactory.newInstance();

    final ProductDeliveryPatternInfoDtls patternInfoDtls =
      new ProductDeliveryPatternInfoDtls();

    // To determine the cover pattern, we defer to the supplied strategy which
    // we have injected.
    patternInfoDtls.coverPattern =
      flatRateContractCoverPatternStrategy
        .determineCoverPattern(contractVersion).getCode();

    // The delivery frequency is the same pattern string used for every FrequencyPattern in this
    // class.
    final String frequencyCode = getPaymentFrequency(contractVersion);
    patternInfoDtls.deliveryFrequency = frequencyCode;
    // The provider organization is reloaded by ID to read its method of payment.
    final ProviderOrganization provOrganization =
      (ProviderOrganization) providerOrganizationDAO
        .get(providerOrganization.getID());

    patternInfoDtls.deliveryMethodID = provOrganization.getMethodOfPayment();
    // The pattern applies from the day before the contract start, in line with the case start
    // date.
    patternInfoDtls.fromDate =
      contractVersion.getDateRange().start().addDays(-1);

    // Check config item and set maximum amount
    final boolean unlimitedAmountRequired = Boolean
      .parseBoolean(Configuration.getProperty(
        "norvora.financial.cpm.UnlimitedAmountRequired"));

    // Boolean.parseBoolean returns false for a missing property or any value other than true in
    // any letter case, so the cap applies unless the property is set to true.
    if (!unlimitedAmountRequired) {
      patternInfoDtls.maximumAmount =
        new Money(kMaxAmountForProductPattern);
    }

    patternInfoDtls.name =
      FLATRATECONTRACT.PROVIDER_CONTRACT_DELIVERY_PATTERN
        .getMessageText(serverLocale);
    // Determine the offset from the contract version
    patternInfoDtls.offset =
      contractPaymentPatternInfoOffset.determinePatternInfoOffset(
        contractVersion);
    // Links the info record to the pattern inserted above.
    patternInfoDtls.productDeliveryPatternID =
      deliveryPatternDtls.productDeliveryPatternID;
    // The info record gets its own unique ID, a normal status and version 1 as a new record.
    patternInfoDtls.productDeliveryPatternInfoID = UniqueID.nextUniqueID();
    patternInfoDtls.recordStatus = RECORDSTATUS.NORMAL;
    patternInfoDtls.versionNo = 1;
    deliveryPatternInfo.insert(patternInfoDtls);

    return deliveryPatternDtls;

  }

  /**
   * This method determines the payment pattern for flat rate contract.
   *
   * @param contractVersion the contract version.
   */

  protected String getPaymentFrequency(
    final ContractVersion contractVersion) {

    // Builds the pattern string from the contract's frequency code and start date; an unrecognised
    // code returns an empty string.
    final FlatRateContract flatRateContract =
      (FlatRateContract) flatRateContractDAO.get(contractVersion.getID());

    final String contractFrequency =
      flatRateContract.getFrequency().getCode();

    // The start date's millisecond value is wrapped as a java.util.Date so formatDate can read its
    // day and month in GMT.
    final java.util.Date currentDate = new java.util.Date(
      contractVersion.getDateRange().start().asLong());

    String formattedPattern = "";

    if (contractFrequency.equals(ContractFrequency.MONTHLY)) {
      // A fixed prefix followed by the two-digit day of month of the start; example: a start on
      // the 7th gives "200100007".
      formattedPattern = "2001000" + formatDate(currentDate, "dd");
    } else if (contractFrequency.equals(ContractFrequency.QUARTERLY)) {
      // Quarterly uses its own prefix with the same day-of-month suffix; example: a start on the
      // 15th gives "200300015".
      formattedPattern = "2003000" + formatDate(currentDate, "dd");
    } else if (contractFrequency.equals(ContractFrequency.WEEKLY)
      || contractFrequency.equals(ContractFrequency.BIWEEKLY)) {

      // Calendar.DAY_OF_WEEK runs from Sunday (1) to Saturday (7); it is read from the start
      // date's own calendar, not in GMT.
      final int dayOfWeek =
        contractVersion.getDateRange().start().getCalendar().get(
          Calendar.DAY_OF_WEEK);

      String dayPortion = "";

      if (dayOfWeek == 1) {
        dayPortion = "64";
      } else if (dayOfWeek == 2) {
        dayPortion = "01";
      } else if (dayOfWeek == 3) {
        dayPortion = "02";
      } else if (dayOfWeek == 4) {
        dayPortion = "04";
      } else if (dayOfWeek == 5) {
        dayPortion = "08";
      } else if (dayOfWeek == 6) {
        dayPortion = "16";
      } else if (dayOfWeek == 7) {
        dayPortion = "32";
      }

      String noOfWeeks = "";

      // The week count digit is 1 for weekly and 2 for biweekly.
      if (contractFrequency.equals(ContractFrequency.WEEKLY)) {
        noOfWeeks = "1";
      } else {
        noOfWeeks = "2";
      }

      // Kept only if the weekday falls outside 1 to 7, which leaves dayPortion empty.
      formattedPattern = "100100100";

      if (dayPortion.length() > 0) {
        // The leading 100 is an int, but concatenation with the String noOfWeeks turns it into
        // text. Example: biweekly from a Wednesday gives "100" + "2" + "0" + "04" + "00" =
        // "100200400".
        formattedPattern = 100 + noOfWeeks + "0" + dayPortion + "00";
      }

    } else if (contractFrequency.equals(ContractFrequency.YEARLY)) {
      // "30", the two-digit month, "000" and the two-digit day; example: a start on 9 March gives
      // "300300009".
      formattedPattern = 30 + formatDate(currentDate, "MM") + "000"
        + formatDate(currentDate, "dd");
    } else if (contractFrequency.equals(ContractFrequency.DAILY)) {
      // Daily uses a constant string that does not depend on the start date.
      formattedPattern = "000100000";
    }

    return formattedPattern;

  }

  /**
   * Method to create new evidence for flat rate payment captured.
   *
   * @param caseID id of case linked to product delivery case
   * @param contractVersion Contract version associated with this flat rate
   *          contract.
   * @throws AppException Generic applications exception.
   * @throws InformationalException Informational message exceptions.
   */

  protected void insertFlatRateContractEvidence(final Long caseID,
    final ContractVersion contractVersion) throws AppException,
      InformationalException {

    final DateRange contractDateRange = contractVersion.getDateRange();

    final FrequencyPattern frequencyPattern =
      new FrequencyPattern(getPaymentFrequency(contractVersion));

    final FlatRateContract flatRateContract =
      (FlatRateContract) flatRateContractDAO.get(contractVersion.getID());

    // True when the contract ends exactly the day before a payment occurrence, so it covers whole
    // payment periods; this picks which evidence split is used.
    boolean bExactPeriodPayment = false;

    if (flatRateContract.getFrequency().getCode().equalsIgnoreCase(
      ContractFrequency.QUARTERLY)
      || flatRateContract.getFrequency().getCode().equalsIgnoreCase(
        ContractFrequency.BIWEEKLY)) {

      // Quarterly and biweekly walk forward from the first occurrence after the start until the
      // date reaches or passes the contract end.
      Date nextPaymentDate = frequencyPattern
        .getNextOccurrence(contractDateRange.start());

      while (nextPaymentDate.before(contractDateRange.end())) {
        nextPaymentDate =
          frequencyPattern.getNextOccurrence(nextPaymentDate);
      }

      // Example: a quarterly walk ending at 1 Jul for a contract ending 30 Jun is exact.
      if (nextPaymentDate.addDays(-1).equals(contractDateRange.end())) {
        bExactPeriodPayment = true;
      }

    } else {

      final Date[] occurenceDates = frequencyPattern.getAllOccurrences(
        contractDateRange.start(), contractDateRange.end());

      // Other frequencies check the occurrence after the last one in range the same way. Example:
      // monthly with the last occurrence 1 Mar; the next is 1 Apr, so a contract ending 31 Mar is
      // exact.
      if (frequencyPattern
        .getNextOccurrence(occurenceDates[occurenceDates.length - 1])
        .addDays(-1).equals(contractDateRange.end())) {
        bExactPeriodPayment = true;
      }

    }

    if (bExactPeriodPayment) {
      processExactPeriodPayment(caseID, contractVersion);
    } else {
      processNonExactPeriodPayment(caseID, contractVersion);
    }

    final CreatedCaseIDKey caseIDKey = new CreatedCaseIDKey();
    caseIDKey.caseID = caseID;

    final DecisionDateDetails decisionDateDetails =
      new DecisionDateDetails();
    decisionDateDetails.caseID = caseIDKey.caseID;
    // Two decision dates are recorded, the contract start and the day after its end; the same
    // struct is refilled for the second call.
    decisionDateDetails.decisionDate = contractDateRange.start();

    assessmentEngine.addDecisionDate(decisionDateDetails);

    decisionDateDetails.caseID = caseIDKey.caseID;
    decisionDateDetails.decisionDate = contractDateRange.end().addDays(1);

    assessmentEngine.addDecisionDate(decisionDateDetails);

    final CaseKey caseKey = new CaseKey();
    caseKey.caseID = caseID;
    final EvidenceControllerInterface evidenceControllerObj =
      (EvidenceControllerInterface) EvidenceControllerFactory.newInstance();
    // Applies all evidence inserted by the exact or non-exact processing in one step, after both
    // have run.
    evidenceControllerObj.applyAllChanges(caseKey);

  }

  /**
   * Method to process exact period payment; create new evidence for rate
   * captured.
   *
   * @param caseID id of case linked to product delivery case
   * @param contractVersion Contract version associated with this flat rate
   *          contract.
   * @throws AppException Generic applications exception.
   * @throws InformationalException Informational message exceptions.
   */

  protected void processExactPeriodPayment(final Long caseID,
    final ContractVersion contractVersion) throws AppException,
      InformationalException {

    final FlatRateContract flatRateContract =
      (FlatRateContract) flatRateContractDAO.get(contractVersion.getID());

    final DateRange contractDateRange = contractVersion.getDateRange();

    final FrequencyPattern frequencyPattern =
      new FrequencyPattern(getPaymentFrequency(contractVersion));

    final Date[] occurenceDates = frequencyPattern.getAllOccurrences(
      contractDateRange.start(), contractDateRange.end());

    int noOfOccurences = 0;
    // Counting matches getFlatRateContractDailyRate; for quarterly and biweekly the walk also
    // leaves nextPaymentDate at the first date on or after the end, which sets the evidence end
    // below.
    Date nextPaymentDate = contractDateRange.start();

    if (flatRateContract.getFrequency().getCode().equalsIgnoreCase(
      ContractFrequency.QUARTERLY)
      || flatRateContract.getFrequency().getCode().equalsIgnoreCase(
        ContractFrequency.BIWEEKLY)) {

      while (nextPaymentDate.before(contractDateRange.end())) {
        nextPaymentDate =
          frequencyPattern.getNextOccurrence(nextPaymentDate);
        noOfOccurences++;
      }

    } else {
      noOfOccurences = occurenceDates.length;
    }

    // A zero total switches to the regular payment amount and marks the contract as regular.
    Money contractAmount = new Money(flatRateContract.getTotalContractAmt());
    boolean bTotalContract = true;

    if (contractAmount.equals(Money.kZeroMoney)) {
      bTotalContract = false;
      contractAmount = flatRateContract.getRegularPaymentAmt();
    }

    Money totalPeriodAmount = contractAmount;

    // Total contracts pay the total divided by the occurrence count, rounded to cents. Example:
    // 1000 over 3 occurrences gives 333.33.
    if (bTotalContract) {
      final double periodRate =
        totalPeriodAmount.getValue() / noOfOccurences;
      final double roundedPeriodRate =
        Math.floor(Math.round(periodRate * kDoubleHundred))
          / kDoubleHundred;
      totalPeriodAmount = new Money(roundedPeriodRate);
    }

    // Amount paid by all but the last occurrence; example: 333.33 * 2 = 666.66. Every insert in
    // this method passes false for both the once-off and total-contracted-amount flags.
    final double amtPaid = totalPeriodAmount.getValue()
      * (noOfOccurences - 1);

    if (bTotalContract) {

      // Earlier periods short of the total give evidence with the per-period amount. Example: a
      // quarterly walk ending at 1 Jul, with 1 Apr before it, ends the evidence on 31 Mar; other
      // frequencies cover the whole contract.
      if (contractAmount.getValue() > amtPaid) {

        // Insert into Evidence for all occurences except
        // last occurence

        if (flatRateContract.getFrequency().getCode().equalsIgnoreCase(
          ContractFrequency.QUARTERLY)
          || flatRateContract.getFrequency().getCode().equalsIgnoreCase(
            ContractFrequency.BIWEEKLY)) {
          insertNewContractEvidence(contractVersion, caseID,
            totalPeriodAmount, false, false,
            new DateRange(contractDateRange.start(),
              frequencyPattern.getPrevOccurrence(nextPaymentDate)
                .addDays(-1)));
        } else {
          insertNewContractEvidence(contractVersion, caseID,
            totalPeriodAmount, false, false,
            new DateRange(contractDateRange.start(),
              contractDateRange.end()));
        }

      } else if (contractAmount.getValue() == amtPaid) {
        // Earlier periods exactly matching the total record the whole total over the contract
        // period.
        insertNewContractEvidence(contractVersion, caseID, contractAmount,
          false, false, contractDateRange);
      }

    } else {
      // Regular contracts record the regular payment amount over the whole contract.
      insertNewContractEvidence(contractVersion, caseID, totalPeriodAmount,
        false, false, contractDateRange);
    }

  }

  /**
   * Method to process non-exact period payment; create new evidence for rate
   * captured.
   *
   * @param caseID id of case linked to product delivery case
   * @param contractVersion Contract version associated with this flat rate
   *          contract.
   * @throws AppException Generic applications exception.
   * @throws InformationalException Informational message exceptions.
   */

  protected void processNonExactPeriodPayment(final Long caseID,
    final ContractVersion contractVersion) throws AppException,
      InformationalException {

    // Splits the contract into a regular-payment range and a once-off range for the leftover days,
    // each written as its own evidence record.
    boolean bTotalContractedAmount = false;

    final FlatRateContract flatRateContract =
      (FlatRateContract) flatRateContractDAO.get(contractVersion.getID());

    if (!flatRateContract.getTotalContractAmt().isZero()) {
      bTotalContractedAmount = true;
    }

    final DateRange contractDateRange = contractVersion.getDateRange();

    final FrequencyPattern frequencyPattern =
      new FrequencyPattern(getPaymentFrequency(contractVersion));

    final Date contractStartDate = contractDateRange.start();
    final Date contractEndDate = contractDateRange.end();

    int noOfDays = 0;
    Money paymentAmount = Money.kZeroMoney;

    // Total contracts use the contract's day count; regular contracts use the nominal length of
    // one period for the pattern type, with 90 days for a quarterly code under the monthly pattern
    // type.
    if (bTotalContractedAmount) {
      noOfDays = contractDateRange.length();
      paymentAmount = flatRateContract.getTotalContractAmt();
    } else {

      paymentAmount = flatRateContract.getRegularPaymentAmt();

      if (frequencyPattern.getPatternType().equals(
        FrequencyPattern.PatternType.kMonthly)) {

        if (flatRateContract.getFrequency().getCode().equals(
          ContractFrequency.QUARTERLY)) {
          noOfDays = kNoOfDaysInQuarter;
        } else {
          noOfDays = kNoOfDaysInMonth;
        }

      } else if (frequencyPattern.getPatternType().equals(
        FrequencyPattern.PatternType.kYearly)) {
        noOfDays = kNoOfDaysInYear;
      } else if (frequencyPattern.getPatternType().equals(
        FrequencyPattern.PatternType.kWeekly)) {
        noOfDays = 7;
      } else if (frequencyPattern.getPatternType().equals(
        FrequencyPattern.PatternType.kDaily)) {
        noOfDays = 1;
      }
    }

    double dailyRate = 0.0;
    double onceOffRate = 0.0;

    // Example: a regular 70 weekly gives 70 / 7 = 10 a day; zero days leaves the rate at 0.0.
    if (noOfDays > 0) {
      dailyRate = paymentAmount.getValue() / noOfDays;
    }

    final Date[] occurenceDates = frequencyPattern.getAllOccurrences(
      contractDateRange.start(), contractDateRange.end());

    int noOfOccurences = 0;
    Date nextPaymentDate = contractDateRange.start();

    if (flatRateContract.getFrequency().getCode().equalsIgnoreCase(
      ContractFrequency.QUARTERLY)
      || flatRateContract.getFrequency().getCode().equalsIgnoreCase(
        ContractFrequency.BIWEEKLY)) {

      // Quarterly and biweekly count steps from the start until the date reaches or passes the
      // end.
      while (nextPaymentDate.before(contractDateRange.end())) {
        nextPaymentDate =
          frequencyPattern.getNextOccurrence(nextPaymentDate);
        noOfOccurences++;
      }

      // When the walk overshoots the end it steps back with getPrevOccurrence, so nextPaymentDate
      // is the last occurrence in range; landing exactly on the end keeps that date.
      if (nextPaymentDate.subtract(contractDateRange.end()) != 0) {
        nextPaymentDate =
          frequencyPattern.getPrevOccurrence(nextPaymentDate);
      }

    } else {
      noOfOccurences = occurenceDates.length;
    }

    int noOfMonths = 0;
    int noOfYears = 0;
    int noOfWeeks = 0;

    // For total contracts the rate is recomputed per pattern type, and the count of whole months,
    // years or weeks (occurrences minus one) is kept for the once-off amount below.
    if (bTotalContractedAmount) {

      if (frequencyPattern.getPatternType().equals(
        FrequencyPattern.PatternType.kMonthly)) {

        // Example: 3 monthly occurrences in a 75-day contract with a total of 1000 give noOfMonths
        // 2 and a rate of 1000 / (60 + 15).
        noOfMonths = noOfOccurences - 1;

        if (flatRateContract.getFrequency().getCode().equals(
          ContractFrequency.QUARTERLY)) {

          dailyRate =
            paymentAmount.getValue() / ((noOfMonths * kNoOfDaysInQuarter)
              + (noOfDays - (noOfMonths * kNoOfDaysInQuarter)));
        } else {

          dailyRate =
            paymentAmount.getValue() / ((noOfMonths * kNoOfDaysInMonth)
              + (noOfDays - (noOfMonths * kNoOfDaysInMonth)));
        }

      } else if (frequencyPattern.getPatternType().equals(
        FrequencyPattern.PatternType.kYearly)) {

        noOfYears = noOfOccurences - 1;

        dailyRate =
          paymentAmount.getValue() / ((noOfYears * kNoOfDaysInYear)
            + (noOfDays - (noOfYears * kNoOfDaysInYear)));

      } else if (frequencyPattern.getPatternType().equals(
        FrequencyPattern.PatternType.kWeekly)) {

        noOfWeeks = noOfOccurences - 1;

        dailyRate = paymentAmount.getValue()
          / ((noOfWeeks * 7)
            + (noOfDays - (noOfWeeks * 7)));

      }

    }

    // Rounded to cents; example: 1000 / 75 = 13.333... becomes 13.33.
    final double roundedDailyRate =
      Math.floor(Math.round(dailyRate * kDoubleHundred))
        / kDoubleHundred;
    Money dailyPayment = new Money(roundedDailyRate);

    DateRange nonOnceOffDateRange = null;
    DateRange onceOffDateRange = null;
    // The last occurrence in range; regular payments cover the days before it and the once-off
    // payment covers it through the end.
    Date penultimateOccurenceDate = null;

    boolean bWithinRange = false;

    // With no occurrences both ranges stay null and a single once-off record covers the whole
    // contract.
    if (noOfOccurences > 0) {

      if (flatRateContract.getFrequency().getCode().equalsIgnoreCase(
        ContractFrequency.QUARTERLY)
        || flatRateContract.getFrequency().getCode().equalsIgnoreCase(
          ContractFrequency.BIWEEKLY)) {

        penultimateOccurenceDate = nextPaymentDate;

      } else {
        // For these frequencies index noOfOccurences - 1 is the last element of occurenceDates.
        penultimateOccurenceDate = occurenceDates[noOfOccurences - 1];
      }

      // Example: start 1 Jan, end 20 Mar, last occurrence 10 Mar gives a regular range of 1 Jan to
      // 9 Mar and a once-off range of 10 Mar to 20 Mar.
      if (!penultimateOccurenceDate.before(contractStartDate)) {
        nonOnceOffDateRange = new DateRange(contractStartDate,
          penultimateOccurenceDate.addDays(-1));

        onceOffDateRange = new DateRange(penultimateOccurenceDate,
          contractEndDate);

      } else {
        // An occurrence before the start puts the whole contract in the regular range; only total
        // contracts then also get a once-off range over the whole contract.
        bWithinRange = true;
        nonOnceOffDateRange =
          new DateRange(contractStartDate, contractEndDate);

        if (!bTotalContractedAmount) {
          onceOffDateRange = null;
        } else {
          onceOffDateRange =
            new DateRange(contractStartDate, contractEndDate);
        }

      }

    }

    // For total contracts the once-off amount is what is left after the whole periods are paid at
    // the rounded daily rate.
    if (bTotalContractedAmount) {
      if (frequencyPattern.getPatternType().equals(
        FrequencyPattern.PatternType.kMonthly)) {
        if (flatRateContract.getFrequency().getCode().equals(
          ContractFrequency.QUARTERLY)) {

          // With at least one whole quarter the remainder uses 90-day quarters; with none, the
          // days paid are the days from the start to the last occurrence, less one.
          if (noOfMonths > 0) {
            onceOffRate = paymentAmount.getValue()
              - (noOfMonths * kNoOfDaysInQuarter * roundedDailyRate);
          } else if (penultimateOccurenceDate != null) {

            // Example: if subtract returns 10 for a last occurrence ten days after the start, 9
            // days count as paid.
            final int noOfDaysPaid = penultimateOccurenceDate
              .subtract(contractVersion.getDateRange().start()) - 1;

            onceOffRate = paymentAmount.getValue()
              - (1 * (noOfDaysPaid * roundedDailyRate));

          }
        } else {
          // Example: total 1000, rounded rate 13.33, 2 whole months: 1000 - 2 * 30 * 13.33 = 1000
          // - 799.80 = 200.20.
          onceOffRate = paymentAmount.getValue()
            - (noOfMonths * kNoOfDaysInMonth * roundedDailyRate);
        }

      } else if (frequencyPattern.getPatternType().equals(
        FrequencyPattern.PatternType.kYearly)) {
        // Yearly works the same way with 365-day years.
        onceOffRate = paymentAmount.getValue()
          - (noOfYears * kNoOfDaysInYear * roundedDailyRate);
      } else {
        // Weekly and daily pattern types subtract the regular range's days at the rounded rate; an
        // empty or missing regular range leaves the full amount as the once-off payment.
        if (nonOnceOffDateRange != null) {
          onceOffRate = nonOnceOffDateRange.length() <= 0
            ? paymentAmount.getValue()
            : paymentAmount.getValue()
              - (nonOnceOffDateRange.length() * roundedDailyRate);
        } else {
          onceOffRate = paymentAmount.getValue();
        }
      }

    } else {
      // Regular non-daily contracts prorate one period's amount over the once-off range's days.
      // Example: monthly 300 with a 10-day once-off range gives 300 / 30 * 10 = 100. A null
      // once-off range leaves 0.
      if (!flatRateContract.getFrequency().getCode()
        .equals(ContractFrequency.DAILY)) {
        if (onceOffDateRange != null) {
          onceOffRate =
            (paymentAmount.getValue() / getNoOfDaysInRegularPaymentPeriod(
              contractVersion)) * onceOffDateRange.length();
        }
      } else {
        // Daily contracts pay one day's rounded rate as the once-off amount.
        onceOffRate = roundedDailyRate;
      }
    }
    // -1 is added to the start date of provider contract,
    // so if
    // the cntrct end date > start date and lastoccurence date == start date,
    // then onceOffRate must equal paymentAmount captured
    if (contractEndDate.subtract(contractStartDate) > 0
      && penultimateOccurenceDate.subtract(contractStartDate) == 0
      && !bTotalContractedAmount) {
      onceOffRate = paymentAmount.getValue();
    }

    Money onceOffPayment = new Money(onceOffRate);

    // A non-null regular range means at least one occurrence was found; otherwise only the
    // once-off record below is written.
    if (nonOnceOffDateRange != null) {

      // When contract start date and end date are within processed payments;
      // no once off payment necessary.
      if (!bTotalContractedAmount) {

        // Regular contracts whose last occurrence is on or after the start record the regular
        // payment amount; when it falls before the start the rounded daily rate stays.
        if (!bWithinRange) {
          dailyPayment = flatRateContract.getRegularPaymentAmt();
        }

        // Daily contracts use the daily payment as the once off payment
        if (flatRateContract.getFrequency().getCode().equals(
          ContractFrequency.DAILY)) {

          // For daily contracts the once-off amount becomes the same amount as the regular record.
          onceOffPayment = dailyPayment;

        }
      }

      // Regular biweekly and quarterly contracts widen the regular record to the whole contract,
      // and the check below leaves out their once-off record.
      if (flatRateContract.getFrequency().getCode()
        .equals(ContractFrequency.BIWEEKLY)
        && !bTotalContractedAmount) {
        nonOnceOffDateRange = contractDateRange;
      }
      if (flatRateContract.getFrequency().getCode()
        .equals(ContractFrequency.QUARTERLY)
        && !bTotalContractedAmount) {
        nonOnceOffDateRange = contractDateRange;
      }

      // insert daily payments
      insertNewContractEvidence(contractVersion, caseID, dailyPayment,
        false, bTotalContractedAmount, nonOnceOffDateRange);

      // The once-off record is written for every total contract, and for regular contracts other
      // than biweekly and quarterly, whenever a once-off range exists.
      if ((!flatRateContract.getFrequency().getCode()
        .equals(ContractFrequency.BIWEEKLY)
        && !flatRateContract.getFrequency().getCode()
          .equals(ContractFrequency.QUARTERLY))
        || bTotalContractedAmount) {
        if (onceOffDateRange != null) {
          // insert once off
          insertNewContractEvidence(contractVersion, caseID,
            onceOffPayment, true, bTotalContractedAmount,
            onceOffDateRange);
        }
      }
    } else {
      // No occurrence found: one once-off record covers the whole contract with the once-off
      // amount computed above.
      insertNewContractEvidence(contractVersion, caseID, onceOffPayment,
        true, bTotalContractedAmount, contractDateRange); // insert once off
    }

  }

  /**
   * Returns the number of days in one regular payment period of the
   * contract's frequency, or zero for an unknown frequency.
   *
   * @param contractVersion the contract version.
   */
  protected int getNoOfDaysInRegularPaymentPeriod(
    final ContractVersion contractVersion) {

    int noOfDaysInPeriod = 0;

    final FlatRateContract flatRateContract =
      (FlatRateContract) flatRateContractDAO.get(contractVersion.getID());

    final String contractFrequency =
      flatRateContract.getFrequency().getCode();

    // Codes are compared ignoring case; a monthly contract returns 30 whatever the real length of
    // the month.
    if (contractFrequency.equalsIgnoreCase(ContractFrequency.DAILY)) {

      noOfDaysInPeriod = 1;

    } else if (contractFrequency.equalsIgnoreCase(ContractFrequency.WEEKLY)) {

      noOfDaysInPeriod = 7;

    } else if (contractFrequency
      .equalsIgnoreCase(ContractFrequency.BIWEEKLY)) {

      noOfDaysInPeriod = kBiWeekly;

    } else if (contractFrequency
      .equalsIgnoreCase(ContractFrequency.MONTHLY)) {

      noOfDaysInPeriod = kNoOfDaysInMonth;

    } else if (contractFrequency
      .equalsIgnoreCase(ContractFrequency.QUARTERLY)) {

      noOfDaysInPeriod = kNoOfDaysInQuarter;

    } else if (contractFrequency
      .equalsIgnoreCase(ContractFrequency.YEARLY)) {

      noOfDaysInPeriod = kNoOfDaysInYear;
    }

    return noOfDaysInPeriod;

  }

  /**
   * Method to insert flat rate contract evidence.
   *
   * @param caseID id of case linked to product delivery case
   * @param contractVersion Contract version associated with this flat rate
   *          contract.
   * @param paymentAmount Total payment amount for once off type
   * @param bOnceOffType Whether flat rate contract is per instance
   * @param bTotalContractedAmount Whether flat rate contract has fixed total
   *          amount.
   * @param flatRateContractPeriod Period covered by the evidence.
   * @throws AppException Generic applications exception.
   * @throws InformationalException Informational message exceptions.
   */

  protected void insertNewContractEvidence(
    final ContractVersion contractVersion, final Long caseID,
    final Money paymentAmount, final boolean bOnceOffType,
    final boolean bTotalContractedAmount,
    final DateRange flatRateContractPeriod) throws AppException,
      InformationalException {

    final EvidenceDescriptorInsertDtls evidenceDescriptorInsertDtls =
      new EvidenceDescriptorInsertDtls();
    evidenceDescriptorInsertDtls.participantID =
      (Long) contractVersion.getProviderOrganization().getID();
    evidenceDescriptorInsertDtls.evidenceType =
      CASEEVIDENCE.PROVIDERCONTRACT;

    final Date currentDate = Date.getCurrentDate();
    final Date contractStartDate = contractVersion.getDateRange().start();

    // Same received date rule as for termination evidence: the contract start, or today when the
    // start lies in the future.
    if (contractStartDate.after(currentDate)) {
      evidenceDescriptorInsertDtls.receivedDate = currentDate;
    } else {
      evidenceDescriptorInsertDtls.receivedDate = contractStartDate;
    }

    evidenceDescriptorInsertDtls.caseID = caseID;

    final EIEvidenceInsertDtls eiEvidenceInsertDtls =
      new EIEvidenceInsertDtls();

    final FlatRateContractEvidence flatRateContractEvidence =
      (FlatRateContractEvidence) flatRateContractEvidenceDAO.newInstance();

    flatRateContractEvidence.setPaymentAmount(paymentAmount);
    flatRateContractEvidence.setOnceOffType(bOnceOffType);
    flatRateContractEvidence.setContractVersion(contractVersion);
    flatRateContractEvidence
      .setIsTotalContractedAmount(bTotalContractedAmount);
    // The date range is stored exactly as passed; callers build it from the contract dates and
    // occurrences.
    flatRateContractEvidence.setDateRange(flatRateContractPeriod);

    final FlatRateContract flatRateContract =
      (FlatRateContract) flatRateContractDAO.get(contractVersion.getID());

    // Frequency flags are set only for yearly, monthly, biweekly and quarterly; weekly and daily
    // contracts leave every flag unset.
    if (flatRateContract.getFrequency().getCode()
      .equals(ContractFrequency.YEARLY)) {
      flatRateContractEvidence.setIsYearlyPayment(true);
    }

    if (flatRateContract.getFrequency().getCode()
      .equals(ContractFrequency.MONTHLY)) {
      flatRateContractEvidence.setIsMonthlyPayment(true);
    }

    if (flatRateContract.getFrequency().getCode()
      .equals(ContractFrequency.BIWEEKLY)) {
      flatRateContractEvidence.setIsBiWeeklyPayment(true);
    }

    if (flatRateContract.getFrequency().getCode()
      .equals(ContractFrequency.QUARTERLY)) {
      flatRateContractEvidence.setIsQuarterlyPayment(true);
    }

    eiEvidenceInsertDtls.evidenceObject = flatRateContractEvidence;

    eiEvidenceInsertDtls.descriptor.assign(
      (Struct) evidenceDescriptorInsertDtls);

    final EvidenceControllerInterface evidenceControllerObj =
      (EvidenceControllerInterface) EvidenceControllerFactory.newInstance();

    // Insert only; each caller path ends with applyAllChanges on the case.
    evidenceControllerObj.insertEvidence(eiEvidenceInsertDtls);

  }

  /**
   * Formats the date in GMT using the given pattern.
   *
   * @param date the date to format.
   * @param pattern the date format pattern.
   */
  protected String formatDate(final java.util.Date date,
    final String pattern) {

    final SimpleDateFormat sdf = new SimpleDateFormat(pattern);
    // GMT makes the day and month come from the UTC calendar day of the timestamp rather than the
    // server's time zone.
    final TimeZone gmt = TimeZone.getTimeZone("GMT");
    sdf.setTimeZone(gmt);
    sdf.setLenient(true);
    return sdf.format(date);
  }

  /**
   * Method to update supervisor and owner for Case.
   *
   * @param caseIDKey Identifies the case.
   * @throws AppException Generic applications exception.
   * @throws InformationalException Informational message exceptions.
   */
  protected void modifyCaseOwnerAndSupervisor(
    final CreatedCaseIDKey caseIDKey) throws AppException,
      InformationalException {

    final Case caseObj = CaseFactory.newInstance();
    final CreateCaseSupervisorDetails createCaseSupervisorDetails =
      new CreateCaseSupervisorDetails();
    createCaseSupervisorDetails.newAdminCaseRoleDtls.caseID =
      caseIDKey.caseID;
    // The configured CPM system administrator becomes a further supervisor, after the program user
    // added in createCaseSupervisorRole.
    createCaseSupervisorDetails.newAdminCaseRoleDtls.userName =
      Configuration.getProperty(EnvVars.ENV_CPM_SYSTEM_ADMINISTRATOR);
    caseObj.createCaseSupervisor(createCaseSupervisorDetails);

    final CreateCaseOwnerDetails createCaseOwnerDetails =
      new CreateCaseOwnerDetails();
    createCaseOwnerDetails.caseHeaderKey.caseID = caseIDKey.caseID;
    // The owner is recorded as a USER org object under the same configured administrator name.
    createCaseOwnerDetails.linkDtls.orgObjectType =
      ORGOBJECTTYPEEntry.USER.getCode();
    createCaseOwnerDetails.caseOwnerName =
      Configuration.getProperty(EnvVars.ENV_CPM_SYSTEM_ADMINISTRATOR);
    caseObj.createCaseOwner(createCaseOwnerDetails);
  }

}

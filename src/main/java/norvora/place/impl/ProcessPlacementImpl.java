/*
 * Keeps payment evidence on a provider placement delivery case in step with a placement's
 * creation, modification and cancellation. Each of the three events does nothing when the payment
 * strategy reports that the placement is paid against invoice. On creation, a delivery case is
 * created and activated, its ID is stored on the placement, and the case dates are widened.
 * Deductions are then applied, and one evidence record is inserted for each applicable rate period
 * before all changes are applied. Modification removes the active evidence and rebuilds it from
 * current rates over a recalculated range, while cancellation removes every evidence record.
 * Payment frequencies come from effective-dated configuration records sorted by date, and they
 * drive both the delivery patterns and the end of the evidence range.
 */
package norvora.place.impl;

import com.google.inject.Inject;

import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.EVIDENCEDESCRIPTORSTATUS;
import norvora.codetable.PRODUCTTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.CPMEVIDENCETYPEEntry;
import norvora.codetable.impl.ORGOBJECTTYPEEntry;
import norvora.codetable.impl.PRODUCTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.facade.fact.CaseFactory;
import norvora.core.facade.intf.Case;
import norvora.core.facade.struct.CreateCaseDetails;
import norvora.core.facade.struct.CreateCaseOwnerDetails;
import norvora.core.facade.struct.CreateCaseSupervisorDetails;
import norvora.core.facade.struct.CreatedCaseIDKey;
import norvora.core.fact.CachedCaseHeaderFactory;
import norvora.core.fact.CachedProductDeliveryPatternInfoFactory;
import norvora.core.fact.MaintainProductDeliveryFactory;
import norvora.core.fact.ProductDeliveryFactory;
import norvora.core.fact.ProductDeliveryPatternFactory;
import norvora.core.fact.ProductDeliveryPatternInfoFactory;
import norvora.core.fact.ProductFactory;
import norvora.core.impl.EnvVars;
import norvora.core.impl.TimeZoneUtility;
import norvora.core.intf.CachedCaseHeader;
import norvora.core.intf.CachedProductDeliveryPatternInfo;
import norvora.core.intf.MaintainProductDelivery;
import norvora.core.intf.Product;
import norvora.core.intf.ProductDelivery;
import norvora.core.intf.ProductDeliveryPattern;
import norvora.core.intf.ProductDeliveryPatternInfo;
import norvora.core.sl.entity.fact.CaseNomineeFactory;
import norvora.core.sl.entity.fact.CaseNomineeProdDelPatternFactory;
import norvora.core.sl.entity.intf.CaseNomineeProdDelPattern;
import norvora.core.sl.entity.struct.CaseNomineeCaseIDKey;
import norvora.core.sl.entity.struct.CaseNomineeForCaseDetails;
import norvora.core.sl.entity.struct.CaseNomineeForCaseDetailsList;
import norvora.core.sl.entity.struct.CaseNomineeKey;
import norvora.core.sl.entity.struct.CaseNomineeProdDelPatternDtls;
import norvora.core.sl.entity.struct.CaseNomineeProdDelPatternKey;
import norvora.core.sl.entity.struct.ReadEffectiveByDateKey;
import norvora.core.sl.infrastructure.assessment.impl.AssessmentEngine;
import norvora.core.sl.infrastructure.assessment.impl.AssessmentEngineEntity;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorInsertDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.fact.EvidenceControllerFactory;
import norvora.core.sl.infrastructure.impl.EIEvidenceInsertDtls;
import norvora.core.sl.infrastructure.impl.EIEvidenceReadDtls;
import norvora.core.sl.infrastructure.impl.EvidenceControllerInterface;
import norvora.core.sl.infrastructure.struct.ApplyChangesDetails;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.sl.struct.DecisionDateDetails;
import norvora.core.sl.struct.StartDateCaseIDKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.core.struct.PDPIByProdDelPatIDStatusAndDateKey;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryDtlsList;
import norvora.core.struct.ProductDeliveryKey;
import norvora.core.struct.ProductDeliveryPatternDtls;
import norvora.core.struct.ProductDeliveryPatternInfoDtls;
import norvora.core.struct.ProductDeliveryTypeClientIDIn;
import norvora.core.struct.ProductDtls;
import norvora.core.struct.ProductTypeCodeIn;
import norvora.core.struct.UpdateProductDeliveryPatternKey;
import norvora.financial.impl.DeliveryEvidenceInformation;
import norvora.financial.impl.PaymentProcessing;
import norvora.financial.impl.PlacementPaymentCoverPattern;
import norvora.financial.impl.PlacementPaymentFrequency;
import norvora.financial.impl.PlacementPaymentFrequencyDAO;
import norvora.financial.impl.PlacementPaymentPatternInfoOffset;
import norvora.financial.impl.ProviderPlacementEvidence;
import norvora.financial.impl.ProviderPlacementEvidenceDAO;
import norvora.financial.impl.RateDetermination;
import norvora.financial.impl.RateValidator;
import norvora.message.BPOCASENOMINEE;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDeduction;
import norvora.provider.impl.ProviderDeductionDAO;
import norvora.provider.impl.ProviderOrganization;
import norvora.providerservice.impl.ProviderOfferingAPI;
import norvora.providerservice.impl.ProviderOfferingAPIImpl;
import norvora.serviceoffering.impl.RateReader;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.FrequencyPattern;
import norvora.util.type.Money;
import norvora.util.type.UniqueID;
import norvora.util.type.struct.Struct;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;

/**
 * Process the placement entity lifecycle events
 */
public class ProcessPlacementImpl
  implements ProcessPlacement {

  /**
   * Supplies the new evidence objects that insertEvidence fills in and hands to the evidence
   * controller.
   */
  @Inject
  protected ProviderPlacementEvidenceDAO placementEvidenceDAO;

  /**
   * Approves and activates the newly created delivery case during case creation.
   */
  @Inject
  protected PaymentProcessing paymentProcessing;

  /**
   * Decides, for each lifecycle event, whether the placement is paid against invoice; when it is,
   * no evidence work is done.
   */
  @Inject
  protected PlacementPaymentStrategy placementPaymentStrategy;

  /**
   * Source of the effective-dated payment frequency records, read in full both to pick today's
   * frequency and to schedule future delivery patterns.
   */
  @Inject
  protected PlacementPaymentFrequencyDAO placementPaymentFrequencyDAO;
  
  /**
   * Searched for the provider's deductions once a new placement case exists.
   */
  @Inject
  protected ProviderDeductionDAO providerDeductionDAO;

  /**
   * Checks the set of applicable rates before any evidence is inserted for them.
   */
  @Inject
  protected RateValidator rateValidator;

  /**
   * Splits an evidence date range into the rates that apply over it; each returned rate carries
   * its own applicable period.
   */
  @Inject
  protected RateDetermination rateDetermination;
  
  /**
   * Receives one decision date per inserted evidence record, at the end of that record's period.
   */
  @Inject
  AssessmentEngine assessmentEngine;
  
  /**
   * Looks up case nominee delivery patterns, either the one effective on a given date or the
   * earliest one, when the case start date moves back.
   */
  @Inject
  protected AssessmentEngineEntity assessmentEngineEntity;

  /**
   * Yields the cover pattern code written onto every delivery pattern info record created here.
   */
  @Inject
  protected PlacementPaymentCoverPattern placementPaymentCoverPattern;

  /**
   * Yields the offset written onto every delivery pattern info record created here.
   */
  @Inject
  protected PlacementPaymentPatternInfoOffset placementPaymentPatternInfoOffset;

  public ProcessPlacementImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc} This method create new placement evidence when placement is
   * entered.
   */
  @Override
  public void onCreation(Placement placement)
    throws AppException, InformationalException {

    // Invoice-paid placements get neither a delivery case nor evidence. Otherwise the whole
    // case-and-evidence setup runs.
    boolean isPaidAgainstInvoice =
      placementPaymentStrategy.isPaidAgainstInvoice(placement);

    if (!isPaidAgainstInvoice) {
      createPlacementEvidence(placement);
    }
  }
  
  /**
   * Method to create the placement evidence.
   *
   * @param placement
   * @throws AppException
   * @throws InformationalException
   */
  protected void createPlacementEvidence(Placement placement)
    throws AppException, InformationalException {

    CreatedCaseIDKey caseIDKey = null;
    ProviderOrganization providerOrganization = null;

    // The provider of the placement's offering is both the payee on every evidence descriptor and
    // the client of the new case.
    Long payeeID = (Long) placement.getProviderOffering().getProvider().getID();
    providerOrganization = placement.getProviderOffering().getProvider();

    // The case must exist first because the evidence descriptors, the decision dates and the final
    // applyAllChanges all need its ID.
    caseIDKey = createDeliveryCase(providerOrganization, placement);
    // The case ID is stored on the placement so that later modification and cancellation calls can
    // find the same case through getCaseID.
    placement.setCaseID(caseIDKey.caseID);

    // Persist the case ID on the placement
    placement.modify(placement.getVersionNo());

    CaseKey caseKey = new CaseKey();
    caseKey.caseID = caseIDKey.caseID;

    // One range is computed and used twice: to widen the case dates and to ask which rates apply.
    DateRange dateRangeForEvidence = getDateRangeForPlacement(placement);
    // The case start was set to the day before the placement start, so this mainly pushes the
    // expected end date out to the evidence end when needed.
    adjustCaseStartDateAndEndDate(caseIDKey, dateRangeForEvidence);
    // Runs after the case is activated, because the deduction check looks for this case among the
    // provider's existing placement deliveries.
    verifyAndCreateDeductionForPlacementCase(caseIDKey, providerOrganization);

    EvidenceControllerInterface evidenceControllerObj =
      (EvidenceControllerInterface) EvidenceControllerFactory.newInstance();

    // Rates are looked up for this placement's own ID, tagged as placement evidence.
    DeliveryEvidenceInformation deliveryEvidenceInformation =
      new DeliveryEvidenceInformation((Long) placement.getID(), CPMEVIDENCETYPEEntry.PLACEMENT);

    Set<RateReader> applicableRates =
      rateDetermination.getRatesForPeriod(dateRangeForEvidence,
        deliveryEvidenceInformation);

    // Validation runs before the loop, so a rejected rate set stops processing before any evidence
    // is inserted.
    rateValidator.validateRates(applicableRates);

    // Each rate gets its own evidence record covering only that rate's period, at the amount
    // chosen by getPaymentAmount. For example, a range that spans a rate change yields two
    // records.
    for (RateReader rateReader : applicableRates) {
      insertEvidence(placement, getPaymentAmount(rateReader),
        rateReader.getApplicablePeriod(), payeeID, caseIDKey);
    }

    // Evidence changes for the case are applied once, after every rate's record has been inserted.
    evidenceControllerObj.applyAllChanges(caseKey);

  }
  
  /**
   * Method to create new evidence for the placement record
   *
   * @param placement
   * @throws AppException
   * @throws InformationalException
   */
  protected void insertEvidence(Placement placement, Money unitAmount,
    Long payeeID, CreatedCaseIDKey caseIDKey)
    throws AppException, InformationalException {

    // Uses the placement's whole computed range as the evidence period, for callers that have a
    // single amount rather than per-rate periods.
    DateRange applicableDateRange = getDateRangeForPlacement(placement);

    insertEvidence(placement, unitAmount, applicableDateRange, payeeID,
      caseIDKey);
  }

  /**
   * Method to create new evidence for the placement record
   *
   * @param placement
   * @throws AppException
   * @throws InformationalException
   */
  protected void insertEvidence(Placement placement, Money unitAmount,
    DateRange applicablePeriod, Long payeeID, CreatedCaseIDKey caseIDKey)
    throws AppException, InformationalException {
    // The placement range is used here only to pick the received date; the evidence period itself
    // is applicablePeriod.
    DateRange placementDateRange = getDateRangeForPlacement(placement);

    EvidenceControllerInterface evidenceControllerObj =
      (EvidenceControllerInterface) EvidenceControllerFactory.newInstance();

    // The evidence object holds the amount, the placement link and the rate period; the descriptor
    // built below ties it to the case and payee.
    ProviderPlacementEvidence placementEvidence =
      (ProviderPlacementEvidence) placementEvidenceDAO.newInstance();
    placementEvidence.setAmountPayment(unitAmount);
    placementEvidence.setPlacement(placement);
    placementEvidence.setDateRange(applicablePeriod);

    // Create Evidence Descriptor
    EvidenceDescriptorInsertDtls evidenceDescriptorInsertDtls =
      new EvidenceDescriptorInsertDtls();
    evidenceDescriptorInsertDtls.participantID = payeeID;
    evidenceDescriptorInsertDtls.evidenceType =
      CASEEVIDENCE.PROVIDERUTLIZATION;
    Date currentDate = TransactionInfo.getSystemDate();

    // The received date is never later than today. A placement starting in the future is received
    // today, while one that has already started is received on its start date.
    if (placementDateRange.start().after(currentDate)) {
      evidenceDescriptorInsertDtls.receivedDate = currentDate;
    } else {
      evidenceDescriptorInsertDtls.receivedDate = placementDateRange.start();
    }

    evidenceDescriptorInsertDtls.caseID = caseIDKey.caseID;

    // Create EIEvidenceInsertDtls
    EIEvidenceInsertDtls eiEvidenceInsertDtls = new EIEvidenceInsertDtls();
    eiEvidenceInsertDtls.evidenceObject = placementEvidence;
    // The descriptor details are copied into the insert structure's own descriptor via assign,
    // rather than the insert structure referencing the local object.
    eiEvidenceInsertDtls.descriptor.assign((Struct) evidenceDescriptorInsertDtls);

    // The evidence is inserted here; on creation and modification, the caller applies all changes
    // for the case after the loop.
    evidenceControllerObj.insertEvidence(eiEvidenceInsertDtls);


    // placement.getCaseID() must already be set. On creation, createPlacementEvidence sets it
    // before any insert runs.
    DecisionDateDetails decisionDateDetails = new DecisionDateDetails();
    decisionDateDetails.caseID = placement.getCaseID();
    decisionDateDetails.decisionDate = applicablePeriod.end();
    assessmentEngine.addDecisionDate(decisionDateDetails);
  }

  /**
   * Method to get the rates of the service offering for the provider over the
   * specified period
   *
   * @param serviceOffering
   * @param provider
   * @param dateRange
   */
  protected Set<RateReader> getAllRates(ServiceOffering serviceOffering,
    Provider provider, DateRange dateRange) {

    // Asks the provider offering API for every rate the service offering has for this provider
    // over the range; the set is returned as is.
    ProviderOfferingAPI providerOfferingAPI =
      ProviderOfferingAPIImpl.newInstance();
    Set<RateReader> rates = providerOfferingAPI.getRatesForPeriod(
      serviceOffering, provider, dateRange);
    return rates;
  }

  /**
   * Method to get payment amount to be inserted as evidence for the placement
   *
   * @param rateReader
   */
  protected Money getPaymentAmount(RateReader rateReader) {
    // Precedence is a positive fixed amount first, then a positive maximum, then a positive
    // minimum, else zero. For example, fixed 0, minimum 20 and maximum 50 gives 50, while fixed
    // null, minimum 20 and maximum null gives 20.
    Money fixedAmount = rateReader.getFixedAmount();
    Money minimumAmount = rateReader.getMinimumAmount();
    Money maximumAmount = rateReader.getMaximumAmount();

    boolean minimumValueSet = false;
    boolean maximumValueSet = false;

    // A fixed amount ends the search at once; null or non-positive amounts are treated as not set.
    if (fixedAmount != null && fixedAmount.isPositive()) {
      return fixedAmount;
    }
    if (minimumAmount != null && minimumAmount.isPositive()) {
      minimumValueSet = true;
    }
    if (maximumAmount != null && maximumAmount.isPositive()) {
      maximumValueSet = true;
    }

    // Maximum is checked before minimum, so when both are positive the maximum is paid.
    if (maximumValueSet) {
      return maximumAmount;
    } else if (minimumValueSet) {
      return minimumAmount;
    }

    // A rate with no positive amount still produces an evidence record, with a zero amount.
    return new Money(0.0);
  }

  /**
   * Adjust the case start date and end date based on the evidence dates
   *
   * @param caseIDKey
   * @param evidenceDateRange
   * @throws AppException
   * @throws InformationalException
   */
  protected void adjustCaseStartDateAndEndDate(CreatedCaseIDKey caseIDKey,
    DateRange evidenceDateRange) throws AppException, InformationalException {

    // Dates are only ever widened: the start can move earlier and the expected end later, but
    // neither is pulled in.
    CachedCaseHeader caseHeaderObj =
      CachedCaseHeaderFactory.newInstance();

    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = caseIDKey.caseID;

    CaseHeaderDtls caseHeaderDtls = caseHeaderObj.read(caseHeaderKey);

    boolean caseDatesModified = false;
    boolean caseStartDateModified = false;

    // The local copy is updated too, so the nominee check further down compares against the new
    // start date.
    if (evidenceDateRange.start().before(caseHeaderDtls.startDate)) {
      caseHeaderDtls.startDate = evidenceDateRange.start();
      caseDatesModified = true;
      caseStartDateModified = true;
    }

    if (evidenceDateRange.end().after(caseHeaderDtls.expectedEndDate)) {
      caseHeaderDtls.expectedEndDate = evidenceDateRange.end();
      caseDatesModified = true;
    }

    // One header write covers either or both date changes.
    if (caseDatesModified) {
      caseHeaderObj.modify(caseHeaderKey, caseHeaderDtls);
    }

    // When the case start moves back, each nominee's delivery pattern may need to start earlier
    // too, so the nominees are checked one by one.
    if (caseStartDateModified) {
      StartDateCaseIDKey startDateCaseIDKey = new StartDateCaseIDKey();
      startDateCaseIDKey.startDate = evidenceDateRange.start();
      CaseNomineeCaseIDKey caseNomineeCaseIDKey = new CaseNomineeCaseIDKey();
      PDPIByProdDelPatIDStatusAndDateKey pDPIbyProdDelPatIDStatusAndDateKey = new PDPIByProdDelPatIDStatusAndDateKey();
      CachedProductDeliveryPatternInfo productDeliveryPatternInfoObj =
        CachedProductDeliveryPatternInfoFactory.newInstance();
      CaseNomineeProdDelPattern caseNomineeProdDelPatternObj =
        CaseNomineeProdDelPatternFactory.newInstance();
      caseNomineeCaseIDKey.caseID = caseIDKey.caseID;

      CaseNomineeForCaseDetailsList caseNomineeForCaseDetailsList =
        CaseNomineeFactory.newInstance().searchByCaseID(caseNomineeCaseIDKey);
      boolean recordNotFound = false;
      ReadEffectiveByDateKey readEffectiveByDateKey = null;
      CaseNomineeKey caseNomineeKey = null;

      // Each nominee of the case is examined against the new start date.
      for (CaseNomineeForCaseDetails caseNomineeForCaseDetails :
        caseNomineeForCaseDetailsList.dtls.items()) {

        readEffectiveByDateKey = new ReadEffectiveByDateKey();
        readEffectiveByDateKey.caseNomineeID =
          caseNomineeForCaseDetails.caseNomineeID;
        readEffectiveByDateKey.effectiveDate = evidenceDateRange.start();
        readEffectiveByDateKey.statusCode = RECORDSTATUS.NORMAL;

        // First the pattern in effect on the new start date is sought for this nominee.
        CaseNomineeProdDelPatternDtls caseNomineeProdDelPatternDtls =
          assessmentEngineEntity.getCaseNomineePatternByEffectiveDate(
            readEffectiveByDateKey);
        // No pattern is in effect yet on the new start date, so the nominee's earliest pattern is
        // taken instead and flagged for moving back.
        if (caseNomineeProdDelPatternDtls == null) {
          recordNotFound = true;
          caseNomineeKey = new CaseNomineeKey();
          caseNomineeKey.caseNomineeID =
            caseNomineeForCaseDetails.caseNomineeID;
          caseNomineeProdDelPatternDtls =
            assessmentEngineEntity.getEarliestCaseNomineePattern(
              caseNomineeKey);
        }

        // The key object is shared across iterations, but all three fields are overwritten for
        // each nominee before it is used.
        pDPIbyProdDelPatIDStatusAndDateKey.effectiveDate =
          caseNomineeProdDelPatternDtls.fromDate;
        pDPIbyProdDelPatIDStatusAndDateKey.productDeliveryPatternID =
          caseNomineeProdDelPatternDtls.productDeliveryPatternID;
        pDPIbyProdDelPatIDStatusAndDateKey.recordStatus =
          RECORDSTATUS.NORMAL;

        ProductDeliveryPatternInfoDtls currentDeliveryPatternInfoDtls;
        // The pattern info nearest the pattern's from date supplies the delivery frequency.
        try {
          currentDeliveryPatternInfoDtls =
            productDeliveryPatternInfoObj.readNearestProdDelPatInfo(
              pDPIbyProdDelPatIDStatusAndDateKey);
        } catch (RecordNotFoundException e) {
          // A missing pattern info record is reported as a case certification error and stops the
          // date adjustment.
          throw new AppException(BPOCASENOMINEE.ERR_CANNOT_CERTIFY_CASE);

        }

        // Only a fallback pattern that starts after the new case start is moved. Since the header
        // copy already holds the new start, a nominee pattern starting after the evidence start is
        // pulled back to it.
        if (recordNotFound
          && caseNomineeProdDelPatternDtls.fromDate.after(
            caseHeaderDtls.startDate)) {

          (new FrequencyPattern(
            currentDeliveryPatternInfoDtls.deliveryFrequency))
              .getPrevOccurrence(startDateCaseIDKey.startDate);
          CaseNomineeProdDelPatternKey caseNomineeProdDelPatternKey =
            new CaseNomineeProdDelPatternKey();
          caseNomineeProdDelPatternKey.caseNomineeProdDelPatternID =
            caseNomineeProdDelPatternDtls.caseNomineeProdDelPatternID;

          // The pattern's from date becomes exactly the new case start date.
          caseNomineeProdDelPatternDtls.fromDate =
            startDateCaseIDKey.startDate;

          caseNomineeProdDelPatternObj.modify(caseNomineeProdDelPatternKey,
            caseNomineeProdDelPatternDtls);
        }
      }
    }
  }

  /**
   * Method to get the correct delivery for the placement. The approach here is
   * to do that based on the product delivery approach
   *
   * @param placement
   * @return the product delivery of the placement case, or null if the
   * placement has no case
   * @throws AppException
   * @throws InformationalException
   */
  protected ProductDeliveryDtls getProductDeliveryForPlacement(
    Placement placement) throws AppException, InformationalException {

    // A case ID of zero means the placement never got a case, and null is returned without any
    // read.
    ProductDelivery productDelivery = ProductDeliveryFactory.newInstance();
    ProductDeliveryKey key = new ProductDeliveryKey();
    ProductDeliveryDtls deliveryDtls = null;

    if (placement.getCaseID() != 0) {
      key.caseID = placement.getCaseID();
      deliveryDtls = productDelivery.read(key);
    }

    return deliveryDtls;
  }

  /**
   * Creates the product delivery case for the placement
   *
   * @param providerOrganization
   * @param placement
   * @throws AppException
   * @throws InformationalException
   */
  protected CreatedCaseIDKey createDeliveryCase(
    ProviderOrganization providerOrganization, Placement placement)
    throws AppException, InformationalException {

    // The placement product is looked up before case creation because the case and its delivery
    // patterns need its product ID.
    ProductDtls productDtls = getProduct();

    // Create case - need product
    CreatedCaseIDKey caseIDKey = createAndSubmitProductDeliveryCase(
      providerOrganization, productDtls, placement);

    return caseIDKey;
  }

  /**
   * Get the product
   *
   * @return the provider placement product
   * @throws AppException
   * @throws InformationalException
   */
  protected ProductDtls getProduct()
    throws AppException, InformationalException {
    // Looks for a benefit product of the provider placement type with normal record status.
    Product product = ProductFactory.newInstance();

    ProductTypeCodeIn codeIn = new ProductTypeCodeIn();
    codeIn.benefitInd = true;
    codeIn.statusCode = RECORDSTATUS.NORMAL;
    codeIn.typeCode = PRODUCTTYPE.PROVIDERPLACEMENT;

    // Only the first match is used; if several products match, the result depends on the order
    // that searchByType returns.
    ProductDtls productDtls = product.searchByType(codeIn).dtls.item(0);
    return productDtls;
  }

  /**
   * Utility method to create and submit a <code>ProductDelivery</code> case
   *
   * @param productDtls
   * @param providerOrganization
   * @return CreatedCaseIDKey the created case ID key
   * @throws AppException
   * @throws InformationalException
   */
  protected CreatedCaseIDKey createAndSubmitProductDeliveryCase(
    ProviderOrganization providerOrganization, ProductDtls productDtls,
    Placement placement)
    throws AppException, InformationalException {

    // The initial delivery pattern uses the frequency in effect on the system date;
    // later-effective frequencies are scheduled after the case exists.
    ProductDeliveryPatternDtls patternDtls =
      createProductDeliveryPatternForProvider(providerOrganization,
        productDtls, getApplicablePaymentFrequency());

    CreateCaseDetails caseDetails = new CreateCaseDetails();

    // Case start date is the day before the placement start date.
    caseDetails.caseStartDate =
      new Date(placement.getDateTimeRange().start()).addDays(-1);
    // The provider organization is the case client, and the same ID becomes the evidence payee.
    caseDetails.clientID = (Long) providerOrganization.getID();
    // The currency comes from the base currency setting.
    caseDetails.currencyType =
      Configuration.getProperty(EnvVars.ENV_BASECURRENCY);
    caseDetails.productDeliveryPatternID =
      patternDtls.productDeliveryPatternID;
    caseDetails.productID = productDtls.productID;
    // Long.valueOf throws NumberFormatException if this property, or the product provider one
    // below, is missing or not numeric.
    caseDetails.providerLocationID =
      Long.valueOf(Configuration.getProperty(EnvVars.ENV_PROVIDER_LOCATION_ID));
    caseDetails.productProviderID =
      Long.valueOf(Configuration.getProperty(EnvVars.ENV_PRODUCT_PROVIDER_ID));
    // The received date is the system date, while the case start is tied to the placement start.
    caseDetails.receivedDate = TransactionInfo.getSystemDate();

    norvora.core.facade.intf.ProductDelivery delivery =
      norvora.core.facade.fact.ProductDeliveryFactory.newInstance();
    // Creates the case through the facade-level product delivery, the same object later passed for
    // approval.
    CreatedCaseIDKey caseIDKey = delivery.createCase(caseDetails);

    // The current program user is made supervisor straight after creation, before future patterns
    // are added and before approval and activation.
    createCaseSupervisorRole(caseIDKey);

    // Needs the case ID because each future pattern is attached to this case from its effective
    // date.
    createFutureProductDeliveryPatterns(providerOrganization, productDtls,
      caseIDKey);

    // Approval and activation happen only after the case's initial and future patterns are in
    // place.
    paymentProcessing.approveAndActivateCPMCase(caseIDKey, delivery);

    // The configured system administrator becomes supervisor and owner only after activation.
    modifyCaseOwnerAndSupervisor(caseIDKey);

    return caseIDKey;

  }

  /**
   * Grants the supervisor role on the newly created case to the current
   * program user.
   *
   * @param caseIDKey The case ID to to associate the supervisor to
   * @throws AppException
   * @throws InformationalException
   */
  protected void createCaseSupervisorRole(CreatedCaseIDKey caseIDKey)
    throws AppException, InformationalException {

    // Grants the supervisor role to whoever is running the transaction, as reported by
    // TransactionInfo.
    Case caseObj = CaseFactory.newInstance();

    CreateCaseSupervisorDetails createCaseSupervisorDetails =
      new CreateCaseSupervisorDetails();
    createCaseSupervisorDetails.newAdminCaseRoleDtls.caseID = caseIDKey.caseID;
    createCaseSupervisorDetails.newAdminCaseRoleDtls.userName =
      TransactionInfo.getProgramUser();
    caseObj.createCaseSupervisor(createCaseSupervisorDetails);

  }

  /**
   * This method creates new ProductDeliveryPattern
   *
   * @param providerOrganization
   * @param productDtls
   * @param deliveryFrequency
   * @return the created product delivery pattern
   * @throws AppException
   * @throws InformationalException
   */
  protected ProductDeliveryPatternDtls createProductDeliveryPatternForProvider(
    ProviderOrganization providerOrganization, ProductDtls productDtls,
    String deliveryFrequency)
    throws AppException, InformationalException {

    // create new ProductDeliveryPattern
    ProductDeliveryPattern deliveryPattern =
      ProductDeliveryPatternFactory.newInstance();

    // The pattern header gets a fresh unique ID and the product; the info record inserted below
    // carries the actual schedule details.
    ProductDeliveryPatternDtls deliveryPatternDtls =
      new ProductDeliveryPatternDtls();
    deliveryPatternDtls.productDeliveryPatternID = UniqueID.nextUniqueID();

    deliveryPatternDtls.productID = productDtls.productID;
    deliveryPattern.insert(deliveryPatternDtls);

    // create new ProductDeliveryPatternInfo
    ProductDeliveryPatternInfo deliveryPatternInfo =
      ProductDeliveryPatternInfoFactory.newInstance();
    ProductDeliveryPatternInfoDtls patternInfoDtls =
      new ProductDeliveryPatternInfoDtls();

    patternInfoDtls.coverPattern =
      placementPaymentCoverPattern.determineCoverPattern().getCode();

    // Only a value of exactly nine characters is accepted as the frequency. Null or any other
    // length falls back to the same default pattern that getApplicablePaymentFrequency starts
    // with.
    if (deliveryFrequency != null && deliveryFrequency.length() == 9) {
      patternInfoDtls.deliveryFrequency = deliveryFrequency;
    } else {
      patternInfoDtls.deliveryFrequency = "200120101";
    }

    // Payments follow the provider's own method of payment.
    patternInfoDtls.deliveryMethodID =
      providerOrganization.getMethodOfPayment();
    // The pattern becomes valid one day before the provider's registration date.
    patternInfoDtls.fromDate = providerOrganization.getRegistrationDate().addDays(-1);

    // Boolean.parseBoolean gives false for a missing property or any value other than true
    // (ignoring case), so the cap below applies unless the setting is explicitly true.
    boolean unlimitedAmountRequired =
      Boolean.parseBoolean(Configuration.getProperty(
        "norvora.financial.cpm.UnlimitedAmountRequired"));
    if (!unlimitedAmountRequired) {
      // Without unlimited amounts, each delivery under this pattern is capped at this maximum.
      patternInfoDtls.maximumAmount = new Money(100000.0);
    }
    patternInfoDtls.name = "Provider Placement Delivery Pattern";
    patternInfoDtls.offset =
      placementPaymentPatternInfoOffset.determinePatternInfoOffset();
    patternInfoDtls.productDeliveryPatternID =
      deliveryPatternDtls.productDeliveryPatternID;
    // The info record links to the header through the header's ID and gets its own new unique ID.
    patternInfoDtls.productDeliveryPatternInfoID = UniqueID.nextUniqueID();
    patternInfoDtls.recordStatus = RECORDSTATUS.NORMAL;
    // A freshly inserted info record starts at version 1.
    patternInfoDtls.versionNo = 1;

    deliveryPatternInfo.insert(patternInfoDtls);

    // Returns the header details, because callers need only the pattern ID.
    return deliveryPatternDtls;
  }

  /**
   * {@inheritDoc} This method modify placement evidence when placement is
   * modified.
   */
  @Override
  public void onModification(Placement placement)
    throws AppException, InformationalException {

    // Invoice-paid placements leave their evidence untouched on modification.
    boolean isPaidAgainstInvoice =
      placementPaymentStrategy.isPaidAgainstInvoice(placement);

    if (!isPaidAgainstInvoice) {
      modifyPlacementEvidence(placement);
    }
  }
  
  /**
   * Method to modify the placement evidence.
   *
   * @param placement
   * @throws AppException
   * @throws InformationalException
   */
  protected void modifyPlacementEvidence(Placement placement)
    throws AppException, InformationalException {

    // Remove Evidence for Placement record
    DateRange dateRangeForEvidence =
      getDateRangeForPlacementOnModify(placement);
    // Both keys reuse the case ID stored on the placement at creation; no case is created here.
    CreatedCaseIDKey caseIDKey = new CreatedCaseIDKey();
    CaseKey caseKey = new CaseKey();
    caseKey.caseID = placement.getCaseID();

    caseIDKey.caseID = placement.getCaseID();

    // The case dates are widened before the evidence is rebuilt, so the new range fits within the
    // case.
    adjustCaseStartDateAndEndDate(caseIDKey, dateRangeForEvidence);

    Long payeeID = (Long) placement.getProviderOffering().getProvider().getID();

    EvidenceControllerInterface evidenceControllerObj =
      (EvidenceControllerInterface) EvidenceControllerFactory.newInstance();

    // Every existing evidence record linked to the placement is read, so its descriptor status can
    // decide whether it is removed.
    for (ProviderPlacementEvidence tempProviderPlacementEvidence : placement.getProviderPlacementEvidences()) {

      EIEvidenceKey eIEvidenceKey = new EIEvidenceKey();
      eIEvidenceKey.evidenceID =
        (Long) tempProviderPlacementEvidence.getID();
      eIEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERUTLIZATION;

      EIEvidenceReadDtls eIEvidenceReadDtls =
        evidenceControllerObj.readEvidence(eIEvidenceKey);

      // Only evidence whose descriptor is active is removed; records in any other status are left
      // alone.
      if (EVIDENCEDESCRIPTORSTATUS.ACTIVE.equals(
        eIEvidenceReadDtls.descriptor.statusCode)) {
        EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();
        evidenceDescriptorKey.evidenceDescriptorID =
          eIEvidenceReadDtls.descriptor.evidenceDescriptorID;

        // Informationals raised while removing are swallowed here, and the loop moves on to the
        // next record.
        try {
          evidenceControllerObj.removeEvidence(evidenceDescriptorKey);
        } catch (InformationalException e) {
          // Do Nothing
        }
        // After each removal, if at most two informational messages are pending, the manager is
        // reset and they are dropped; three or more are left in place.
        InformationalManager informationalManager =
          TransactionInfo.getInformationalManager();
        if (informationalManager.operationHasInformationals()) {

          String[] informationMessages =
            informationalManager.obtainInformationalAsString();

          if (informationMessages != null && informationMessages.length <= 2) {
            TransactionInfo.setInformationalManager();
          }
        }

      }

    }

    // Rates are looked up again over the modify range, so the amounts and periods reflect the
    // current rate setup.
    DeliveryEvidenceInformation deliveryEvidenceInformation =
      new DeliveryEvidenceInformation((Long) placement.getID(), CPMEVIDENCETYPEEntry.PLACEMENT);

    Set<RateReader> applicableRates =
      rateDetermination.getRatesForPeriod(dateRangeForEvidence,
        deliveryEvidenceInformation);

    rateValidator.validateRates(applicableRates);

    // Replacement evidence is inserted per rate period, exactly as on creation.
    for (RateReader rateReader : applicableRates) {
      insertEvidence(placement, getPaymentAmount(rateReader),
        rateReader.getApplicablePeriod(), payeeID, caseIDKey);
    }

    // Removals and new inserts for the case are applied together at the end.
    evidenceControllerObj.applyAllChanges(caseKey);

  }
  
  /**
   * Calculate the date range for placement
   *
   * @param placement
   * @return Returns the date range for placement
   * @throws AppException
   * @throws InformationalException
   */
  protected DateRange getDateRangeForPlacement(Placement placement)
    throws AppException, InformationalException {

    // Both the start and the end are reduced to dates before comparison, so a same-day placement
    // takes the first branch.
    DateRange placementDateRange = null;
    Date placementStartDate =
      new Date(placement.getDateTimeRange().start());

    Date placementEndDate = new Date(placement.getDateTimeRange().end());

    // A placement with an end set that starts and ends on the same date gets a one-day range taken
    // directly from those dates, with no time zone adjustment.
    if (!placement.getDateTimeRange().end().isZero()
      && placementStartDate.equals(placementEndDate)) {
      placementDateRange = new DateRange(placementStartDate, placementEndDate);
    } else {
      String applicablePaymentFrequency = getApplicablePaymentFrequency();

      FrequencyPattern frequencyPattern =
        new FrequencyPattern(applicablePaymentFrequency);

      // An open or multi-day placement is covered up to the next payment occurrence from today's
      // date under the frequency in effect on the system date.
      Date expectedPlacementEndDate =
        frequencyPattern.getNextOccurrence(Date.getCurrentDate());
      DateTime expectedPlacementEndDateTime =
        expectedPlacementEndDate.getDateTime();

      // If the placement's own end comes before that occurrence, the placement end is used
      // instead; a zero end means none is set.
      if (!placement.getDateTimeRange().end().isZero()
        && placement.getDateTimeRange().end().before(
          expectedPlacementEndDateTime)) {
        expectedPlacementEndDateTime = placement.getDateTimeRange().end();
      }

      // Both ends are moved into the user's time zone before being cut to dates, so the range
      // follows the user's calendar.
      placementDateRange =
        new DateRange(new Date(TimeZoneUtility
          .getTimeZoneAdjustedDateTime(placement.getDateTimeRange().start(),
            TransactionInfo.getUserTimeZone())),
          new Date(TimeZoneUtility.getTimeZoneAdjustedDateTime(
            expectedPlacementEndDateTime, TransactionInfo.getUserTimeZone())));
    }
    return placementDateRange;
  }

  /**
   * Calculate the date range for placement on modify
   *
   * @param placement
   * @return Returns the date range for placement
   * @throws AppException
   * @throws InformationalException
   */
  protected DateRange getDateRangeForPlacementOnModify(Placement placement)
    throws AppException, InformationalException {

    // Same as getDateRangeForPlacement, except the frequency's next occurrence is counted from the
    // end of the latest evidence. When the placement has no evidence, it is counted from today.
    DateRange placementDateRange = null;
    Date placementStartDate =
      new Date(placement.getDateTimeRange().start());
    Date placementEndDate = new Date(placement.getDateTimeRange().end());
    Date latestEvidenceDate = Date.getCurrentDate();
    if (null != placement.getLatestEvidence()) {
      latestEvidenceDate = placement.getLatestEvidence().getDateRange().end();
    }

    if (!placement.getDateTimeRange().end().isZero()
      && placementStartDate.equals(placementEndDate)) {
      placementDateRange = new DateRange(placementStartDate, placementEndDate);
    } else {
      String applicablePaymentFrequency = getApplicablePaymentFrequency();

      FrequencyPattern frequencyPattern =
        new FrequencyPattern(applicablePaymentFrequency);

      // Anchoring on the latest evidence end extends coverage by one payment cycle past what is
      // already recorded, rather than one cycle past today.
      Date expectedPlacementEndDate =
        frequencyPattern.getNextOccurrence(latestEvidenceDate);
      DateTime expectedPlacementEndDateTime =
        expectedPlacementEndDate.getDateTime();

      // A set placement end that falls earlier still cuts the range short.
      if (!placement.getDateTimeRange().end().isZero()
        && placement.getDateTimeRange().end().before(
          expectedPlacementEndDateTime)) {
        expectedPlacementEndDateTime = placement.getDateTimeRange().end();
      }

      placementDateRange =
        new DateRange(new Date(TimeZoneUtility
          .getTimeZoneAdjustedDateTime(placement.getDateTimeRange().start(),
            TransactionInfo.getUserTimeZone())),
          new Date(TimeZoneUtility.getTimeZoneAdjustedDateTime(
            expectedPlacementEndDateTime, TransactionInfo.getUserTimeZone())));
    }

    return placementDateRange;
  }

  /**
   * Picks the frequency of the configured record in effect on the system date, falling back to a
   * default when no records exist.
   */
  protected String getApplicablePaymentFrequency() {

    String placementPaymentFrequency = "200120101";
    Set<PlacementPaymentFrequency> placementPaymentFrequencies =
      placementPaymentFrequencyDAO.readAll();
    PlacementPaymentFrequency placementPaymentFrequencyArray[] =
      new PlacementPaymentFrequency[placementPaymentFrequencies.size()];
    placementPaymentFrequencyArray = placementPaymentFrequencies
      .toArray(placementPaymentFrequencyArray);
    // The records are sorted by effective date so that each record's successor is the next one to
    // take effect.
    sortPlacementPaymentFrequencyArray(placementPaymentFrequencyArray);
    int size = placementPaymentFrequencies.size();
    Date currentDate = TransactionInfo.getSystemDate();
    boolean frequencyFoundInd = false;
    // Record i is chosen when it is effective on or before today and the next record is effective
    // after today. For example, records effective on days 1, 10 and 20 with today as day 15 give
    // the day-10 record.
    for (int i = 0; i < size; i++) {
      if (!placementPaymentFrequencyArray[i].getEffectiveDate()
        .after(currentDate) && ((i + 1) < size) && placementPaymentFrequencyArray[i
          + 1].getEffectiveDate()
            .after(currentDate)) {
        frequencyFoundInd = true;
        placementPaymentFrequency =
          placementPaymentFrequencyArray[i].getFrequencyPattern_2();
        break;
      }

    }

    // Without configured frequencies the default pattern is kept
    if (!frequencyFoundInd && size > 0) {
      placementPaymentFrequency =
        placementPaymentFrequencyArray[size - 1].getFrequencyPattern_2();
    }

    return placementPaymentFrequency;
  }

  /**
   * Sorts in place, ascending by effective date. Arrays.sort on objects is stable, so records with
   * equal dates keep the set's iteration order.
   */
  protected void sortPlacementPaymentFrequencyArray(
    PlacementPaymentFrequency placementPaymentFrequencyArray[]) {
    Arrays.sort(placementPaymentFrequencyArray,
      new Comparator<PlacementPaymentFrequency>() {

        @Override
        public int compare(PlacementPaymentFrequency lhs,
          PlacementPaymentFrequency rhs) {
          return lhs.getEffectiveDate().compareTo(rhs.getEffectiveDate());
        }
      });
  }

  /**
   * Every frequency record effective strictly after the system date gets its own new delivery
   * pattern, scheduled onto the case from that effective date.
   */
  protected void createFutureProductDeliveryPatterns(
    ProviderOrganization providerOrganization, ProductDtls productDtls,
    CreatedCaseIDKey caseIDKey) throws AppException, InformationalException {

    Set<PlacementPaymentFrequency> placementPaymentFrequencies =
      placementPaymentFrequencyDAO.readAll();
    PlacementPaymentFrequency placementPaymentFrequencyArray[] =
      new PlacementPaymentFrequency[placementPaymentFrequencies.size()];
    placementPaymentFrequencyArray = placementPaymentFrequencies
      .toArray(placementPaymentFrequencyArray);
    // The sort keeps the patterns created in the loop in effective-date order.
    sortPlacementPaymentFrequencyArray(placementPaymentFrequencyArray);
    int size = placementPaymentFrequencies.size();
    Date currentDate = TransactionInfo.getSystemDate();

    for (int i = 0; i < size; i++) {
      // Records effective today or earlier are skipped, because the case's initial pattern already
      // uses the one in effect today.
      if (placementPaymentFrequencyArray[i].getEffectiveDate()
        .after(currentDate)) {
        ProductDeliveryPatternDtls productDeliveryPatternDtls =
          createProductDeliveryPatternForProvider(providerOrganization,
            productDtls,
            placementPaymentFrequencyArray[i].getFrequencyPattern_2());
        MaintainProductDelivery productDelivery =
          MaintainProductDeliveryFactory.newInstance();
        UpdateProductDeliveryPatternKey deliveryPatternKey =
          new UpdateProductDeliveryPatternKey();
        deliveryPatternKey.caseID = caseIDKey.caseID;
        // The case switches to the new pattern on the record's effective date.
        deliveryPatternKey.effectiveDate =
          placementPaymentFrequencyArray[i].getEffectiveDate();
        deliveryPatternKey.productDeliveryPatternID =
          productDeliveryPatternDtls.productDeliveryPatternID;
        productDelivery.updateProductDeliveryPattern(deliveryPatternKey);
      }
    }
  }

  /**
   * {@inheritDoc} This method cancel placement evidence when placement is
   * cancelled.
   */
  @Override
  public void onCancellation(Placement placement)
    throws AppException, InformationalException {

    // Invoice-paid placements have no evidence to cancel.
    boolean isPaidAgainstInvoice =
      placementPaymentStrategy.isPaidAgainstInvoice(placement);

    if (!isPaidAgainstInvoice) {
      cancelPlacementEvidence(placement);
    }
  }

  /**
   * Method to cancel the placement evidence
   *
   * @param placement
   * @throws AppException
   * @throws InformationalException
   */
  protected void cancelPlacementEvidence(Placement placement)
    throws AppException, InformationalException {

    // Remove Evidence for Placement record
    ProductDeliveryDtls deliveryDtls = null;
    ApplyChangesDetails applyChangeDetails = null;
    CreatedCaseIDKey caseIDKey = new CreatedCaseIDKey();

    // The case ID is taken from the product delivery read for the placement, not directly from the
    // placement.
    deliveryDtls = getProductDeliveryForPlacement(placement);

    // If the product delivery is null then not applicable
    if (deliveryDtls != null) {

      caseIDKey = new CreatedCaseIDKey();
      caseIDKey.caseID = deliveryDtls.caseID;
    }

    CaseKey caseKey = new CaseKey();
    caseKey.caseID = caseIDKey.caseID;

    EvidenceControllerInterface evidenceControllerObj =
      (EvidenceControllerInterface) EvidenceControllerFactory.newInstance();

    // Unlike modification, each evidence record is removed regardless of descriptor status,
    // through applyChanges instead of removeEvidence.
    for (ProviderPlacementEvidence tempProviderPlacementEvidence : placement.getProviderPlacementEvidences()) {

      EIEvidenceKey eIEvidenceKey = new EIEvidenceKey();
      eIEvidenceKey.evidenceID =
        (Long) tempProviderPlacementEvidence.getID();
      eIEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERUTLIZATION;

      EIEvidenceReadDtls eIEvidenceReadDtls =
        evidenceControllerObj.readEvidence(eIEvidenceKey);

      EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();
      evidenceDescriptorKey.evidenceDescriptorID =
        eIEvidenceReadDtls.descriptor.evidenceDescriptorID;

      // A fresh ApplyChangesDetails is built per record, so each applyChanges call removes exactly
      // one record.
      applyChangeDetails = new ApplyChangesDetails();

      EvidenceKey evidenceKey = new EvidenceKey();
      evidenceKey.correctionSetID =
        eIEvidenceReadDtls.descriptor.correctionSetID;
      evidenceKey.evidenceDescriptorID =
        eIEvidenceReadDtls.descriptor.evidenceDescriptorID;
      evidenceKey.evidenceID =
        (Long) tempProviderPlacementEvidence.getID();
      evidenceKey.evidenceType = CASEEVIDENCE.PROVIDERUTLIZATION;
      evidenceKey.successionID = eIEvidenceReadDtls.descriptor.successionID;

      // The remove entry has five pipe-separated fields: descriptor ID, evidence ID, evidence
      // type, correction set ID and succession ID. For example, descriptor 11, evidence 22,
      // correction set 33 and succession 44 give 11|22| followed by the type code and then |33|44.
      String evidenceTabbed = "" + evidenceDescriptorKey.evidenceDescriptorID + '|'
        + eIEvidenceKey.evidenceID + '|' + eIEvidenceKey.evidenceType + '|'
        + evidenceKey.correctionSetID + '|' + evidenceKey.successionID;

      applyChangeDetails.removeList = evidenceTabbed;
      // Changes are applied per record rather than once at the end, so each removal takes effect
      // before the next record is read.
      evidenceControllerObj.applyChanges(caseKey, applyChangeDetails);
      InformationalManager informationalManager =
        TransactionInfo.getInformationalManager();
      // As in modification, up to two pending informationals are discarded after each removal, and
      // three or more are kept.
      if (informationalManager.operationHasInformationals()) {

        String[] informationMessages =
          informationalManager.obtainInformationalAsString();

        if (informationMessages != null && informationMessages.length <= 2) {
          TransactionInfo.setInformationalManager();
        }
      }
    }
  }

  protected void verifyAndCreateDeductionForPlacementCase(CreatedCaseIDKey createdCaseIDKey,
    ProviderOrganization providerOrganization) throws AppException, InformationalException {
    // Lists the provider's provider placement deliveries to confirm that the newly created case is
    // among them before any deductions are applied.
    ProductDelivery productDelivery = ProductDeliveryFactory.newInstance();

    ProductDeliveryTypeClientIDIn clientIDIn = new ProductDeliveryTypeClientIDIn();
    clientIDIn.productType = PRODUCTTYPE.PROVIDERPLACEMENT;
    clientIDIn.recipConcernRoleID = (Long) providerOrganization.getID();

    ProductDeliveryDtlsList deliveryDtlsList =
      productDelivery.searchByTypeClientID(clientIDIn);

    for (ProductDeliveryDtls productDeliveryDtls : deliveryDtlsList.dtls.items()) {
     
      // Deductions are applied only when the listed delivery is the case just created; other
      // placement cases of the provider are skipped.
      if(createdCaseIDKey.caseID == productDeliveryDtls.caseID) {
        // Only the provider's deductions with normal record status are applied to the new case.
        Set<ProviderDeduction> providerDeductions =
          LifecycleHelper.filter(providerDeductionDAO.searchByProvider((Provider)providerOrganization),
            RECORDSTATUSEntry.NORMAL);
        
        for(ProviderDeduction providerDeduction : providerDeductions) {
          providerDeduction.verifyAndCreateDeductionForExistingCases(createdCaseIDKey.caseID, PRODUCTTYPEEntry.PROVIDERPLACEMENT, providerOrganization);
        }
      }
    }
    
  }

  /**
   * Modify caseOwner and case Supervisor
   * 
   * @param caseIDKey
   * @throws AppException
   * @throws InformationalException
   */
  protected void modifyCaseOwnerAndSupervisor(CreatedCaseIDKey caseIDKey)
    throws AppException, InformationalException {

    // Both roles go to the user named by the CPM system administrator setting, after the case has
    // been activated.
    Case caseObj = CaseFactory.newInstance();

    CreateCaseSupervisorDetails createCaseSupervisorDetails =
      new CreateCaseSupervisorDetails();
    createCaseSupervisorDetails.newAdminCaseRoleDtls.caseID = caseIDKey.caseID;
    createCaseSupervisorDetails.newAdminCaseRoleDtls.userName =
      Configuration.getProperty(EnvVars.ENV_CPM_SYSTEM_ADMINISTRATOR);
    // This supervisor record is created in addition to the one granted to the program user at case
    // creation.
    caseObj.createCaseSupervisor(createCaseSupervisorDetails);

    CreateCaseOwnerDetails createCaseOwnerDetails = new CreateCaseOwnerDetails();
    createCaseOwnerDetails.caseHeaderKey.caseID = caseIDKey.caseID;
    // The owner is linked as a user-type organisation object, named by the same administrator
    // setting.
    createCaseOwnerDetails.linkDtls.orgObjectType =
      ORGOBJECTTYPEEntry.USER.getCode();
    createCaseOwnerDetails.caseOwnerName =
      Configuration.getProperty(EnvVars.ENV_CPM_SYSTEM_ADMINISTRATOR);
    caseObj.createCaseOwner(createCaseOwnerDetails);

  }

}

package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.impl.CPMEVIDENCETYPEEntry;
import norvora.codetable.impl.EVIDENCEDESCRIPTORSTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.CachedCaseHeaderFactory;
import norvora.core.intf.CachedCaseHeader;
import norvora.core.sl.infrastructure.assessment.impl.AssessmentEngine;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorInsertDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.RelatedIDAndEvidenceTypeKey;
import norvora.core.sl.infrastructure.fact.EvidenceControllerFactory;
import norvora.core.sl.infrastructure.impl.EIEvidenceInsertDtls;
import norvora.core.sl.infrastructure.impl.EvidenceControllerInterface;
import norvora.core.sl.struct.CaseIDKey;
import norvora.core.sl.struct.DecisionDateDetails;
import norvora.core.struct.BatchProcessingDate;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.financial.impl.DeliveryEvidenceInformation;
import norvora.financial.impl.PlacementPaymentFrequency;
import norvora.financial.impl.PlacementPaymentFrequencyDAO;
import norvora.financial.impl.ProviderPlacementEvidence;
import norvora.financial.impl.ProviderPlacementEvidenceDAO;
import norvora.financial.impl.RateDetermination;
import norvora.financial.impl.RateValidator;
import norvora.place.impl.Placement;
import norvora.place.impl.PlacementDAO;
import norvora.serviceoffering.impl.RateReader;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.FrequencyPattern;
import norvora.util.type.Money;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * Batch logic that creates provider utilization evidence for placements flagged for placement
 * payment, one record per applicable rate period.
 */
public abstract class CreatePlacementEvidence
  extends norvora.cpm.sl.base.CreatePlacementEvidence {

  @Inject
  protected PlacementDAO placementDAO;

  @Inject
  protected PlacementPaymentFrequencyDAO placementPaymentFrequencyDAO;

  @Inject
  protected ProviderPlacementEvidenceDAO providerPlacementEvidenceDAO;

  @Inject
  protected RateValidator rateValidator;

  @Inject
  protected RateDetermination rateDetermination;

  @Inject
  protected AssessmentEngine assessmentEngine;

  /**
   * Creates a new instance of {@code CreatePlacementEvidence} and injects its
   * members.
   */
  public CreatePlacementEvidence() {

    super();
    // Field injection happens here because instances come from a factory, not from the injector.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Create placement utilization evidence for Placements.
   *
   * @param batchProcessingDate batch processing date
   *
   */
  @Override
  public void createPlacementEvidence(BatchProcessingDate batchProcessingDate)
    throws AppException, InformationalException {

    // Each eligible placement gets evidence covering placement start through the day before the
    // next payment occurrence.
    for (Placement placement : getEligiblePlacements(
      batchProcessingDate.processingDate)) {

      DateRange applicablePeriod =
        getApplicablePeriod(placement, batchProcessingDate.processingDate);
      createEvidence(placement, applicablePeriod);
    }
  }

  /**
   * Adjusts the Case Start and End Date of the Case.
   * @param caseIDKey Case ID
   * @param applicablePeriod Applicable Period
   *
   */
  protected void adjustCaseStartDateAndEndDate(CaseIDKey caseIDKey,
    DateRange applicablePeriod) throws AppException, InformationalException {

    CachedCaseHeader caseHeaderObj = CachedCaseHeaderFactory.newInstance();

    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

    caseHeaderKey.caseID = caseIDKey.caseID;

    CaseHeaderDtls caseHeaderDtls = caseHeaderObj.read(caseHeaderKey);

    boolean toBeModified = false;

    // The start is moved to the period start.
    if (applicablePeriod.start().before(caseHeaderDtls.startDate)) {

      caseHeaderDtls.startDate = applicablePeriod.start();
      toBeModified = true;
    }

    // The end date is only ever extended, never shortened.
    if (caseHeaderDtls.expectedEndDate.before(applicablePeriod.end())) {

      caseHeaderDtls.expectedEndDate = applicablePeriod.end();
      toBeModified = true;
    }

    // The case header is only written when a date changed.
    if (toBeModified) {

      caseHeaderObj.modify(caseHeaderKey, caseHeaderDtls);
    }
  }

  /**
   * Create the evidence for the applicable rates of the Placement /Provider offering.
   *
   * @param placement Placement
   * @param applicablePeriod applicablePeriod
   *
   */
  protected void createEvidence(Placement placement, DateRange applicablePeriod)
    throws AppException, InformationalException {

    CaseIDKey caseIDKey = new CaseIDKey();
    caseIDKey.caseID = placement.getCaseID();

    // Adjust Case start and end date
    adjustCaseStartDateAndEndDate(caseIDKey, applicablePeriod);

    DeliveryEvidenceInformation deliveryEvidenceInformation =
      new DeliveryEvidenceInformation((Long) placement.getID(),
        CPMEVIDENCETYPEEntry.PLACEMENT);

    Set<RateReader> applicableRates = rateDetermination.getRatesForPeriod(
      applicablePeriod, deliveryEvidenceInformation);

    // Validation runs on the whole rate set before any evidence is inserted for this placement.
    rateValidator.validateRates(applicableRates);

    for (RateReader rateReader : applicableRates) {

      // One evidence record per rate, each over that rate's own period rather than the whole
      // applicable period.
      insertEvidence(placement, getPaymentAmount(rateReader),
        rateReader.getApplicablePeriod());
    }
  }

  /**
   * Returns the applicable payment frequency. The latest frequency which is received is being used. If there is no frequency available, default value is used.
   *
   * @return applicable payment frequency
   */
  protected String getApplicablePaymentFrequency() {

    // This fallback pattern is returned when no frequency records exist.
    String placementPaymentFrequency = "200120101";

    // Get all the configurable values for payment frequency
    Set<PlacementPaymentFrequency> placementPaymentFrequencies =
      placementPaymentFrequencyDAO.readAll();
    PlacementPaymentFrequency[] placementPaymentFrequencyArray =
      new PlacementPaymentFrequency[placementPaymentFrequencies.size()];
    placementPaymentFrequencyArray =
      placementPaymentFrequencies.toArray(placementPaymentFrequencyArray);

    // Sort the array of frequency pattern
    Arrays.sort(placementPaymentFrequencyArray,
      new Comparator<PlacementPaymentFrequency>() {

        @Override
        public int compare(PlacementPaymentFrequency lhs,
          PlacementPaymentFrequency rhs) {

          // Sorts ascending by effective date, so the latest record is last.
          return lhs.getEffectiveDate().compareTo(rhs.getEffectiveDate());
        }
      });

    int size = placementPaymentFrequencies.size();

    Date currentDate = TransactionInfo.getSystemDate();

    boolean frequencyFoundInd = false;

    // Find the latest frequency pattern which is applicable
    for (int index = 0; index < size; index++) {

      if (!placementPaymentFrequencyArray[index].getEffectiveDate().after(
        currentDate)) {

        // Matches only a record whose successor is still in the future; the last record is never
        // matched here, as it has no successor.
        if ((index + 1 < size) && placementPaymentFrequencyArray[index + 1]
          .getEffectiveDate().after(currentDate)) {

          frequencyFoundInd = true;
          placementPaymentFrequency =
            placementPaymentFrequencyArray[index].getFrequencyPattern_2();

          break;
        }
      }
    }

    // Also covers the case where every record is already effective: the latest one is taken. When
    // every record lies in the future, the last one is still taken.
    if (!frequencyFoundInd && size > 0) {

      placementPaymentFrequency =
        placementPaymentFrequencyArray[size - 1].getFrequencyPattern_2();
    }

    return placementPaymentFrequency;
  }

  /**
   * Method to get the applicable period utilization period.
   *
   * @param placement placement
   * @param batchProcessingDate batch processing date
   *
   * @return applicablePeriod applicable period for the utilization evidence
   */
  protected DateRange getApplicablePeriod(Placement placement,
    Date batchProcessingDate) {

    FrequencyPattern applicableFrequencyPattern = new FrequencyPattern(
      getApplicablePaymentFrequency());

    Date startDate = new Date(placement.getDateTimeRange().start());

    // With a weekly pattern and a batch date whose next occurrence is the 8th, the period ends on
    // the 7th.
    Date endDate =
      applicableFrequencyPattern.getNextOccurrence(batchProcessingDate)
        .addDays(-1);

    // If Placement is ended. Adjust the end date to placement end date
    if (placement.getDateTimeRange().isEnded()) {

      Date placementEndDate = new Date(placement.getDateTimeRange().end());

      // A placement ending on or before the computed end makes the period stop the day before the
      // placement end date.
      if (!placementEndDate.after(endDate)) {

        endDate = placementEndDate.addDays(-1);
      }
    }

    return new DateRange(startDate, endDate);
  }

  /**
   * Return the eligible active placements for which evidence has to be created.
   *
   * @param batchProcessingDate batch processing date
   *
   * @return eligiblePlacements set containing the eligible placements
   */
  protected Set<Placement> getEligiblePlacements(Date batchProcessingDate)
    throws AppException, InformationalException {

    Set<Placement> allPlacements = placementDAO.readAll();

    Set<Placement> eligiblePlacements = new HashSet<Placement>();

    for (Placement placement : allPlacements) {

      // Check for Placements with status as NORMAL
      if (placement.getLifecycleState().equals(RECORDSTATUSEntry.NORMAL)) {

        Boolean placementPaymentInd = placement.getProviderOffering()
          .getServiceOffering().getPlacementPaymentInd();

        // Unboxed directly, so a null indicator would throw.
        if(placementPaymentInd) {

          Date placementStartDate = new Date(placement.getDateTimeRange().start());

          Date placementEndDate = new Date(placement.getDateTimeRange().end());

          // Zero-length placements are skipped.
          if(placementStartDate.equals(placementEndDate)) {

            continue;
          }

          Date evidenceEndDate = placement.getLatestEvidence().getDateRange().end();

          // Only placements whose latest evidence ends before the batch date need new evidence.
          if (evidenceEndDate.before(batchProcessingDate)) {

            // If Placement is not end dated
            if (!placement.getDateTimeRange().isEnded()) {

              eligiblePlacements.add(placement);
            } else {

              // Do not consider placements for which processing was already done
              if (!evidenceEndDate
                .equals(placementEndDate.addDays(-1))) {

                eligiblePlacements.add(placement);
              }
            }
          }
        }
      }
    }

    return eligiblePlacements;
  }

  /**
   * Get the payment amount by prioritising fixed amount over minimum amount over
   * maximum amount.
   *
   * @param rateReader Rate Reader object
   *
   * @return Money Payment amount
   */
  protected Money getPaymentAmount(RateReader rateReader) {

    // Null and non-positive amounts are skipped at every tier, and zero is returned when no tier
    // qualifies.
    if ((rateReader.getFixedAmount() != null) && (rateReader.getFixedAmount()
      .isPositive())) {

      return rateReader.getFixedAmount();
    }

    if ((rateReader.getMinimumAmount() != null) && (rateReader
      .getMinimumAmount()
      .isPositive())) {

      return rateReader.getMinimumAmount();
    }

    if ((rateReader.getMaximumAmount() != null) && (rateReader
      .getMaximumAmount()
      .isPositive())) {

      return rateReader.getMaximumAmount();
    }

    return new Money(0.0);
  }

  /**
   * Create and attach Placement Evidence to the placement selection based on the parameter provided.
   *
   * @param placement place for which evidence has to be create
   * @param unitAmount money object which will be pushed into the database as payment amount
   * @param applicablePeriod applicablePeriod
   */
  protected void insertEvidence(Placement placement, Money unitAmount,
    DateRange applicablePeriod) throws AppException, InformationalException {

    EvidenceControllerInterface evidenceControllerObj =
      (EvidenceControllerInterface) EvidenceControllerFactory.newInstance();

    ProviderPlacementEvidence providerPlacementEvidence =
      (ProviderPlacementEvidence) providerPlacementEvidenceDAO.newInstance();

    providerPlacementEvidence.setAmountPayment(unitAmount);

    providerPlacementEvidence.setPlacement(placement);

    providerPlacementEvidence.setDateRange(applicablePeriod);

    CaseKey caseKey = new CaseKey();

    caseKey.caseID = placement.getCaseID();

    // Remove all the active evidence of the placement
    EvidenceDescriptor evidenceDescriptor = null;

    RelatedIDAndEvidenceTypeKey evidenceTypeKey = null;

    EvidenceDescriptorDtls descriptorDtls = null;

    // Every active utilization evidence of the placement is removed before the new one is
    // inserted, so only the newest stays active.
    for (ProviderPlacementEvidence tempProviderPlacementEvidence : placement
      .getProviderPlacementEvidences()) {

      // Get the evidence descriptor details using related id and evidence type
      evidenceDescriptor = EvidenceDescriptorFactory.newInstance();

      evidenceTypeKey = new RelatedIDAndEvidenceTypeKey();

      evidenceTypeKey.evidenceType = CASEEVIDENCE.PROVIDERUTLIZATION;

      evidenceTypeKey.relatedID = (Long) tempProviderPlacementEvidence.getID();

      // A descriptor is expected for each evidence; its fields are read without a null check.
      descriptorDtls =
        evidenceDescriptor.readByRelatedIDAndType(evidenceTypeKey);

      EvidenceDescriptorKey evidenceDescriptorKey =
        new EvidenceDescriptorKey();

      evidenceDescriptorKey.evidenceDescriptorID =
        descriptorDtls.evidenceDescriptorID;

      if (EVIDENCEDESCRIPTORSTATUSEntry.ACTIVE.getCode()
        .equals(descriptorDtls.statusCode)) {

        evidenceControllerObj.removeEvidence(evidenceDescriptorKey);
      }
    }

    // Create EvidenceDescriptor
    EvidenceDescriptorInsertDtls evidenceDescriptorInsertDtls =
      new EvidenceDescriptorInsertDtls();

    evidenceDescriptorInsertDtls.participantID =
      (Long) placement.getProviderOffering()
        .getProvider()
        .getID();

    evidenceDescriptorInsertDtls.evidenceType =
      CASEEVIDENCE.PROVIDERUTLIZATION;

    // Future periods get today as the received date, so the received date never lies after today.
    if (applicablePeriod.startsInFuture()) {

      evidenceDescriptorInsertDtls.receivedDate = Date.getCurrentDate();
    } else {

      evidenceDescriptorInsertDtls.receivedDate = applicablePeriod.start();
    }

    evidenceDescriptorInsertDtls.caseID = placement.getCaseID();

    EIEvidenceInsertDtls eiEvidenceInsertDtls = new EIEvidenceInsertDtls();

    eiEvidenceInsertDtls.evidenceObject = providerPlacementEvidence;

    eiEvidenceInsertDtls.descriptor.assign(evidenceDescriptorInsertDtls);

    // Insert the placement utilization evidence
    evidenceControllerObj.insertEvidence(eiEvidenceInsertDtls);

    DecisionDateDetails decisionDateDetails = new DecisionDateDetails();

    decisionDateDetails.caseID = placement.getCaseID();
    // The decision date is the period end so that assessment reaches the new evidence.
    decisionDateDetails.decisionDate = applicablePeriod.end();

    assessmentEngine.addDecisionDate(decisionDateDetails);

    // Apply changes and attach the evidence with ACTIVE status to the Case
    evidenceControllerObj.applyAllChanges(caseKey);
  }
}

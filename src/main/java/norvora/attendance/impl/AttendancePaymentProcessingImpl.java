/*
 * Turns the active paid transactions of a provider roster line item into attendance payment
 * evidence on a product delivery case for each payee. getAmountForNomineeMap first sums the
 * amounts per payee. For each payee a case ID is then resolved: from the service delivery of the
 * line item's service authorization, from an existing provider-attendance delivery, or from a new
 * case built with a pattern, a supervisor, a start date, a provider participant role, activation
 * and an owner. The case's expected end date is extended, the provider's deductions are applied,
 * and evidence is inserted, removed or modified through the evidence controller. Case approval
 * checks are also kept here: automatic supervisor approval, then a cascade of approval-check
 * records and a random percentage draw.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.CASE_APPROVAL_CHECK;
import norvora.codetable.EVIDENCEDESCRIPTORSTATUS;
import norvora.codetable.PRODUCTTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.ORGOBJECTTYPEEntry;
import norvora.codetable.impl.PRLITRANSACTIONSTATUSEntry;
import norvora.codetable.impl.PRODUCTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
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
import norvora.core.fact.MaintainCaseFactory;
import norvora.core.fact.ProductDeliveryPatternFactory;
import norvora.core.fact.ProductDeliveryPatternInfoFactory;
import norvora.core.fact.ProductFactory;
import norvora.core.fact.ProviderLocationFactory;
import norvora.core.fact.UsersFactory;
import norvora.core.impl.EnvVars;
import norvora.core.intf.CachedCaseHeader;
import norvora.core.intf.CaseHeader;
import norvora.core.intf.MaintainCase;
import norvora.core.intf.Product;
import norvora.core.intf.ProductDeliveryPattern;
import norvora.core.intf.ProductDeliveryPatternInfo;
import norvora.core.intf.ProviderLocation;
import norvora.core.intf.Users;
import norvora.core.sl.entity.fact.CaseApprovalCheckFactory;
import norvora.core.sl.entity.intf.CaseApprovalCheck;
import norvora.core.sl.entity.struct.EstimatedCostPercentageDetails;
import norvora.core.sl.entity.struct.PercentageDetails;
import norvora.core.sl.entity.struct.ReadOrgUnitCheckKey;
import norvora.core.sl.entity.struct.ReadOrgUnitProductCheckKey;
import norvora.core.sl.entity.struct.ReadProductCheckKey;
import norvora.core.sl.entity.struct.ReadUserCheckKey;
import norvora.core.sl.entity.struct.ReadUserProductCheckKey;
import norvora.core.sl.fact.CaseParticipantRoleFactory;
import norvora.core.sl.fact.CaseUserRoleFactory;
import norvora.core.sl.infrastructure.assessment.impl.AssessmentEngine;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorInsertDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.RelatedIDAndEvidenceTypeKey;
import norvora.core.sl.infrastructure.fact.EvidenceControllerFactory;
import norvora.core.sl.infrastructure.impl.EIEvidenceInsertDtls;
import norvora.core.sl.infrastructure.impl.EIEvidenceModifyDtls;
import norvora.core.sl.infrastructure.impl.EvidenceControllerInterface;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.sl.intf.CaseParticipantRole;
import norvora.core.sl.intf.CaseUserRole;
import norvora.core.sl.struct.CaseIDKey;
import norvora.core.sl.struct.CaseParticipantRoleDetails;
import norvora.core.sl.struct.DecisionDateDetails;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.core.struct.CaseStartDateDetails;
import norvora.core.struct.CheckCaseForAutomaticApprovalDtls;
import norvora.core.struct.CheckForAutomaticApprovalKey;
import norvora.core.struct.CheckForManualApprovalKey;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryDtlsList;
import norvora.core.struct.ProductDeliveryKey;
import norvora.core.struct.ProductDeliveryPatternDtls;
import norvora.core.struct.ProductDeliveryPatternInfoDtls;
import norvora.core.struct.ProductDeliveryTypeClientIDIn;
import norvora.core.struct.ProductDtls;
import norvora.core.struct.ProductProviderKeyRef;
import norvora.core.struct.ProductTypeCodeIn;
import norvora.core.struct.ProviderLocationSummaryStructRefList;
import norvora.core.struct.UserNameKey;
import norvora.core.struct.UsersDtls;
import norvora.core.struct.UsersKey;
import norvora.core.struct.VersionNumberDetails;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.sl.fact.ServiceDeliveryFactory;
import norvora.cpm.sl.struct.ReadByServiceAuthorizationKey;
import norvora.financial.impl.AttendancePaymentCoverPattern;
import norvora.financial.impl.AttendancePaymentEvidence;
import norvora.financial.impl.AttendancePaymentEvidenceDAO;
import norvora.financial.impl.AttendancePaymentPatternInfoOffset;
import norvora.financial.impl.PaymentProcessing;
import norvora.message.PAYMENTPROCESSING;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.provider.impl.PRLITransactionTypeEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDeduction;
import norvora.provider.impl.ProviderDeductionDAO;
import norvora.serviceoffering.impl.SODELIVERYTYPEEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.resources.Configuration;
import norvora.util.resources.ProgramLocale;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.UniqueID;
import norvora.util.type.struct.Struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *
 * Class to process Payment for PRLI's
 *
 *
 */
public class AttendancePaymentProcessingImpl
  implements AttendancePaymentProcessing {

  /**
   * Finds existing attendance payment evidence by roster line item, and creates the new evidence
   * objects used for both insert and modify.
   */
  @Inject
  protected AttendancePaymentEvidenceDAO attendancePaymentEvidenceDAO;

  /**
   * Source of the active paid transactions that both getPaymentAmountForProviderRosterLineItem and
   * getAmountForNomineeMap sum.
   */
  @Inject
  protected PRLITransactionDAO prliTransactionDAO;

  /**
   * Supplies the active attendance payment frequencies that getApplicablePaymentFrequency walks in
   * list order.
   */
  @Inject
  protected AttendancePaymentFrequencyDAO attendancePaymentFrequencyDAO;

  /**
   * Used only to approve and activate a newly created delivery case before its owner and
   * supervisor are set.
   */
  @Inject
  protected PaymentProcessing paymentProcessing;

  /**
   * Gives the deductions of the roster's provider; only those with NORMAL record status are
   * applied to each payee's case.
   */
  @Inject
  protected ProviderDeductionDAO providerDeductionDAO;

  /**
   * Loads the payee's concern role, which is handed to every deduction check.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Receives a decision date one day after the system date each time new evidence is inserted.
   */
  @Inject
  protected AssessmentEngine assessmentEngine;

  /**
   * Decides the cover pattern code written into a new delivery pattern info record.
   */
  @Inject
  protected AttendancePaymentCoverPattern attendancePaymentCoverPattern;

  /**
   * Decides the offset written into a new delivery pattern info record.
   */
  @Inject
  protected AttendancePaymentPatternInfoOffset attendancePaymentPatternInfoOffset;

  /**
   * Constructor
   */
  protected AttendancePaymentProcessingImpl() {
    super();
    // Fields are filled by member injection on the global injector. Every injected field above is
    // therefore set once the constructor returns, even when the instance is created with new
    // rather than by the injector.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * @{inheritdoc}
   */
  @Override
  public void processPaymentForProviderRosterLineItem(
    final ProviderRosterLineItem providerRosterLineItem)
    throws InformationalException, AppException {

    // Both are declared outside the loop and reassigned for each payee; every branch below sets
    // caseIDKey before it is used.
    CreatedCaseIDKey caseIDKey = null;
    ProductDeliveryDtls deliveryDtls = null;
    // One summed amount per payee. If the line item has no active paid transactions the map is
    // empty and the loop never runs, so nothing is created or changed.
    final Map<Long, Double> payeeAmountMap =
      getAmountForNomineeMap(providerRosterLineItem);

    // The keys come from a HashMap, so payees are processed in no fixed order.
    final Set<Long> payeeList = payeeAmountMap.keySet();
    // Process for each participant
    final Iterator<Long> itr = payeeList.iterator();

    // Each payee gets its own case lookup, deduction pass, evidence pass and informational reset.
    while (itr.hasNext()) {
      long payeeID = itr.next();

      // See if there is already an approved product delivery case for the PRLI,
      // if not create a new one.
      final ServiceOffering serviceOffering = providerRosterLineItem.getRoster()
        .getServiceOffering();
      // When the roster's service offering has delivery type PDWITHINVOICING, the case comes from
      // the service delivery of the line item's service authorization rather than from a payee
      // search. A roster with no service offering takes the payee path instead.
      if (null != serviceOffering
        && SODELIVERYTYPEEntry.PDWITHINVOICING.getCode()
          .equals(providerRosterLineItem.getRoster().getServiceOffering()
            .getDeliveryType().getCode())) {
        final ReadByServiceAuthorizationKey readByServiceAuthorizationKey =
          new ReadByServiceAuthorizationKey();
        readByServiceAuthorizationKey.serviceAuthorizationID =
          providerRosterLineItem.getServiceAuthorization().getID();
        caseIDKey = new CreatedCaseIDKey();
        // The service delivery's deliveryTypeRelatedID is used directly as the case ID.
        caseIDKey.caseID = ServiceDeliveryFactory.newInstance()
          .readByServiceAuthorization(readByServiceAuthorizationKey).deliveryTypeRelatedID;
      } else {
        // getProductDelivery returns the first provider-attendance delivery whose recipient is
        // this payee, or null when there is none.
        deliveryDtls = getProductDelivery(payeeID);
        if (deliveryDtls == null) {
          // No delivery exists yet, so a new case is created, activated and given an owner before
          // evidence is attached.
          caseIDKey = createDeliveryCaseForPayee(payeeID,
            providerRosterLineItem);
        } else {
          caseIDKey = new CreatedCaseIDKey();
          caseIDKey.caseID = deliveryDtls.caseID;
        }

      }
      // The evidence search uses only the line item's ID. The returned set can therefore hold
      // records recorded for other payees of the same line item.
      final ProviderRosterLineItemKey providerRosterLineItemKey =
        new ProviderRosterLineItemKey();
      providerRosterLineItemKey.providerRosterLineItemID =
        providerRosterLineItem.getID();

      final Set<AttendancePaymentEvidence> attendancePaymentEvidenceList =
        attendancePaymentEvidenceDAO
          .searchByProviderRosterLineItem(providerRosterLineItemKey);

      // Create a deduction that will be automatically applied in the pay cycle
      adjustCaseExpectedEndDate(caseIDKey, providerRosterLineItem);
      // The payee's concern role is needed by each deduction's check against the case.
      final ConcernRole concernRole =
        concernRoleDAO.get(payeeID);

      // Every NORMAL deduction of the roster's provider is checked against this payee's case with
      // product type PROVIDERATTENDANCE.
      final Set<ProviderDeduction> providerDeductions =
        LifecycleHelper.filter(providerDeductionDAO
          .searchByProvider(providerRosterLineItem.getRoster().getProvider()),
          RECORDSTATUSEntry.NORMAL);
      for (final ProviderDeduction providerDeduction : providerDeductions) {

        // The deduction itself decides, for this case and concern role, whether a deduction record
        // is created.
        providerDeduction.verifyAndCreateDeductionForExistingCases(
          caseIDKey.caseID, PRODUCTTYPEEntry.PROVIDERATTENDANCE, concernRole);
      }
      // Finally, attach the evidence to the PRLI
      if (attendancePaymentEvidenceList.size() == 0) {
        // if no evidence recorded insert new evidence
        insertNewEvidenceForPRLI(caseIDKey, providerRosterLineItem, payeeID,
          payeeAmountMap.get(payeeID));
      } else {
        // Starts true and becomes false once an active descriptor for this payee is met. It is
        // declared once per payee, outside the evidence loop, so once false it stays false for the
        // remaining records. For example, with one active record for payee 7 while processing
        // payee 9, that record is removed and applied, the flag stays true, and new evidence for
        // payee 9 is inserted after the loop.
        boolean bDifferentPayee = true;
        // Transactions were recorded for the PRLI, check the payee is the
        // same as previously
        for (AttendancePaymentEvidence attendancePaymentEvidence : attendancePaymentEvidenceList) {

          // The descriptor linked to the evidence row by its ID and type PROVIDERATTENDANCE holds
          // the participant, the status, and the correction-set and succession IDs needed for
          // removal.
          final RelatedIDAndEvidenceTypeKey evidenceTypeKey =
            new RelatedIDAndEvidenceTypeKey();
          evidenceTypeKey.evidenceType = CASEEVIDENCE.PROVIDERATTENDANCE;
          evidenceTypeKey.relatedID = attendancePaymentEvidence.getID();
          final EvidenceDescriptor evidenceDescriptor =
            EvidenceDescriptorFactory.newInstance();
          final EvidenceDescriptorDtls descriptorDtls =
            evidenceDescriptor.readByRelatedIDAndType(evidenceTypeKey);

          // Only descriptors with ACTIVE status are compared; records in any other status are left
          // alone.
          if (descriptorDtls.statusCode.equals(EVIDENCEDESCRIPTORSTATUS.ACTIVE)) {
            // Check if the payee is same so then no change in the provider change
            if (descriptorDtls.participantID == payeeID) {
              // A matching active record for this payee means no new evidence is inserted after
              // the loop.
              bDifferentPayee = false;
            }

            // If the payee is different than delete the evidence for the old one
            // and add attach a new one to the PRLI.
            // below code related to severity warning suppression
            if (bDifferentPayee) {
              // Removal runs in three steps on one controller: removeEvidence on the descriptor,
              // applyRemoval with the correction-set, succession and evidence IDs, and then
              // applyAllChanges on this payee's case.
              final EvidenceControllerInterface evidenceControllerObj =
                (EvidenceControllerInterface) EvidenceControllerFactory
                  .newInstance();

              final EvidenceDescriptorKey evidenceDescriptorKey =
                new EvidenceDescriptorKey();
              evidenceDescriptorKey.evidenceDescriptorID =
                descriptorDtls.evidenceDescriptorID;

              // Only the descriptor is passed here; the full evidence key is built next for
              // applyRemoval.
              evidenceControllerObj.removeEvidence(evidenceDescriptorKey);

              final EvidenceKey evidenceKey = new EvidenceKey();

              evidenceKey.correctionSetID = descriptorDtls.correctionSetID;
              evidenceKey.evidenceDescriptorID =
                descriptorDtls.evidenceDescriptorID;
              evidenceKey.evidenceID = attendancePaymentEvidence.getID();
              evidenceKey.evidenceType = CASEEVIDENCE.PROVIDERATTENDANCE;
              evidenceKey.successionID = descriptorDtls.successionID;
              // The evidence key combines the descriptor's correction-set and succession IDs with
              // the evidence row's own ID.
              evidenceControllerObj.applyRemoval(evidenceKey);
              final CaseKey caseKey = new CaseKey();
              caseKey.caseID = caseIDKey.caseID;
              // Applies the removal on the case resolved for the current payee.
              evidenceControllerObj.applyAllChanges(caseKey);

              final InformationalManager informationalManager =
                TransactionInfo.getInformationalManager();

              // With more than two informational messages the current manager is kept as is; with
              // two or fewer it is replaced by a fresh one.
              if (informationalManager.operationHasInformationals()) {
                // we have informationals
                final String[] informationMessages =
                  informationalManager.obtainInformationalAsString();
                if (informationMessages != null
                  && informationMessages.length <= 2) {
                  // We may have suppressed a warning for
                  // MAX_RECORDS_RETURN_REACHED
                  // We need to start a new informational manager so that
                  // we can continue doing the cross-case evidence key
                  // check without getting any false positive warning from
                  // MAX_RECORDS_RETURN_REACHED
                  TransactionInfo.setInformationalManager();
                }
              }
            } else if (descriptorDtls.participantID == payeeID
              && attendancePaymentEvidence.getPaymentAmount()
                .getValue() != payeeAmountMap.get(payeeID)) {
              // Reached for an active record of this payee whose stored amount differs from the
              // summed amount; the doubles are compared with exact inequality. For example, a
              // stored 40.0 against a sum of 55.5 leads to a modify carrying 55.5.
              final EIEvidenceKey eiEvidenceKey = new EIEvidenceKey();
              final EIEvidenceModifyDtls eiEvidenceModifyDtls =
                new EIEvidenceModifyDtls();
              eiEvidenceKey.evidenceID = attendancePaymentEvidence.getID();
              eiEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERATTENDANCE;

              // The replacement object carries only the new amount and the same line item;
              // modifyEvidence applies it to the evidence ID in eiEvidenceKey.
              final AttendancePaymentEvidence newPaymentEvidence =
                (AttendancePaymentEvidence) attendancePaymentEvidenceDAO
                  .newInstance();
              newPaymentEvidence
                .setPaymentAmount(new Money(payeeAmountMap.get(payeeID)));
              newPaymentEvidence
                .setProviderRosterLineItem(attendancePaymentEvidence
                  .getProviderRosterLineItem());

              // The modified evidence is stamped as received on the current date.
              eiEvidenceModifyDtls.descriptor.receivedDate =
                Date.getCurrentDate();
              eiEvidenceModifyDtls.evidenceObject = newPaymentEvidence;

              final EvidenceControllerInterface evidenceControllerObj =
                (EvidenceControllerInterface) EvidenceControllerFactory
                  .newInstance();

              // Modification is applied to the case only by the applyAllChanges call that follows.
              evidenceControllerObj.modifyEvidence(eiEvidenceKey,
                eiEvidenceModifyDtls);
              final CaseKey caseKey = new CaseKey();
              caseKey.caseID = caseIDKey.caseID;
              // Commits the modification on the current payee's case.
              evidenceControllerObj.applyAllChanges(caseKey);
              final InformationalManager informationalManager =
                TransactionInfo.getInformationalManager();

              if (informationalManager.operationHasInformationals()) {
                // we have informationals
                final String[] informationMessages =
                  informationalManager.obtainInformationalAsString();
                if (informationMessages != null
                  && informationMessages.length <= 2) {
                  // We may have suppressed a warning for
                  // MAX_RECORDS_RETURN_REACHED
                  // We need to start a new informational manager so that
                  // we can continue doing the cross-case evidence key
                  // check without getting any false positive warning from
                  // MAX_RECORDS_RETURN_REACHED
                  TransactionInfo.setInformationalManager();
                }
              }
            }
          }
        }
        // Still true when no active record belonged to this payee, including when every record was
        // inactive or belonged to another payee, so new evidence is inserted with the payee's
        // summed amount.
        if (bDifferentPayee) {
          insertNewEvidenceForPRLI(caseIDKey, providerRosterLineItem, payeeID,
            payeeAmountMap.get(payeeID));
        }
      }
      // This final check runs once per payee and also covers the insert paths, which have no reset
      // of their own.
      final InformationalManager informationalManager =
        TransactionInfo.getInformationalManager();

      if (informationalManager.operationHasInformationals()) {
        // we have informationals
        final String[] informationMessages =
          informationalManager.obtainInformationalAsString();
        if (informationMessages != null && informationMessages.length <= 2) {
          // We may have suppressed a warning for MAX_RECORDS_RETURN_REACHED
          // We need to start a new informational manager so that
          // we can continue doing the cross-case evidence key check without
          // getting any false positive warning from MAX_RECORDS_RETURN_REACHED
          TransactionInfo.setInformationalManager();
        }
      }
    }
  }

  /**
   * Creates an empty delivery case for a payee.
   *
   * @param payeeID
   * @param providerRosterLineItem
   * @throws AppException
   * @throws InformationalException
   * @returns A key for the created delivery case.
   */
  protected CreatedCaseIDKey
    createDeliveryCaseForPayee(final long payeeID,
      final ProviderRosterLineItem providerRosterLineItem)
      throws AppException, InformationalException {

    // The product is the first NORMAL, benefit PROVIDERATTENDANCE product found.
    final ProductDtls productDtls = getProductForPRLI();

    // Builds the pattern, case, roles and activation in one chain and returns the new case's key.
    final CreatedCaseIDKey caseIDKey = createAndSubmitProductDeliveryCaseForPayee(
      payeeID, productDtls, providerRosterLineItem);

    return caseIDKey;
  }

  /**
   * Creates the delivery case for the payee and sets the case state to
   * active.
   *
   * @param payeeID
   * @param productDtls
   * @param providerRosterLineItem
   * @throws AppException
   * @throws InformationalException
   * @returns caseIDKey
   */
  protected CreatedCaseIDKey createAndSubmitProductDeliveryCaseForPayee(
    final long payeeID, final ProductDtls productDtls,
    final ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {

    // Create a new product delivery pattern
    final ProductDeliveryPatternDtls patternDtls =
      createProductDeliveryPatternForPayee(productDtls, providerRosterLineItem);

    // The pattern is created before the case details because the case needs the pattern's ID.
    final CreateCaseDetails caseDetails = new CreateCaseDetails();

    // The start date is one day before the service start when the service started before today,
    // otherwise one day before the system date. For example, a service starting on the 10th with
    // today the 15th gives the 9th.
    if (providerRosterLineItem.getServiceDateFrom()
      .before(Date.getCurrentDate())) {
      caseDetails.caseStartDate =
        providerRosterLineItem.getServiceDateFrom().addDays(-1);
    } else {
      caseDetails.caseStartDate =
        TransactionInfo.getSystemDate().addDays(-1);
    }
    caseDetails.clientID = payeeID;
    // The currency is the configured base currency.
    caseDetails.currencyType =
      Configuration.getProperty(EnvVars.ENV_BASECURRENCY);
    caseDetails.productDeliveryPatternID =
      patternDtls.productDeliveryPatternID;
    caseDetails.productID = productDtls.productID;
    // The product provider ID is parsed from configuration with Long.valueOf, so a missing or
    // non-numeric property raises NumberFormatException.
    caseDetails.productProviderID =
      Long.valueOf(Configuration.getProperty(EnvVars.ENV_PRODUCT_PROVIDER_ID));

    final ProviderLocation providerLocationObj =
      ProviderLocationFactory.newInstance();
    final ProductProviderKeyRef productProviderKeyRef =
      new ProductProviderKeyRef();
    productProviderKeyRef.productProviderID = caseDetails.productProviderID;
    final ProviderLocationSummaryStructRefList locationDtls =
      providerLocationObj
        .searchByProductProviderID(productProviderKeyRef);

    // Only the first location returned for the product provider is used.
    caseDetails.providerLocationID =
      locationDtls.dtls.item(0).providerLocationID;

    // The received date is the transaction's system date.
    caseDetails.receivedDate = TransactionInfo.getSystemDate();

    final ProductDelivery delivery =
      ProductDeliveryFactory.newInstance();
    // createCase returns the key used by every later step of this method.
    final CreatedCaseIDKey caseIDKey = delivery.createCase(caseDetails);

    // add a case supervisor
    createCaseSupervisorRole(caseIDKey);

    // After creation the start date is written again through the case header. The version number
    // read just before is passed with the update, and the date follows the same rule as the case
    // details above.
    final CaseHeader caseHeader = CaseHeaderFactory.newInstance();
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = caseIDKey.caseID;
    final VersionNumberDetails versionNumberDetails =
      caseHeader.readVersionNumber(caseHeaderKey);

    final CaseStartDateDetails caseStartDateDetails =
      new CaseStartDateDetails();
    if (providerRosterLineItem.getServiceDateFrom()
      .before(Date.getCurrentDate())) {
      caseStartDateDetails.startDate =
        providerRosterLineItem.getServiceDateFrom().addDays(-1);
    } else {
      caseStartDateDetails.startDate =
        TransactionInfo.getSystemDate().addDays(-1);
    }
    caseStartDateDetails.versionNo = versionNumberDetails.versionNo;
    caseHeader.updateCaseStartDate(caseHeaderKey, caseStartDateDetails);

    // When the payee is not the line item's provider, for example a nominee, the provider is added
    // to the case with role type PROVIDER from one day before the system date.
    if (payeeID != providerRosterLineItem.getProvider().getID()) {
      final CaseParticipantRole caseParticipantRoleObj =
        CaseParticipantRoleFactory.newInstance();

      final CaseParticipantRoleDetails caseParticipantRoleDetails =
        new CaseParticipantRoleDetails();
      caseParticipantRoleDetails.dtls.typeCode =
        CONCERNROLETYPEEntry.PROVIDER.getCode();
      caseParticipantRoleDetails.dtls.caseID = caseIDKey.caseID;
      caseParticipantRoleDetails.dtls.fromDate =
        TransactionInfo.getSystemDate().addDays(-1);
      caseParticipantRoleDetails.dtls.participantRoleID =
        providerRosterLineItem.getProvider().getID();

      // Activation and the owner and supervisor change follow only after all case records and
      // roles exist.
      caseParticipantRoleObj.insertCaseParticipantRole(
        caseParticipantRoleDetails);
    }

    // Active the case
    paymentProcessing.approveAndActivateCPMCase(caseIDKey, delivery);

    // Modify user and supervisor
    modifyCaseOwnerAndSupervisor(caseIDKey);
    return caseIDKey;
  }

  /**
   * Creates a product delivery pattern for the payee.
   *
   * @param productDtls
   * @param providerRosterLineItem
   * @throws AppException
   * @throws InformationalException
   * @returns patternDtls
   */
  protected ProductDeliveryPatternDtls
    createProductDeliveryPatternForPayee(final ProductDtls productDtls,
      final ProviderRosterLineItem providerRosterLineItem)
      throws AppException, InformationalException {

    // A pattern row is inserted first with a new unique ID and the product's ID. A pattern info
    // row that refers to it is inserted afterwards.
    final ProductDeliveryPattern deliveryPattern =
      ProductDeliveryPatternFactory.newInstance();
    final ProductDeliveryPatternDtls deliveryPatternDtls =
      new ProductDeliveryPatternDtls();

    // The ID is generated here because the pattern info row below needs it as a foreign key.
    deliveryPatternDtls.productDeliveryPatternID = UniqueID.nextUniqueID();

    deliveryPatternDtls.productID = productDtls.productID;
    deliveryPattern.insert(deliveryPatternDtls);

    final ProductDeliveryPatternInfo deliveryPatternInfo =
      ProductDeliveryPatternInfoFactory.newInstance();
    final ProductDeliveryPatternInfoDtls patternInfoDtls =
      new ProductDeliveryPatternInfoDtls();

    // The cover pattern is decided per line item.
    patternInfoDtls.coverPattern = attendancePaymentCoverPattern
      .determineCoverPattern(providerRosterLineItem).getCode();

    final Provider provider =
      providerRosterLineItem.getRoster().getProvider();
    // An application-level frequency in effect today wins; only when none applies is the
    // provider's own payment frequency used.
    final String attendancePaymentFrequency = getApplicablePaymentFrequency();
    if (attendancePaymentFrequency != null) {
      patternInfoDtls.deliveryFrequency = attendancePaymentFrequency;
    } else {
      patternInfoDtls.deliveryFrequency = provider.getPaymentFrequency();
    }
    // The delivery method is always the roster provider's method of payment.
    patternInfoDtls.deliveryMethodID = provider.getMethodOfPayment();
    // The same start rule as the case: one day before the service start when it is in the past,
    // otherwise one day before the system date.
    if (providerRosterLineItem.getServiceDateFrom()
      .before(Date.getCurrentDate())) {
      patternInfoDtls.fromDate =
        providerRosterLineItem.getServiceDateFrom().addDays(-1);
    } else {
      patternInfoDtls.fromDate = TransactionInfo.getSystemDate().addDays(-1);
    }

    final String serverLocale = ProgramLocale.getDefaultServerLocale();

    // Boolean.parseBoolean ignores case and gives false for null or any other text. So unless the
    // property is "true", the maximum amount is set to 100000.00; when it is "true" the field is
    // left unset.
    final boolean unlimitedAmountRequired = Boolean.parseBoolean(
      Configuration.getProperty("norvora.financial.cpm.UnlimitedAmountRequired"));
    if (!unlimitedAmountRequired) {
      patternInfoDtls.maximumAmount = new Money(100000.00);
    }
    // The pattern name is the message text in the server's default locale.
    patternInfoDtls.name = PAYMENTPROCESSING.PROVIDER_ATTENDANCE_DELIVERY_PATTERN
      .getMessageText(serverLocale);

    // The offset is decided per line item.
    patternInfoDtls.offset = attendancePaymentPatternInfoOffset
      .determinePatternInfoOffset(providerRosterLineItem);
    patternInfoDtls.productDeliveryPatternID =
      deliveryPatternDtls.productDeliveryPatternID;
    // The info row gets its own unique ID, NORMAL status and version number 1.
    patternInfoDtls.productDeliveryPatternInfoID = UniqueID.nextUniqueID();
    patternInfoDtls.recordStatus = RECORDSTATUS.NORMAL;
    patternInfoDtls.versionNo = 1;
    deliveryPatternInfo.insert(patternInfoDtls);

    // The caller uses only the pattern's ID from this result.
    return deliveryPatternDtls;
  }

  /**
   * @{inheritdoc}
   */
  @Override
  public Money getPaymentAmountForProviderRosterLineItem(
    final ProviderRosterLineItem providerRosterLineItem) {

    // Sums every active paid transaction of the line item across all payees, so the result equals
    // the total of the values in getAmountForNomineeMap. No transactions give zero; for example,
    // 20.0 and 15.5 give 35.5.
    double totalAmount = 0.0;

    final PRLITransactionTypeEntry pRLITransactionTypeEntry =
      PRLITransactionTypeEntry.PAID;

    final Set<PRLITransaction> prliTransactions =
      prliTransactionDAO.searchByPRLITransactionTypeAndStatus(
        providerRosterLineItem,
        pRLITransactionTypeEntry, PRLITRANSACTIONSTATUSEntry.ACTIVE);
    // Sum the amounts of all active paid transactions of the PRLI.
    for (PRLITransaction prliTransaction : prliTransactions) {
      // The amounts are added as doubles and wrapped in Money only once at the end.
      totalAmount = totalAmount + prliTransaction.getAmount().getValue();
    }

    return new Money(totalAmount);
  }

  /**
   * Inserts new Attendance Payment evidence for the PRLI.
   *
   * @param caseIDKey
   * @param providerRosterLineItem
   * @param payeeID
   * @param amount
   * @throws AppException
   * @throws InformationalException
   */
  protected void insertNewEvidenceForPRLI(final CreatedCaseIDKey caseIDKey,
    final ProviderRosterLineItem providerRosterLineItem, final long payeeID,
    final double amount)
    throws AppException, InformationalException {

    // Create a new AttendancePaymentEvidence
    final AttendancePaymentEvidence paymentEvidence =
      (AttendancePaymentEvidence) attendancePaymentEvidenceDAO.newInstance();

    // The evidence object holds only the amount and the line item; the payee and the case are
    // carried by the descriptor.
    paymentEvidence.setPaymentAmount(new Money(amount));
    paymentEvidence.setProviderRosterLineItem(providerRosterLineItem);
    // The descriptor links the evidence to the payee as participant, to the case, and to type
    // PROVIDERATTENDANCE, received on the current date.
    final EvidenceDescriptorInsertDtls evidenceDescriptorInsertDtls =
      new EvidenceDescriptorInsertDtls();
    evidenceDescriptorInsertDtls.participantID = payeeID;
    evidenceDescriptorInsertDtls.evidenceType = CASEEVIDENCE.PROVIDERATTENDANCE;
    evidenceDescriptorInsertDtls.receivedDate = Date.getCurrentDate();
    evidenceDescriptorInsertDtls.caseID = caseIDKey.caseID;

    final EvidenceControllerInterface evidenceControllerObj =
      (EvidenceControllerInterface) EvidenceControllerFactory.newInstance();
    final EIEvidenceInsertDtls eiEvidenceInsertDtls = new EIEvidenceInsertDtls();
    eiEvidenceInsertDtls.evidenceObject = paymentEvidence;
    // The descriptor fields are copied into the insert details through a Struct assign.
    eiEvidenceInsertDtls.descriptor
      .assign((Struct) evidenceDescriptorInsertDtls);

    // The insert is pending until applyAllChanges runs at the end of this method.
    evidenceControllerObj.insertEvidence(eiEvidenceInsertDtls);

    final DecisionDateDetails decisionDateDetails =
      new DecisionDateDetails();

    decisionDateDetails.caseID = caseIDKey.caseID;
    // The decision date is set one day after the system date, for the case the evidence was
    // inserted on.
    decisionDateDetails.decisionDate =
      TransactionInfo.getSystemDate().addDays(1);
    assessmentEngine.addDecisionDate(decisionDateDetails);

    final CaseKey caseKey = new CaseKey();
    caseKey.caseID = caseIDKey.caseID;
    // Applied last, after both the insert and the decision date are recorded.
    evidenceControllerObj.applyAllChanges(caseKey);
  }

  /**
   * @return the ProductDtls for
   * Product.Product_Type.PROVIDERATTENDANCE.RECORDSTATUSEntry.NORMAL.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected ProductDtls getProductForPRLI()
    throws AppException, InformationalException {

    // get the product
    final Product product = ProductFactory.newInstance();
    final ProductTypeCodeIn codeIn = new ProductTypeCodeIn();
    codeIn.benefitInd = true;
    codeIn.statusCode = RECORDSTATUS.NORMAL;
    codeIn.typeCode = PRODUCTTYPE.PROVIDERATTENDANCE;
    // Only the first product matching benefit indicator true, NORMAL status and type
    // PROVIDERATTENDANCE is used.
    final ProductDtls productDtls =
      product.searchByType(codeIn).dtls.item(0);
    return productDtls;
  }

  /**
   * Adjust the case expected end date to match service date to
   *
   * @param caseIDKey
   * @param providerRosterLineItem
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void adjustCaseExpectedEndDate(
    final CreatedCaseIDKey caseIDKey,
    final ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {

    // The cached case header is used to read and modify the case's header.
    final CachedCaseHeader caseHeaderObj =
      CachedCaseHeaderFactory.newInstance();

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = caseIDKey.caseID;
    final CaseHeaderDtls caseHeaderDtls =
      caseHeaderObj.read(caseHeaderKey);

    // The date is only moved later, never earlier, and the header is written only when it moves.
    // It is then floored at the current date. For example, an expected end on the 1st, a service
    // end on the 20th and today the 25th give the 25th.
    if (caseHeaderDtls.expectedEndDate
      .before(providerRosterLineItem.getServiceDateTo())) {
      caseHeaderDtls.expectedEndDate =
        providerRosterLineItem.getServiceDateTo();
      if (caseHeaderDtls.expectedEndDate.before(Date.getCurrentDate())) {
        caseHeaderDtls.expectedEndDate = Date.getCurrentDate();
      }
      caseHeaderObj.modify(caseHeaderKey, caseHeaderDtls);
    }
  }

  /**
   * @param providerID the recipient of the provider attendance delivery.
   * @return the first provider attendance product delivery for the recipient,
   * or null if there is none.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected ProductDeliveryDtls getProductDelivery(final Long providerID)
    throws AppException, InformationalException {

    // Fully qualified to tell this core ProductDelivery apart from the facade ProductDelivery
    // imported at the top.
    final norvora.core.intf.ProductDelivery productDelivery =
      norvora.core.fact.ProductDeliveryFactory.newInstance();
    final ProductDeliveryTypeClientIDIn clientIDIn =
      new ProductDeliveryTypeClientIDIn();
    clientIDIn.productType = PRODUCTTYPE.PROVIDERATTENDANCE;
    clientIDIn.recipConcernRoleID = providerID;
    final ProductDeliveryDtlsList deliveryDtlsList =
      productDelivery.searchByTypeClientID(clientIDIn);
    // More than one delivery may match; the first one returned is taken.
    if (deliveryDtlsList.dtls.size() > 0) {
      return ((ProductDeliveryDtls) deliveryDtlsList.dtls.item(0));
    }
    return null;

  }

  /**
   * Creates a case supervisor for a product delivery case
   *
   * @param caseIDKey
   * @throws AppException
   * @throws InformationalException
   */
  protected void createCaseSupervisorRole(final CreatedCaseIDKey caseIDKey)
    throws AppException, InformationalException {

    final Case caseObj = CaseFactory.newInstance();

    final CreateCaseSupervisorDetails createCaseSupervisorDetails =
      new CreateCaseSupervisorDetails();
    createCaseSupervisorDetails.newAdminCaseRoleDtls.caseID = caseIDKey.caseID;

    // Users whose type is not INTERNAL get the configured case owner for external users as
    // supervisor; internal users get themselves.
    final String userType = TransactionInfo.getProgramUserType();
    if (!userType.equals("INTERNAL")) {
      createCaseSupervisorDetails.newAdminCaseRoleDtls.userName =
        Configuration
          .getProperty(EnvVars.ENV_CASE_OWNER_FOR_EXTERNAL_USER_REFERENCE);
    } else {
      createCaseSupervisorDetails.newAdminCaseRoleDtls.userName =
        TransactionInfo.getProgramUser();
    }
    // Called right after the case is created, before activation.
    caseObj.createCaseSupervisor(createCaseSupervisorDetails);
  }

  /**
   * Check if a case is a candidate for automatic approval
   *
   * @param key the case to check
   */
  public CheckCaseForAutomaticApprovalDtls
    checkCaseForAutomaticApproval(final CheckForAutomaticApprovalKey key)
      throws AppException, InformationalException {
    // The result starts with caseAutomaticallyApproved false and currentSupervisor empty until
    // both are set below.
    final CheckCaseForAutomaticApprovalDtls checkCaseForAutomaticApprovalDtls =
      new CheckCaseForAutomaticApprovalDtls();

    final Users usersObj = UsersFactory.newInstance();
    final UsersKey usersKey = new UsersKey();

    final norvora.core.intf.ProductDelivery productDeliveryObj =
      norvora.core.fact.ProductDeliveryFactory.newInstance();
    final ProductDeliveryKey productDeliveryKey =
      new ProductDeliveryKey();

    final CaseUserRole caseUserRoleObj =
      CaseUserRoleFactory.newInstance();

    final MaintainCase maintainCaseObj =
      MaintainCaseFactory.newInstance();
    final CaseIDKey caseIDKey = new CaseIDKey();
    caseIDKey.caseID = key.caseID;
    // The returned details are not used here.
    maintainCaseObj
      .readCaseReferenceConcernRoleNameProductNameByCaseID(caseIDKey);

    // 1. Read variables we need later
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = key.caseID;
    // The supervisor of the case owner is recorded in the result whichever branch decides
    // approval.
    final UserNameKey userNameKey =
      caseUserRoleObj.readSupervisorForCaseOwner(caseHeaderKey);
    checkCaseForAutomaticApprovalDtls.currentSupervisor = userNameKey.userName;

    productDeliveryKey.caseID = key.caseID;
    // The delivery gives the product ID and estimated delivery cost used by the manual branch.
    final ProductDeliveryDtls productDeliveryDtls =
      productDeliveryObj.read(productDeliveryKey);
    usersKey.userName = key.submittedByUser;
    // The submitting user's record is read; only its userName is passed on.
    final UsersDtls usersDtls = usersObj.read(usersKey);

    // 2. Determine whether to go with the "Automatic supervisor approval"
    // or the "Manual Approval" branch
    String strAutomaticApproval = Configuration.getProperty(
      EnvVars.ENV_PRODUCTDELIVERYAPPROVAL_AUTOMATICSUPERVISORCASEAPPROVAL);

    // Default this to YES if environment variable is null
    if (strAutomaticApproval == null) {
      // A missing setting counts as YES. Any value other than YES (case ignored) turns automatic
      // supervisor approval off.
      strAutomaticApproval = "YES";
    }
    if (strAutomaticApproval.equalsIgnoreCase(EnvVars.ENV_VALUE_YES)) {
      // 3a. Automatic supervisor approval
      // Is the user who submitted this case also the supervisor?
      userNameKey.userName = key.submittedByUser;
      // With automatic approval on, the case is approved only when the submitting user is a
      // supervisor on this case.
      checkCaseForAutomaticApprovalDtls.caseAutomaticallyApproved =
        caseUserRoleObj
          .isUserSupervisor(caseHeaderKey, userNameKey).isUserSupervisor;
    } else { // value of environment variable is NO
      // No supervisor approval
      checkCaseForAutomaticApprovalDtls.caseAutomaticallyApproved = false;
    }

    // 3b. Manual Approval
    if (!checkCaseForAutomaticApprovalDtls.caseAutomaticallyApproved) {

      // The manual check goes through a temporary struct that starts as false.
      // checkForManualApproval changes it only when a matching approval-check record is found, so
      // with no records the case stays unapproved.
      final CheckForManualApprovalKey checkForManualApprovalKey =
        new CheckForManualApprovalKey();
      final CheckCaseForAutomaticApprovalDtls checkCaseForAutomaticApprovalDtlsTmp =
        new CheckCaseForAutomaticApprovalDtls();

      // Set the user name, product ID, estimated delivery cost and whether a
      // case is automatically approved in
      // CheckForManualApprovalKey and CheckCaseForAutomaticApprovalDtls
      // variables
      checkForManualApprovalKey.userName = usersDtls.userName;
      checkForManualApprovalKey.productID = productDeliveryDtls.productID;
      checkForManualApprovalKey.estDeliveryCost =
        productDeliveryDtls.estDeliveryCost;
      checkCaseForAutomaticApprovalDtlsTmp.caseAutomaticallyApproved =
        checkCaseForAutomaticApprovalDtls.caseAutomaticallyApproved;

      // Call checkForManualApproval method
      checkForManualApproval(checkForManualApprovalKey,
        checkCaseForAutomaticApprovalDtlsTmp);

      // Set the approval result returned by checkForManualApproval method
      checkCaseForAutomaticApprovalDtls.caseAutomaticallyApproved =
        checkCaseForAutomaticApprovalDtlsTmp.caseAutomaticallyApproved;

    }

    return checkCaseForAutomaticApprovalDtls;
  }

  /**
   * Check if a case is a candidate for manual approval
   *
   * @param key the case to check
   */
  public void checkForManualApproval(final CheckForManualApprovalKey key,
    final CheckCaseForAutomaticApprovalDtls approvalDetails)
    throws AppException, InformationalException {
    // Scales Math.random into the 0 to 100 range that configured percentages are compared with.
    final int kMaxPercentageValue = 100;
    // Set true only when some approval-check record at one level applies.
    boolean checkForManualApproval = false;
    final CaseApprovalCheck caseApprovalCheckObj =
      CaseApprovalCheckFactory.newInstance();

    final ReadUserProductCheckKey readUserProductCheckKey =
      new ReadUserProductCheckKey();
    final ReadOrgUnitProductCheckKey readOrgUnitProductCheckKey =
      new ReadOrgUnitProductCheckKey();

    EstimatedCostPercentageDetails estimatedCostPercentageDetails =
      new EstimatedCostPercentageDetails();
    PercentageDetails percentageDetails = new PercentageDetails();
    final PercentageDetails caseApprovalCheckPercentage =
      new PercentageDetails();

    // The user-product key is also the key used by both level-one reads.
    readUserProductCheckKey.userName = key.userName;
    readUserProductCheckKey.productID = key.productID;
    readUserProductCheckKey.typeCode = CASE_APPROVAL_CHECK.USER_PRODUCT;
    readUserProductCheckKey.statusCode = RECORDSTATUS.NORMAL;
    // Each key is given a zero estimated cost.
    readUserProductCheckKey.estimatedCost = Money.kZeroMoney;

    // 1. Check user product card for estimated cost and for random
    // distribution

    try {
      estimatedCostPercentageDetails =
        caseApprovalCheckObj.readUserProductCheckForEstCost(
          readUserProductCheckKey);

      // Levels run in order: user with product, user, org unit with product, org unit, then
      // product. Each level reads the estimated-cost record first, then the percentage record, and
      // a RecordNotFoundException moves on to the next read. The first read that returns ends the
      // cascade, even when its estimated-cost condition fails. The cost check applies only when
      // compareTo returns exactly 1.
      if (estimatedCostPercentageDetails.estimatedCost
        .compareTo(key.estDeliveryCost) == 1) {
        checkForManualApproval = true;
        caseApprovalCheckPercentage.percentage =
          estimatedCostPercentageDetails.percentage;
      }
    } catch (final norvora.util.exception.RecordNotFoundException e) {

      try {
        percentageDetails =
          caseApprovalCheckObj.readUserProductCheckForPercentage(
            readUserProductCheckKey);
        // Any non-negative percentage makes the check apply.
        if (percentageDetails.percentage >= 0) {
          checkForManualApproval = true;
          caseApprovalCheckPercentage.percentage =
            percentageDetails.percentage;
        }
      } catch (final norvora.util.exception.RecordNotFoundException e1) {

        // No data
        final ReadUserCheckKey readUserCheckKey =
          new ReadUserCheckKey();
        readUserCheckKey.userName = key.userName;
        readUserCheckKey.statusCode = RECORDSTATUS.NORMAL;
        readUserCheckKey.typeCode = CASE_APPROVAL_CHECK.USER;
        readUserCheckKey.estimatedCost = Money.kZeroMoney;

        // 2. Check user card for estimated cost and for random
        // distribution
        try {
          estimatedCostPercentageDetails =
            caseApprovalCheckObj.readUserCheckForEstCost(
              readUserCheckKey);

          // Level two uses the user-only key and the same estimated-cost rule.
          if (estimatedCostPercentageDetails.estimatedCost
            .compareTo(key.estDeliveryCost) == 1) {
            checkForManualApproval = true;
            caseApprovalCheckPercentage.percentage =
              estimatedCostPercentageDetails.percentage;
          }
        } catch (final norvora.util.exception.RecordNotFoundException e2) {

          try {
            percentageDetails =
              caseApprovalCheckObj.readUserCheckForPercentage(
                readUserCheckKey);
            // Level two percentage read: any non-negative value applies.
            if (percentageDetails.percentage >= 0) {
              checkForManualApproval = true;
              caseApprovalCheckPercentage.percentage =
                percentageDetails.percentage;
            }
          } catch (final norvora.util.exception.RecordNotFoundException e3) {

            // No data
            // 3. Check organization unit product card for estimated
            // cost and for random distribution
            readOrgUnitProductCheckKey.userName = key.userName;
            // The org-unit-with-product key is built only once the user levels have no data.
            readOrgUnitProductCheckKey.productID = key.productID;
            readOrgUnitProductCheckKey.statusCode =
              RECORDSTATUS.NORMAL;
            readOrgUnitProductCheckKey.typeCode =
              CASE_APPROVAL_CHECK.ORGUNIT_PRODUCT;
            readOrgUnitProductCheckKey.estimatedCost =
              Money.kZeroMoney;

            try {
              estimatedCostPercentageDetails =
                caseApprovalCheckObj.readOrgUnitProductCheckForEstCost(
                  readOrgUnitProductCheckKey);

              // Level three uses the same estimated-cost rule.
              if (estimatedCostPercentageDetails.estimatedCost
                .compareTo(key.estDeliveryCost) == 1) {
                checkForManualApproval = true;
                caseApprovalCheckPercentage.percentage =
                  estimatedCostPercentageDetails.percentage;
              }

            } catch (final norvora.util.exception.RecordNotFoundException e4) {

              try {
                percentageDetails =
                  caseApprovalCheckObj
                    .readOrgUnitProductCheckForPercentage(
                      readOrgUnitProductCheckKey);

                // Level three percentage read: any non-negative value applies.
                if (percentageDetails.percentage >= 0) {
                  checkForManualApproval = true;
                  caseApprovalCheckPercentage.percentage =
                    percentageDetails.percentage;
                }
              } catch (final norvora.util.exception.RecordNotFoundException e5) {
                // No data
                // 4. Check organization unit card for estimated cost and
                // for random distribution
                final ReadOrgUnitCheckKey readOrgUnitCheckKey =
                  new ReadOrgUnitCheckKey();
                // The org-unit key carries only the user name, status and type.
                readOrgUnitCheckKey.userName = key.userName;
                readOrgUnitCheckKey.statusCode = RECORDSTATUS.NORMAL;
                readOrgUnitCheckKey.typeCode =
                  CASE_APPROVAL_CHECK.ORGUNIT;
                readOrgUnitCheckKey.estimatedCost = Money.kZeroMoney;

                try {
                  estimatedCostPercentageDetails =
                    caseApprovalCheckObj
                      .readOrgUnitCheckForEstCost(readOrgUnitCheckKey);

                  if (estimatedCostPercentageDetails.estimatedCost
                    .compareTo(key.estDeliveryCost) == 1) {
                    // Level four estimated-cost check applies.
                    checkForManualApproval = true;
                    caseApprovalCheckPercentage.percentage =
                      estimatedCostPercentageDetails.percentage;
                  }

                } catch (
                  final norvora.util.exception.RecordNotFoundException e6) {

                  try {
                    percentageDetails =
                      caseApprovalCheckObj.readOrgUnitCheckForPercentage(
                        readOrgUnitCheckKey);

                    // Level four percentage read: any non-negative value applies.
                    if (percentageDetails.percentage >= 0) {
                      checkForManualApproval = true;
                      caseApprovalCheckPercentage.percentage =
                        percentageDetails.percentage;
                    }
                  } catch (
                    final norvora.util.exception.RecordNotFoundException e7) {
                    // No data
                    // 5. Check product card for estimated cost and for
                    // random distribution
                    final ReadProductCheckKey readProductCheckKey =
                      new ReadProductCheckKey();
                    // The product-level key uses only the product ID, with no user.
                    readProductCheckKey.productID = key.productID;
                    readProductCheckKey.statusCode = RECORDSTATUS.NORMAL;
                    readProductCheckKey.typeCode =
                      CASE_APPROVAL_CHECK.PRODUCT;
                    readProductCheckKey.estimatedCost = Money.kZeroMoney;

                    try {
                      estimatedCostPercentageDetails =
                        caseApprovalCheckObj
                          .readProductCheckForEstCost(
                            readProductCheckKey);

                      if (estimatedCostPercentageDetails.estimatedCost
                        .compareTo(
                          key.estDeliveryCost) == 1) {
                        // Level five estimated-cost check applies.
                        checkForManualApproval = true;
                        caseApprovalCheckPercentage.percentage =
                          estimatedCostPercentageDetails.percentage;
                      }

                    } catch (
                      final norvora.util.exception.RecordNotFoundException e8) {

                      try {
                        percentageDetails =
                          caseApprovalCheckObj.readProductCheckForPercentage(
                            readProductCheckKey);

                        // Last fallback; when its read also finds nothing, approvalDetails is left
                        // unchanged.
                        if (percentageDetails.percentage >= 0) {
                          checkForManualApproval = true;
                          caseApprovalCheckPercentage.percentage =
                            percentageDetails.percentage;
                        }
                      } catch (
                        final norvora.util.exception.RecordNotFoundException e9) {
                        // No data
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    if (checkForManualApproval) {

      // Math.random gives a value from 0 up to but not including 1, so rand lies in [0, 100) and
      // intValue truncates it to 0 through 99. The case is approved when the percentage is at most
      // that number. With percentage 30, a draw of 42.7 gives 42 and approves; 12.3 gives 12 and
      // does not. Percentage 0 always approves; 100 never does.
      final double rand = (Math.random()) * kMaxPercentageValue;
      final Double randNum = rand;

      // Check against configured percentage
      approvalDetails.caseAutomaticallyApproved =
        (caseApprovalCheckPercentage.percentage <= randNum.intValue());
    }
  }

  /**
   * Obtain the application levels Payment Frequency (given the current effective
   * date).
   *
   * @return
   * the applicable attendance based payment frequency, or null if none applies.
   *
   */
  protected String getApplicablePaymentFrequency() {
    // The list is walked in the order the DAO returns it.
    final List<AttendancePaymentFrequency> attendancePaymentFrequencies =
      attendancePaymentFrequencyDAO.getActiveAttendancePaymentFrequencies();
    // With no active frequency the provider's own frequency is used by the caller.
    if (attendancePaymentFrequencies.size() == 0) {
      return null;
    }

    // At the first index above zero whose effective date is after today, the entry before it is
    // returned. For example, with entries effective ten days ago, five days ago and in three days,
    // the second entry is returned.
    for (int i = 0; i < attendancePaymentFrequencies.size(); i++) {
      if (attendancePaymentFrequencies.get(i).getEffectiveDate()
        .after(Date.getCurrentDate()) && (i != 0)) {
        return attendancePaymentFrequencies.get(i - 1)
          .getAttendanceBasedPaymentFrequency();
      }
    }
    // Reached when no later entry is future-dated. If the last entry's effective date is still
    // after today, null is returned; for example, a single entry effective tomorrow gives null.
    if (!Date.getCurrentDate()
      .after(
        attendancePaymentFrequencies
          .get(attendancePaymentFrequencies.size() - 1).getEffectiveDate())
      && !Date.getCurrentDate()
        .equals((
          attendancePaymentFrequencies.get(attendancePaymentFrequencies.size() - 1))
          .getEffectiveDate())) {
      return null;
    }

    // The last entry is effective today or earlier, so its frequency is used.
    return attendancePaymentFrequencies.get(attendancePaymentFrequencies.size() - 1)
      .getAttendanceBasedPaymentFrequency();
  }

  /**
   * Generates an amount for each nominee based on prli transactions with status
   * Paid and Active.
   * <p>
   * A Map of payee ID and corresponding total amount is generated.
   * </p>
   *
   * @param providerRosterLineItem
   *
   * @return Map of (payeeID, AmountPerPayee)
   *
   */

  protected Map<Long, Double> getAmountForNomineeMap(
    final ProviderRosterLineItem providerRosterLineItem) {

    // A scratch value reused for each running sum.
    double totalAmount = 0.0;
    final Map<Long, Double> nomineeAmountMap =
      new HashMap<Long, Double>();
    final PRLITransactionTypeEntry pRLITransactionTypeEntry =
      PRLITransactionTypeEntry.PAID;

    final Set<PRLITransaction> prliTransactions =
      prliTransactionDAO.searchByPRLITransactionTypeAndStatus(
        providerRosterLineItem,
        pRLITransactionTypeEntry, PRLITRANSACTIONSTATUSEntry.ACTIVE);

    // If PRLI has any paid transactions for a Payee, sum the total amount
    // per payee.
    for (PRLITransaction prliTransaction : prliTransactions) {

      // Amounts are grouped by payee ID. For example, payee 5 with 20.0 and 15.0 and payee 8 with
      // 10.0 give {5=35.0, 8=10.0}.
      if (nomineeAmountMap.containsKey(prliTransaction.getPayeeID())) {
        totalAmount =
          nomineeAmountMap.get(prliTransaction.getPayeeID()) + prliTransaction
            .getAmount().getValue();
        nomineeAmountMap.put(prliTransaction.getPayeeID(), totalAmount);
      } else {
        nomineeAmountMap.put(prliTransaction.getPayeeID(),
          prliTransaction.getAmount().getValue());
      }
    }
    return nomineeAmountMap;
  }

  /**
   * This method is used to modifyCaseOwnerAndSupervisor.
   *
   * @param caseIDKey The Case ID
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void modifyCaseOwnerAndSupervisor(
    final CreatedCaseIDKey caseIDKey)
    throws AppException, InformationalException {

    // Runs after activation. It sets the configured CPM system administrator as both supervisor
    // and owner of the new case.
    final Case caseObj = CaseFactory.newInstance();

    final CreateCaseSupervisorDetails createCaseSupervisorDetails =
      new CreateCaseSupervisorDetails();
    createCaseSupervisorDetails.newAdminCaseRoleDtls.caseID = caseIDKey.caseID;
    createCaseSupervisorDetails.newAdminCaseRoleDtls.userName =
      Configuration.getProperty(EnvVars.ENV_CPM_SYSTEM_ADMINISTRATOR);
    // This adds a second supervisor after the one created by createCaseSupervisorRole when the
    // case was created.
    caseObj.createCaseSupervisor(createCaseSupervisorDetails);

    final CreateCaseOwnerDetails createCaseOwnerDetails =
      new CreateCaseOwnerDetails();
    createCaseOwnerDetails.caseHeaderKey.caseID = caseIDKey.caseID;
    // The owner is linked as org object type USER.
    createCaseOwnerDetails.linkDtls.orgObjectType =
      ORGOBJECTTYPEEntry.USER.getCode();
    createCaseOwnerDetails.caseOwnerName =
      Configuration.getProperty(EnvVars.ENV_CPM_SYSTEM_ADMINISTRATOR);
    // The owner name comes from the same configured administrator property as the supervisor.
    caseObj.createCaseOwner(createCaseOwnerDetails);
  }
}

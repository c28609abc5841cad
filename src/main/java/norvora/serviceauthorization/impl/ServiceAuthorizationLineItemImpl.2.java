package norvora.serviceauthorization.impl;

import com.google.inject.Inject;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.intf.CaseHeader;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseStartDateExpectedEndDate;
import norvora.cpm.facade.struct.SALIModificationReason;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.financial.ServiceAuthorizationLineItemModificationReason;
import norvora.financial.ServiceInvoiceLineItemStatus;
import norvora.financial.impl.ProcessReassessmentForSALI;
import norvora.financial.impl.ServiceAuthorizationLineItemModificationReasonEntry;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.message.SERVICEAUTHORIZATION;
import norvora.message.impl.SERVICEAUTHORIZATIONExceptionCreator;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import java.util.Set;

/**
 * Line item entity of a service authorization. Insert and modify run all validations before
 * writing, then record a history row and raise pre and post events around the whole operation.
 */
public class ServiceAuthorizationLineItemImpl extends
  SingleTableLogicallyDeleteableEntityImpl<ServiceAuthorizationLineItemDtls>
  implements ServiceAuthorizationLineItem {

  /** For raising events on SALI related actions */
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents>
    insertServiceAuthorizationLineItemEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemModifyServiceAuthorizationLineItemEvents>
    modifyServiceAuthorizationLineItemEventDispatcherFactory;

  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;
  
  @Inject
  protected ServiceAuthorizationLineItemHistoryDAO serviceAuthorizationLIHistoryDAO;
  
  @Inject
  protected ProcessReassessmentForSALI processReassessmentForSALI;
  
  /**
   * Checks every case participant role of the parent authorization. Each role must be in NORMAL
   * status and must cover the line item's period.
   */
  protected void validateCaseParticipantDetails()
    throws InformationalException {

    for (CaseParticipantRole caseParticipantRole : this.getServiceAuthorization()
      .getCaseparticipantRoles()) {

      // For a case participant role, it must be active on all dates in the
      // period of the SALI.
      if (!((RECORDSTATUSEntry) caseParticipantRole.getLifecycleState())
        .getCode()
        .equals(RECORDSTATUS.NORMAL)) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_PARTICIPANT_MUST_BE_ACTIVE_FOR_SALI(
              caseParticipantRole.getConcernRole().getName()), "b", 0);
      }
      validateCaseParticipantPeriodWithSALIPeriod(caseParticipantRole
        .getDateRange());

    }

  }

  /**
   * Errors are collected and then thrown together at the end. Because the caller runs this once
   * per role, the first role with any error stops the remaining roles from being checked.
   */
  protected void validateCaseParticipantPeriodWithSALIPeriod(
    final DateRange caseParticipantRoleDateRange)
    throws InformationalException {

    // The SALI start date must be on or after Case Participant start.
    if (this.getDateRange().startsBefore(caseParticipantRoleDateRange.start())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CASE_PARTICIPANT_STARTDATE_AFTER_FROMDATE(
            this.getDateRange().start(), caseParticipantRoleDateRange.start()),
          "b", 0);
    }
    // When the role has no end date, the line item's end is not checked against it. When the role
    // is ended, an open-ended line item is rejected as well as one ending after the role ends.
    if (caseParticipantRoleDateRange.isEnded()) {
      if (this.getDateRange().isEnded()
        && this.getDateRange().endsAfter(caseParticipantRoleDateRange.end())) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CASE_PARTICIPANT_ENDDATE_BEFORE_TODATE(
              this.getDateRange().end(), caseParticipantRoleDateRange.end()),
            "b", 0);
      } else if (!(this.getDateRange().isEnded())) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CASE_PARTICIPANT_ENDDATE_SPECIFIED_TODATE_NOT_SPECIFIED(
              caseParticipantRoleDateRange.end()), "b", 0);
      }
    }
    // This also throws any participant-status error added by the caller for the same role.
    ValidationHelper.failIfErrorsExist();

  }

  @Override
  public void setServiceAuthorization(
    final ServiceAuthorization serviceAuthorization) {
    this.getDtls().serviceAuthorizationID = (Long) serviceAuthorization.getID();
  }

  @Override
  public void insertServiceAuthorizationLineItem()
    throws AppException, InformationalException {
    
    insertServiceAuthorizationLineItemEventDispatcherFactory
    .get(ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents.class)
      .preInsertServiceAuthorizationLineItem(this);
    
    // Validate any other field(s):
    this.validateMandatoryFields();
    this.validateCrossFields();
    this.validateOverLappingSALI();
    this.validateCaseParticipantDetails();
    this.validateSALIWithCase();
    this.validateServiceAuthorization();
    this.validateServiceOffering();
    this.validateNomineeOnCreation();

    // Provider and provider offering are only validated when a provider ID is set. Zero means no
    // provider.
    if (getDtls().providerID != 0) {
      this.validateProvider();
      this.validateProviderOffering();
    }
    
    // Reassessment and history come after the insert, so the history lookup by ID finds the stored
    // line item.
    super.insert();
    
    // Reassessment process for SALI getting created
    try {
      // Only AppException is swallowed here. An InformationalException from reassessment still
      // propagates.
      processReassessmentForSALI.reAssessOnCreation(this);
    }
    // Reassessment failures do not stop the insert
    catch (AppException e) {
    }
    
    SALIModificationReason sALIModificationReason = new SALIModificationReason();
    // This path records NOT_SPECIFIED. The history status is therefore the derived status, not
    // SALI_INSERT as in the no-overlap insert.
    sALIModificationReason.modificationReason = ServiceAuthorizationLineItemModificationReasonEntry.NOT_SPECIFIED.getCode();
    this.insertSALIHistory(sALIModificationReason);
    
    // Activate Roster
    this.generateRosterOnCreationOfSALI();
    
    insertServiceAuthorizationLineItemEventDispatcherFactory
    .get(ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents.class)
      .postInsertServiceAuthorizationLineItem(this);

  }
  
  @Override
  public void insertServiceAuthorizationLineItemNoOverlapCheck()
    throws AppException, InformationalException {

    insertServiceAuthorizationLineItemEventDispatcherFactory
      .get(
        ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents.class)
      .preInsertServiceAuthorizationLineItem(this);

    // Validate any other field(s):
    this.validateMandatoryFields();
    this.validateCrossFields();
    this.validateCaseParticipantDetails();
    this.validateSALIWithCase();
    this.validateServiceAuthorization();
    this.validateServiceOffering();
    this.validateNomineeOnCreation();

    if (getDtls().providerID != 0) {
      this.validateProvider();
      this.validateProviderOffering();
    }
    
    // Unlike the regular insert, this path skips the overlap check and runs no reassessment.
    super.insert();
    
    SALIModificationReason sALIModificationReason = new SALIModificationReason();
    sALIModificationReason.modificationReason = ServiceAuthorizationLineItemModificationReason.SALI_INSERT;
    this.insertSALIHistory(sALIModificationReason);    

    // Activate Roster
    this.generateRosterOnCreationOfSALI();
    
    insertServiceAuthorizationLineItemEventDispatcherFactory
      .get(
        ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents.class)
      .postInsertServiceAuthorizationLineItem(this);

  }
  
  /**
   * Rejects the line item when a participant's case has an expected end date before the line
   * item's end or start. A zero end date means the case is open-ended and is never rejected.
   * Example: a case ending 31 Mar with a line item ending 30 Apr fails.
   */
  protected void validateSALIWithCase()
    throws InactiveCaseParticipantException, InformationalException,
    AppException {

    // For all CPRs...
    for (CaseParticipantRole caseParticipantRole : this.getServiceAuthorization()
      .getCaseparticipantRoles()) {

      // Create case participant dtls stub
      CaseParticipantRoleDtls caseParticipantRoleDtls = new CaseParticipantRoleDtls();
      // Only the case ID of this stub is used, to build the case header key.
      caseParticipantRoleDtls.caseID = (Long) caseParticipantRole.getCase()
        .getID();

      // Read case dates
      final CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();
      final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
      caseHeaderKey.caseID = caseParticipantRoleDtls.caseID;

      final CaseStartDateExpectedEndDate caseStartDateExpectedEndDate =
        caseHeaderObj.readStartDateExpectedEndDate(caseHeaderKey);

      final DateRange caseDateRange = new DateRange(
        caseStartDateExpectedEndDate.startDate,
        caseStartDateExpectedEndDate.expectedEndDate);

      // This raises an invalid-provider-specification exception carrying the case start and end as
      // arguments, not a validation-list error.
      if (!caseDateRange.end().isZero()
        && (caseDateRange.end().before(this.getDateRange().end()) || caseDateRange
          .end().before(this.getDateRange().start()))) {

        final CatEntry message = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_DATE_MUST_BE_IN_CASEPARTICIPANT_DATERANGE;
        final InvalidProviderSpecificationException invalidProviderSpecificationException = new InvalidProviderSpecificationException(
          message,
          InvalidProviderSpecificationException.InvalidProviderSpecificationReason.PROVIDER_IS_NOT_ACTIVE_FOR_PERIOD_SPECIFIED,
          caseDateRange);
        
        invalidProviderSpecificationException.arg(caseDateRange.start());
        invalidProviderSpecificationException.arg(caseDateRange.end());
        throw invalidProviderSpecificationException;

      }

    }

  }
  
  @Override
  public void modifyServiceAuthorizationLineItem(
    final SALIModificationReason modificationReason)
    throws AppException, InformationalException {
    
    modifyServiceAuthorizationLineItemEventDispatcherFactory
    .get(ServiceAuthorizationLineItemModifyServiceAuthorizationLineItemEvents.class)
      .preModifyServiceAuthorizationLineItem(this, modificationReason);
    
    this.validateMandatoryFields();
    this.validateCrossFields();
    this.validateOverLappingSALI();
    this.validateCaseParticipantDetails();
    this.validateSALIWithCase();
    this.validateServiceAuthorization();
    this.validateServiceOffering();
    this.validateNomineeOnModification();

    if (getDtls().providerID != 0) {
      this.validateProvider();
      this.validateProviderOffering();
    }
    
    // Roster updates need both a provider and a service offering. They run before history and the
    // database update.
    if (this.getProvider() != null && this.getServiceOffering() != null) {
      // Post roster activities
      this.updateRosterOnModificationOfSALI();
    }
    
    this.insertSALIHistory(modificationReason);
    
    // The original values are read before super.modify(), so reassessment gets the pre-change
    // period and deltas. Example: units going from 10 to 15 gives +5, and a reduction gives a
    // negative change.
    DateRange oldSALIDateRange = new DateRange(getRowManager()
      .getOriginalDtls().fromDate, getRowManager().getOriginalDtls().toDate);
    // Check if SALI units authorized value has been updated
    long changeInUnitsAuthorized =
      this.getUnitsAuthorized()
        - getRowManager().getOriginalDtls().unitsAuthorized;
    
    // Any difference in unit amount counts as an update. Equal values leave this false.
    boolean isUnitAmountUpdated = false;
    
    //Check if SALI Unit amount has been updated
    if(this.getUnitAmount().getValue() > getRowManager().getOriginalDtls().unitAmount
      .getValue() || this.getUnitAmount().getValue() < getRowManager().getOriginalDtls().unitAmount
        .getValue()){
      isUnitAmountUpdated = true;
    }
    
    // Reassessment runs after the update, so a reassessment failure here propagates and is not
    // swallowed as on insert.
    super.modify();
    
    //Reassess when SALI is modified
    processReassessmentForSALI.reAssessOnModification(this,
      changeInUnitsAuthorized, isUnitAmountUpdated, oldSALIDateRange);

    modifyServiceAuthorizationLineItemEventDispatcherFactory
    .get(ServiceAuthorizationLineItemModifyServiceAuthorizationLineItemEvents.class)
      .postModifyServiceAuthorizationLineItem(this, modificationReason);
  }

  @Override
  public void modifyServiceAuthorizationLineItemNoOverlapCheck(
    final SALIModificationReason modificationReason)
    throws AppException, InformationalException {

    modifyServiceAuthorizationLineItemEventDispatcherFactory
      .get(
        ServiceAuthorizationLineItemModifyServiceAuthorizationLineItemEvents.class)
      .preModifyServiceAuthorizationLineItem(this, modificationReason);

    this.validateMandatoryFields();
    this.validateCrossFields();
    this.validateCaseParticipantDetails();
    this.validateSALIWithCase();
    this.validateServiceAuthorization();
    this.validateServiceOffering();
    this.validateNomineeOnModification();

    if (getDtls().providerID != 0) {
      this.validateProvider();
      this.validateProviderOffering();
    }

    // This path checks the change against existing invoice lines and provider roster line items.
    // It does so in place of the overlap check and the reassessment done by the regular modify.
    validateModifiedSALIData();
    if (this.getProvider() != null && this.getServiceOffering() != null) {
      this.validateSALIWithPRLIServicePeriodAndUnitsAuthorized();
      // Post roster activities
      this.updateRosterOnModificationOfSALI();
    }

    // History is written before super.modify(). It copies the current in-memory values, so it
    // holds the new values.
    this.insertSALIHistory(modificationReason);

    super.modify();

    modifyServiceAuthorizationLineItemEventDispatcherFactory
      .get(
        ServiceAuthorizationLineItemModifyServiceAuthorizationLineItemEvents.class)
      .postModifyServiceAuthorizationLineItem(this, modificationReason);
  }

  /**
   * Validates a modified line item against its service invoice lines. The start date may not move
   * past the earliest non-canceled invoice line, and the authorized units must cover the units
   * already consumed.
   */
  protected void validateModifiedSALIData() throws ServiceAuthorizationException {

    final ServiceAuthorizationLineItem serviceAuthorizationLineItem =
      (ServiceAuthorizationLineItem) serviceAuthorizationLineItemDAO
        .get(getDtls().serviceAuthorizationLIID);

    final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = serviceInvoiceLineItemDAO
      .searchByServiceAuthorizationLineItem(serviceAuthorizationLineItem);

    // Check 1: Validate that the modified SALI From Date is not later than the
    // earliest Service From Date of the non-canceled ServiceInvoiceLineItems
    // related to this SALI
    Date relatedSILIEarliestFromDate = null;
    // Canceled invoice lines are ignored. When none remain, the earliest date stays null and the
    // first check is skipped.
    for (ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {
      if (!serviceInvoiceLineItem.getStatus().getCode()
        .equals(ServiceInvoiceLineItemStatus.CANCELED)) {
        if (relatedSILIEarliestFromDate == null) {
          relatedSILIEarliestFromDate = serviceInvoiceLineItem.getServiceDateFrom();
        } else if (relatedSILIEarliestFromDate.after(serviceInvoiceLineItem
          .getServiceDateFrom())) {
          relatedSILIEarliestFromDate = serviceInvoiceLineItem.getServiceDateFrom();
        }
      }
    }
    // A start equal to the earliest invoice from-date is allowed. Example: with the earliest
    // invoice line from 5 Jan, a start of 6 Jan fails and a start of 5 Jan passes.
    if (relatedSILIEarliestFromDate != null
      && getDateRange().start().after(relatedSILIEarliestFromDate)) {

      // Modified SALI From Date must be earlier than or equal to earliest service
      // invoice line item from date other than canceled status
      final CatEntry message = SERVICEAUTHORIZATION.ERR_SALI_XRV_SALIFROMDATE_MUST_BE_EARLIER_THAN_OR_EQUAL_TO_EARLIEST_SILI_FROMDATE;
      final ServiceAuthorizationException serviceAuthorizationException = new ServiceAuthorizationException(
        message,
        ServiceAuthorizationException.InvalidServiceAuthorizationReason.SALIFROMDATE_MUST_BE_EARLIER_THAN_OR_EQUAL_TO_EARLIEST_SILI_FROMDATE);
      serviceAuthorizationException.arg(relatedSILIEarliestFromDate);
      throw serviceAuthorizationException;

    }

    // Check 2: Validate if Total Units Authorized is greater than or equal to consumed units
    // related to this SALI
    int unitsConsumed = 0;
    // Only COMPLETE and PENDINGAPPROVAL lines count as consumed. Example: 4 complete plus 3
    // pending gives 7 consumed, so 6 authorized fails and 7 passes.
    for (ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {
      if (serviceInvoiceLineItem.getStatus().getCode()
        .equals(ServiceInvoiceLineItemStatus.COMPLETE)
        || serviceInvoiceLineItem.getStatus().getCode()
          .equals(ServiceInvoiceLineItemStatus.PENDINGAPPROVAL)) {
        unitsConsumed += serviceInvoiceLineItem.getNumberOfUnits();
      }
    }

    if(unitsConsumed > getUnitsAuthorized()){
      // Units authorized must cover the units already consumed.
      final CatEntry message = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XFV_UNITS_AUTHORIZED_MUST_BE_GREATER_OR_EQUAL_TO_CONSUMED_UNITS;
      final ServiceAuthorizationException serviceAuthorizationException = new ServiceAuthorizationException(
        message,
        ServiceAuthorizationException.InvalidServiceAuthorizationReason.SALI_UNITS_AUTHORIZED_MUST_BE_GREATER_OR_EQUAL_TO_CONSUMED_UNITS);

      serviceAuthorizationException.arg(getUnitsAuthorized()).arg(
        unitsConsumed);

      throw serviceAuthorizationException;
    }
  }
  
  /**
   * Writes one history row from the current details. The row's status is SALI_INSERT only when the
   * reason is SALI_INSERT; otherwise it is the cached derived status.
   */
  protected void insertSALIHistory(SALIModificationReason sALIModificationReason)
    throws InformationalException {
    
    final ServiceAuthorizationLineItemHistory serviceAuthorizationLIHistory =
      (ServiceAuthorizationLineItemHistory) serviceAuthorizationLIHistoryDAO
        .newInstance();
    
    // The line item is re-read by its ID, so on insert paths this must run after super.insert().
    serviceAuthorizationLIHistory
      .setServiceAuthorizationLineItem((ServiceAuthorizationLineItem) serviceAuthorizationLineItemDAO
        .get(getDtls().serviceAuthorizationLIID));
    serviceAuthorizationLIHistory.setDateTimeChanged(DateTime
      .getCurrentDateTime());
    serviceAuthorizationLIHistory.setDateRange(new DateRange(getDtls().fromDate,
      getDtls().toDate));
    serviceAuthorizationLIHistory.setUnitsAuthorized(getDtls().unitsAuthorized);
    serviceAuthorizationLIHistory.setUnitAmount(getDtls().unitAmount);
    serviceAuthorizationLIHistory.setUnitAmountFixed(getDtls().unitAmountFixedInd);
    if(sALIModificationReason.modificationReason.equals(ServiceAuthorizationLineItemModificationReason.SALI_INSERT)){
      serviceAuthorizationLIHistory
      .setStatus(ServiceAuthorizationLineItemModificationReason.SALI_INSERT);
    } else {
      serviceAuthorizationLIHistory.setStatus(getCachedDerivedStatus());
    }
    serviceAuthorizationLIHistory.setModificationReason(sALIModificationReason.modificationReason);
    serviceAuthorizationLIHistory.insert();
  
  }

}

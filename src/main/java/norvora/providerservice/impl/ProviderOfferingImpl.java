package norvora.providerservice.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.WAITLISTTYPEEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionProviderOffering;
import norvora.contracts.impl.ContractVersionProviderOfferingDAO;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.events.PROVIDEROFFERING;
import norvora.message.impl.CPMCOMMONMESSAGESExceptionCreator;
import norvora.message.impl.PROVIDERExceptionCreator;
import norvora.message.impl.PROVIDEROFFERINGExceptionCreator;
import norvora.message.impl.SERVICECENTERPROVIDEROFFERINGExceptionCreator;
import norvora.place.impl.PlacementDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderSecurity;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.provider.impl.ServiceCenterProviderOffering;
import norvora.provider.impl.ServiceCenterProviderOfferingDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingApprovalCriterion;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.DatabaseException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.CodetableState;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.persistence.helper.State;
import norvora.util.persistence.helper.Transition;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.StringHelper;
import norvora.workspaceservices.localization.impl.LocalizableText;
import norvora.workspaceservices.localization.impl.LocalizableTextHandler;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds information of the approved providers services. eg. Caretakers provide
 * independent living services[Aids for independency, in day living, ie. Walking
 * aids, support services, ie. walking sticks, mobility aids, ie. walking
 * machines],Client care and support services, ie. Day centers, day care
 * services,day shelters, client support services, ie. advocacy, interpretation,
 * equipment rental.
 */
public class ProviderOfferingImpl
  extends SingleTableEntityImpl<ProviderOfferingDtls>
  implements ProviderOffering {

  /** Create implementation of EventDispatcherFactory. */
  @Inject
  protected EventDispatcherFactory<ProviderOfferingCancelEvents> cancelEventDispatcherFactory;

  /** Create implementation of EventDispatcherFactory. */
  @Inject
  protected EventDispatcherFactory<ProviderOfferingApproveEvents> approveEventDispatcherFactory;

  /** Create implementation of EventDispatcherFactory. */
  @Inject
  protected EventDispatcherFactory<ProviderOfferingDenyEvents> denyEventDispatcherFactory;

  /** Create implementation of EventDispatcherFactory. */
  @Inject
  protected EventDispatcherFactory<ProviderOfferingCheckApprovalCriteriaEvents> checkApprovalCriteriaEventDispatcherFactory;

  /** Create implementation of EventDispatcherFactory. */
  @Inject
  protected EventDispatcherFactory<ProviderOfferingInsertEvents> insertEventDispatcherFactory;

  /** Create implementation of EventDispatcherFactory. */
  @Inject
  protected EventDispatcherFactory<ProviderOfferingModifyEvents> modifyEventDispatcherFactory;

  /** Create implementation of EventDispatcherFactory. */
  @Inject
  protected EventDispatcherFactory<ProviderOfferingGetContractsEvents> getContractsEventsEventDispatcherFactory;

  /** Create implementation of ServiceOfferingDAO. */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected ProviderDAO providerDAO;

  /** Create implementation of ProviderOfferingRateDAO. */
  @Inject
  protected ProviderOfferingRateDAO providerOfferingRateDAO;

  /** Create implementation of ProviderOfferingPlaceLimitDAO. */
  @Inject
  protected ProviderOfferingPlaceLimitDAO providerOfferingPlaceLimitDAO;

  /** Create implementation of ContractVersionProviderOfferingDAO. */
  @Inject
  protected ContractVersionProviderOfferingDAO contractProviderOfferingLinkDAO;

  /** Create implementation of ServiceCenterProviderOfferingDAO. */
  @Inject
  protected ServiceCenterProviderOfferingDAO serviceCenterProviderOfferingDAO;

  /** Declare implementation of ProviderSecurity. */
  @Inject
  protected ProviderSecurity providerSecurity;

  /** Create implementation of PlacementDAO. */
  @Inject
  protected PlacementDAO placementDAO;

  /** Declare implementation of ProviderOfferingApprovalCriteria. */
  @Inject
  protected ProviderOfferingApprovalCriteria providerOfferingApprovalCriteria;

  /** Create implementation of ProviderOfferingDAO. */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /** Localizable text for intake procedure information. */
  protected LocalizableTextHandler intakeProcedureInfoLocalizableText;

  /** Localizable text for client fee information. */
  protected LocalizableTextHandler clientFeeInfoLocalizableText;

  /** Localizable text for eligibility information. */
  protected LocalizableTextHandler eligibilityInfoLocalizableText;

  /** Localizable text for documents required information. */
  protected LocalizableTextHandler documentsRequiredInfoLocalizableText;

  /** Create implementation of LocalizableTextHandlerDAO. */
  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  /**
   * Protected constructor
   */
  protected ProviderOfferingImpl() {

  }

  @Override
  public ProviderOfferingEndReasonEntry getEndReason() {
    return ProviderOfferingEndReasonEntry.get(getDtls().endReason);
  }

  @Override
  public DateRange getDateRange() {
    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  @Override
  public Provider getProvider() {

    long id = getDtls().providerConcernRoleID;
    // An ID of 0 means no provider is linked; null is returned instead of a DAO lookup.
    return id == 0 ? null : providerDAO.get(id);
  }

  @Override
  public ServiceOffering getServiceOffering() {

    long id = getDtls().serviceOfferingID;
    // An ID of 0 means no service offering is set; null is returned.
    return id == 0 ? null : serviceOfferingDAO.get(id);
  }

  @Override
  public void setProvider(Provider value) {

    // The ID is unboxed into a long field, so a provider with a null ID throws a
    // NullPointerException here.
    getDtls().providerConcernRoleID = (Long) value.getID();
  }

  @Override
  public void setServiceOffering(ServiceOffering value) {

    getDtls().serviceOfferingID = (Long) value.getID();
  }

  @Override
  public Set<ProviderOfferingRate> getProviderOfferingRates() {

    // The returned rates are read-only. A new search runs on every call, so results are not
    // cached.
    return Collections.unmodifiableSet(providerOfferingRateDAO.searchBy(this));
  }

  @Override
  public Set<ProviderOfferingPlaceLimit> getProviderOfferingPlaceLimits() {

    return Collections.unmodifiableSet(providerOfferingPlaceLimitDAO
      .searchBy(this));
  }

  @Override
  public String getComments() {
    return getDtls().comments;
  }

  /**
   * comments must not consist of more than 300 characters.
   */
  @Override
  public void setComments(String value) {

    // The value is trimmed before the length check, so surrounding spaces don't count toward the
    // 300-character limit. Example: 302 characters with one space at each end are allowed.
    getDtls().comments = StringHelper.trim(value);

    // If StringHelper.trim returns null for null input, this length call would throw. Callers pass
    // a non-null string.
    if (getComments().length() > 300) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          CPMCOMMONMESSAGESExceptionCreator.ERR_CPMCOMMONMSG_FV_COMMENTS_ABOVE_MAXIMUM_LENGTH(300),
          "b", 5);
    }
  }

  @Override
  public ProviderOfferingDenialReasonEntry getDenialReason() {

    return ProviderOfferingDenialReasonEntry.get(getDtls().denialReason);
  }

  /**
   * End reason must be added if there is an end date and must not be added if
   * there is no end date.
   */
  @Override
  public void setEndReason(ProviderOfferingEndReasonEntry value) {

    // An end date needs an end reason, and no end date forbids one. The reason is stored even when
    // an error is queued.
    if (!getDtls().endDate.isZero()
      && value.equals(ProviderOfferingEndReasonEntry.NOT_SPECIFIED)) {
      // Error Message: End reason must be added as end date is present
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XFV_END_REASON_MUST_BE_ENTERED(),
          "b", 0);

    }

    if (getDtls().endDate.isZero()
      && !value.equals(ProviderOfferingEndReasonEntry.NOT_SPECIFIED)) {
      // Error Message: End reason must not be added to the provider service
      // does not have any end date
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XFV_MUST_NOT_BE_ENTERED(),
          "b", 0);

    }
    getDtls().endReason = value.getCode();
  }

  protected void setDenialReason(ProviderOfferingDenialReasonEntry value) {
    getDtls().denialReason = value.getCode();

    if (value.equals(ProviderOfferingDenialReasonEntry.NOT_SPECIFIED)) {
      // Error Message: Must not be null
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_FV_DENIAL_REASON_MUST_BE_ENTERED(),
          "b", 0);
    }
  }

  @Override
  public void setDateRange(DateRange value) {

    getDtls().startDate = value.start();
    getDtls().endDate = value.end();
    // Both dates are assigned before the range checks, so the details hold the new dates even when
    // validation queues an error.
    value.validateRange();
    value.validateStarted();
  }

  public void crossEntityValidation() {

    Set<ServiceCenterProviderOffering> serviceCenterProviderOfferings = serviceCenterProviderOfferingDAO
      .searchByProviderOffering(this);

    for (ServiceCenterProviderOffering serviceCenterProviderOffering : serviceCenterProviderOfferings) {

      // Every linked service-center offering must fit inside this offering. An open end date
      // (zero) accepts any service-center end date.
      if (!getDtls().endDate.isZero()
        && getDtls().endDate.before(serviceCenterProviderOffering
          .getDateRange().end())) {

        // Error Message: service center offering end date must be on or before
        // provider service end date
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICECENTERPROVIDEROFFERINGExceptionCreator.ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_END_DATE_MUST_BE_ON_OR_BEFORE_PROVIDER_OFFERING_END_DATE(
              serviceCenterProviderOffering.getDateRange().end(),
              getDtls().endDate), "b", 1);
      }

      // Example: if this offering starts on the 10th, a service-center offering starting on the
      // 5th is reported.
      if (getDtls().startDate.after(serviceCenterProviderOffering
        .getDateRange().start())) {

        // Error Message: service center offering start date must be on or after
        // provider service start date
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICECENTERPROVIDEROFFERINGExceptionCreator.ERR_SERVICECENTERPROVIDEROFFERING_XRV_SERVICE_CENTER_OFFERING_START_DATE_MUST_BE_ON_OR_AFTER_PROVIDER_OFFERING_START_DATE(
              serviceCenterProviderOffering.getDateRange().start(),
              getDtls().startDate), "b", 1);
      }
    }
  }

  public void crossFieldValidation() {

    // not used. All validation done else-where.
  }

  public void mandatoryFieldValidation() {

    if (getDtls().serviceOfferingID == 0) {
      // Error Message: Must select the service
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_FV_SERVICE_MUST_BE_ENTERED(),
          "b", 0);
    }
    // Only the service is checked as mandatory here. The date range must also already be started.
    getDateRange().validateStarted();

  }

  @Override
  public ProviderOfferingStatusEntry getLifecycleState() {

    return ProviderOfferingStatusEntry.get(getDtls().recordStatus);
  }

  public void setNewInstanceDefaults() {

    // New offerings get empty text handlers so storeLocalizableText creates all four texts on
    // insert.
    intakeProcedureInfoLocalizableText = localizableTextHandlerDAO.newInstance();

    clientFeeInfoLocalizableText = localizableTextHandlerDAO.newInstance();

    eligibilityInfoLocalizableText = localizableTextHandlerDAO.newInstance();

    documentsRequiredInfoLocalizableText = localizableTextHandlerDAO
      .newInstance();
  }

  @Override
  public void approve(int versionNo)
    throws InformationalException,
      DatabaseException,
      AppRuntimeException,
      AppException {
    approveEventDispatcherFactory.get(ProviderOfferingApproveEvents.class)
      .preApprove(this, versionNo);

    // Security is checked after the pre-approve hook but before any validation or state change.
    providerSecurity.checkProviderSecurity(getProvider());

    // A provider ID of 0 skips the closed check; getProvider() returns null in that case. A closed
    // provider fails at once, before the state transition.
    if (getDtls().providerConcernRoleID != 0
      && getProvider().getLifecycleState()
        .equals(ProviderStatusEntry.CLOSED)) {
      // Error Message: Provider is closed therefore details cannot be updated
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDERExceptionCreator.ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS(),
          "b", 69);
      // Throws now so the transition below never runs against a closed provider.
      ValidationHelper.failIfErrorsExist();

    }

    transitionTo(APPROVED, versionNo);
    approveEventDispatcherFactory.get(ProviderOfferingApproveEvents.class)
      .postApprove(this, versionNo);
  }

  @Override
  public void cancel(int versionNo) throws InformationalException {

    cancelEventDispatcherFactory.get(ProviderOfferingCancelEvents.class)
      .preCancel(this, versionNo);

    long rosterCount = 0;

    providerSecurity.checkProviderSecurity(getProvider());

    if (getDtls().providerConcernRoleID != 0
      && getProvider().getLifecycleState()
        .equals(ProviderStatusEntry.CLOSED)) {
      // Error Message: Provider is closed therefore details cannot be updated
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDERExceptionCreator.ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS(),
          "b", 68);
      ValidationHelper.failIfErrorsExist();
    }

    // Only offerings whose service is measured in places can have placements, so other offerings
    // always pass this check.
    if (isPlacementDoneOnProviderOffering()) {
      // Error Message: Provider service cannot be deleted as there are
      // placements against this service
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_OFFERING_CANNOT_BE_CANCELLED_IF_PLACEMENT_EXISTING(getServiceOffering()
            .getName()), "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    // validation to check the offering is not within an issued or live
    // contract period
    if (checkOfferingWithinContract()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_OFFERING_CANNOT_BE_CANCELLED_INSIDE_CONTRACT(getServiceOffering()
            .getName()), "b", 0);
    }

    // The offering is read again by its ID because the roster count query takes a
    // ProviderOffering. A lookup failure is turned into a validation error, not thrown, and leaves
    // rosterCount at 0.
    try {
      ProviderOffering providerOffering = providerOfferingDAO.get(getID());
      rosterCount = providerOfferingDAO.getRostersCountForProviderOffering(
        providerOffering, RECORDSTATUSEntry.NORMAL);
    } catch (AppException appException) {
      ValidationHelper.addValidationError(appException);
    }
    if (rosterCount > 0) {
      // Error Message: offering cannot be cancelled as it has a roster.
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_OFFERING_CANNOT_BE_CANCELLED_AS_ROSTER_EXISTS(getServiceOffering()
            .getName()), "b", 0);
    }

    // The validation errors queued above (contract, roster, lookup failure) are not thrown here.
    // They surface when the transition or modify checks for errors, so they must be queued before
    // this call.
    transitionTo(CANCELED, versionNo);

    Event event = new Event();

    event.eventKey = PROVIDEROFFERING.PROVIDEROFFERING_CANCELED;
    event.primaryEventData = getID();

    try {
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

    cancelEventDispatcherFactory.get(ProviderOfferingCancelEvents.class)
      .postCancel(this, versionNo);
  }

  /**
   * Check if placement has been done on the provider offering which is to be
   * cancelled. This is to prevent the removal of provider offering with
   * placement.
   * 
   * @return true if placement is done on provider offering.
   */
  protected boolean isPlacementDoneOnProviderOffering() {

    boolean isPlacementDoneOnProviderOffering = false;
    ServiceOffering serviceOffering = serviceOfferingDAO.get(getDtls().serviceOfferingID);

    if (serviceOffering.getUnitOfMeasure().equals(UnitOfMeasureEntry.PLACE)) {
      if (!placementDAO.searchByProviderOffering(this).isEmpty()) {
        isPlacementDoneOnProviderOffering = true;
      }
    }
    return isPlacementDoneOnProviderOffering;
  }

  /**
   * Deny the provider offering to the provider which had applied for it. This
   * method changes the provider offering approval status to 'Approval Denied'
   * status
   * 
   * @param versionNo
   *          version number of the {@link ProviderOffering}.
   * @param denialReason
   *          denial reason of the {@link ProviderOffering}.
   */
  @Override
  public void deny(int versionNo, ProviderOfferingDenialReasonEntry denialReason)
    throws InformationalException {

    denyEventDispatcherFactory.get(ProviderOfferingDenyEvents.class).preDeny(
      this, versionNo, denialReason);
    providerSecurity.checkProviderSecurity(getProvider());

    if (getDtls().providerConcernRoleID != 0
      && getProvider().getLifecycleState()
        .equals(ProviderStatusEntry.CLOSED)) {
      // Error Message: Provider is closed so details cannot be updated

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDERExceptionCreator.ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS(),
          "b", 66);
      ValidationHelper.failIfErrorsExist();

    }

    // The denial reason is set before the transition so it is saved by the same versioned modify.
    // NOT_SPECIFIED still gets written but queues an error.
    setDenialReason(denialReason);
    transitionTo(APPROVALDENIED, versionNo);
    denyEventDispatcherFactory.get(ProviderOfferingDenyEvents.class).postDeny(
      this, versionNo, denialReason);

  }

  /**
   * Get method for protected member state
   * 
   * @return State - state
   */
  protected State<ProviderOfferingStatusEntry> getState() {

    // Looks up the state object for the stored status code. A code missing from the states map
    // gives null.
    return states.get(getLifecycleState());
  }

  /**
   * Set method for protected member state
   * 
   * @param state
   */
  protected void setState(State<ProviderOfferingStatusEntry> state) {

    // Only the code is written to the details. Changing state this way runs no transition rules.
    getDtls().recordStatus = state.getValue().getCode();
  }

  /**
   * Creates a provider offering. The offering is set to pending approval if
   * the service has active approval criteria, otherwise it is approved.
   * Validates the provider offering and stores its localizable text before
   * creation.
   */
  @Override
  public void insert() throws InformationalException {

    insertEventDispatcherFactory.get(ProviderOfferingInsertEvents.class)
      .preInsert(this);

    providerSecurity.checkProviderSecurity(getProvider());

    ServiceOffering serviceOffering = serviceOfferingDAO.get(getDtls().serviceOfferingID);

    Set<ServiceOfferingApprovalCriterion> unModifiableSOApprovalCriterion = serviceOffering
      .getApprovalCriteria();
    // The criteria set is copied into a new set and list so the loop works on its own collection
    // rather than the set returned by the service offering.
    Set<ServiceOfferingApprovalCriterion> sOApprovalCriterion = new HashSet<ServiceOfferingApprovalCriterion>();
    // Copy contents of unmodifiable set to modifiable set
    sOApprovalCriterion.addAll(unModifiableSOApprovalCriterion);
    List<ServiceOfferingApprovalCriterion> approvalCriteria = new ArrayList<ServiceOfferingApprovalCriterion>(
      sOApprovalCriterion);
    boolean isActiveApprovalCriterion = false;
    for (ServiceOfferingApprovalCriterion serviceOfferingApprovalCriterion : approvalCriteria) {
      if (serviceOfferingApprovalCriterion.getLifecycleState().equals(
        RECORDSTATUSEntry.NORMAL)) {
        isActiveApprovalCriterion = true;
        break;
      }
    }
    // An offering whose service has at least one active approval criterion starts pending
    // approval. With no criteria, or only cancelled ones, it is approved straight away.
    if (isActiveApprovalCriterion) {
      setState(PENDINGAPPROVAL);
    } else {
      setState(APPROVED);
    }

    validateProviderOffering();
    // Text is stored after validation so a rejected offering does not get text IDs written into
    // its details first.
    storeLocalizableText();

    // The state chosen above goes into the same insert, so the new row never exists without a
    // status.
    super.insert();

    Event event = new Event();

    event.eventKey = PROVIDEROFFERING.PROVIDEROFFERING_INSERTED;
    event.primaryEventData = getID();

    try {
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

    insertEventDispatcherFactory.get(ProviderOfferingInsertEvents.class)
      .postInsert(this);
  }

  /**
   * Modifies the data of provider offering. Validates that modification is
   * allowed in the current state, that the end date is within the service and
   * provider end dates, the provider offering details, and that the offering
   * is not within an issued or live contract.
   */
  @Override
  public void modify(Integer versionNo) throws InformationalException {

    modifyEventDispatcherFactory.get(ProviderOffering.ProviderOfferingModifyEvents.class)
      .preModify(this, versionNo);

    providerSecurity.checkProviderSecurity(getProvider());

    ServiceOffering serviceOffering = serviceOfferingDAO.get(getDtls().serviceOfferingID);

    // CANCELED is built with modify disallowed, so cancelled offerings are reported here.
    // Validation still goes on to gather further errors.
    if (!getState().isModifyAllowed()) {
      // error message: Provider service deleted cannot be modified
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_PROVIDER_SERVICE_DELETED_CANNOT_BE_MODIFIED(),
          "b", 0);
    }
    // validate new date range of POs
    getDateRange().validateRange();

    // The end-date check applies only when the service has an end date.
    if (serviceOffering.getDateRange().isEnded()
      && getDateRange().end().after(serviceOffering.getDateRange().end())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_END_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_END_DATE(
            getDateRange().end(), serviceOffering.getDateRange().end()), "b",
          0);
    }

    Date providerEndDate = getProvider().getEndDate();

    // A zero provider end date means the provider is open-ended, and any offering end date is
    // accepted.
    if (!providerEndDate.isZero()
      && getDateRange().end().after(providerEndDate)) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_END_DATE_MUST_BE_ON_OR_BEFORE_PROVIDER_END_DATE(
            getDateRange().end(), providerEndDate), "b", 0);
    }

    // validate provider offering details
    validateProviderOffering();

    // validation to check the offering is not within an issued or live
    // contract period
    if (checkOfferingWithinContract()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_OFFERING_CANNOT_BE_EDITED_INSIDE_CONTRACT(getServiceOffering()
            .getName()), "b", 0);
    }

    storeLocalizableText();
    // The versioned modify runs only after all validations above have been queued, so their errors
    // are reported together with any raised by the modify.
    super.modify(versionNo);

    Event event = new Event();

    event.eventKey = PROVIDEROFFERING.PROVIDEROFFERING_MODIFIED;
    event.primaryEventData = getID();

    try {
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

    modifyEventDispatcherFactory.get(ProviderOffering.ProviderOfferingModifyEvents.class)
      .postModify(this, versionNo);

  }

  @Override
  public Set<ContractVersion> getContracts() {

    getContractsEventsEventDispatcherFactory.get(
      ProviderOfferingGetContractsEvents.class).preGetContracts(this);

    // Each link gives one contract version. Several links to the same version collapse into one
    // entry in the set.
    Set<ContractVersionProviderOffering> contractProviderOfferingLinks = getContractVersionProviderOfferings();

    Set<ContractVersion> contractVersions = new HashSet<ContractVersion>(
      contractProviderOfferingLinks.size());

    for (ContractVersionProviderOffering contractPOGroup : contractProviderOfferingLinks) {
      contractVersions.add(contractPOGroup.getContractVersion());
    }

    getContractsEventsEventDispatcherFactory.get(
      ProviderOfferingGetContractsEvents.class).postGetContracts(this,
      contractVersions);

    // The post hook sees the modifiable set. Callers receive a read-only view of it.
    return Collections.unmodifiableSet(contractVersions);
  }

  protected Set<ContractVersionProviderOffering> getContractVersionProviderOfferings() {

    return contractProviderOfferingLinkDAO.searchBy(this);
  }

  protected void validateProviderOffering() throws InformationalException {

    ServiceOffering serviceOffering = serviceOfferingDAO.get(getDtls().serviceOfferingID);

    // Like approve and cancel, a closed provider throws at once, so no later checks run for it.
    if (getDtls().providerConcernRoleID != 0
      && getProvider().getLifecycleState()
        .equals(ProviderStatusEntry.CLOSED)) {
      // Error Message: Provider is closed therefore details cannot be updated
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDERExceptionCreator.ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS(),
          "b", 67);

      ValidationHelper.failIfErrorsExist();
    }

    if (serviceOffering.getLifecycleState().equals(RECORDSTATUSEntry.CANCELLED)) {
      // error message: Service is cancelled
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_SERVICE_STATUS(serviceOffering
            .getName()), "b", 0);
    }

    // A service that has ended, meaning its end date is not in the future, cannot take new or
    // changed provider offerings.
    if (serviceOffering.getDateRange().isEnded()
      && !serviceOffering.getDateRange().endsInFuture()) {
      // error message: Service end date cannot be in past
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_SERVICE_END_DATE(serviceOffering
            .getName()), "b", 0);
    }

    if (getDateRange().start().before(serviceOffering.getDateRange().start())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_START_DATE_MUST_BE_ON_OR_AFTER_SERVICE_START_DATE(
            getDateRange().start(), serviceOffering.getDateRange().start()),
          "b", 0);
    }

    if (getDateRange().start().before(getProvider().getRegistrationDate())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_START_DATE_MUST_BE_ON_OR_AFTER_PROVIDER_START_DATE(
            getDateRange().start(), getProvider().getRegistrationDate()), "b",
          0);
    }

    if (serviceOffering.getDateRange().isEnded()
      && getDateRange().start().after(serviceOffering.getDateRange().end())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_START_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_END_DATE(
            getDateRange().start(), serviceOffering.getDateRange().end()),

          "b", 0);
    }

    if (!getProvider().getEndDate().isZero()
      && getDateRange().start().after(getProvider().getEndDate())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_START_DATE_MUST_BE_ON_OR_BEFORE_PROVIDER_END_DATE(
            getDateRange().start(), getProvider().getEndDate()), "b", 0);

    }

    // Check the existing provider have provided same services already
    for (ProviderOffering providerOffering : getProvider()
      .getProviderOfferings()) {
      // Duplicates are other non-cancelled offerings of the same provider for the same service
      // whose dates overlap. The offering itself is excluded by ID, so re-validating on modify
      // does not clash with itself.
      if (!providerOffering.getLifecycleState()
        .equals(ProviderOfferingStatusEntry.CANCELED)
        && !(providerOffering.getID().equals(getID()))
        && providerOffering.getServiceOffering().equals(getServiceOffering())
        && providerOffering.getDateRange().overlapsWith(getDateRange())) {
        // provider offering already exists with date range of this provider
        // offering

        DateRange overlappingDateRange = providerOffering.getDateRange();

        String serviceName = providerOffering.getServiceOffering().getName();

        // The message names the end date only when the clashing offering has one.
        if (overlappingDateRange.isEnded()) {

          // error message: Provider service cannot be created, service already
          // exists with the specified start and end dates
          ValidationManagerFactory
            .getManager()
            .addValidationHelperExceptionWithLookup(
              PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_CANNOT_CREATE_SERVICE_ALREADY_EXISTS_WITH_STARTDATE_AND_ENDDATE(
                serviceName, overlappingDateRange.start(),
                overlappingDateRange.end()), "b", 0);
        } else {

          // error message: Provider service cannot be created, service already
          // exists with the specified start dates
          ValidationManagerFactory
            .getManager()
            .addValidationHelperExceptionWithLookup(
              PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_CANNOT_CREATE_SERVICE_ALREADY_EXISTS_WITH_STARTDATE(
                serviceName, overlappingDateRange.start()), "b", 0);
        }
      }
    }
  }

  /*
   * check if offering covered by an issued or live contract
   */
  protected boolean checkOfferingWithinContract() {

    // Any issued or live contract whose period overlaps this offering blocks the edit or cancel.
    // Contracts in other states are ignored.
    for (ContractVersion contractVersion : getContracts()) {
      if (contractVersion.getLifecycleState().equals(
        CONTRACTSTATUSEntry.ISSUED)
        || contractVersion.getLifecycleState().equals(
          CONTRACTSTATUSEntry.LIVE)) {
        if (contractVersion.getDateRange().overlapsWith(getDateRange())) {
          return true;
        }
      }
    }

    return false;
  }

  /*
   * lifecycle state management
   */

  // state map: state name -> state object
  protected final Map<ProviderOfferingStatusEntry, State<ProviderOfferingStatusEntry>> states = new HashMap<ProviderOfferingStatusEntry, State<ProviderOfferingStatusEntry>>();

  /**
   * Transition this provider offering to the given state.
   * 
   * @param newState
   * @param versionNo
   * @throws InformationalException
   */
  protected void transitionTo(State<ProviderOfferingStatusEntry> newState,
    Integer versionNo) throws InformationalException {

    // Get current state before any update.
    State<ProviderOfferingStatusEntry> oldState = getState();

    // Record the new state.
    setState(newState);

    // The new state is recorded before the old state is asked to move. If the move is unsupported,
    // the recorded value is still set in memory and super.modify still writes it, unless a
    // validation error has already been thrown.
    oldState.transitionTo(newState);

    // Update data store from tracked modifications (to include state).
    super.modify(versionNo);
  }

  // states

  protected final State<ProviderOfferingStatusEntry> PENDINGAPPROVAL = new CodetableState<ProviderOfferingStatusEntry>(
    states, ProviderOfferingStatusEntry.PENDINGAPPROVAL, true, false) {
  };

  protected final State<ProviderOfferingStatusEntry> APPROVED = new CodetableState<ProviderOfferingStatusEntry>(
    states, ProviderOfferingStatusEntry.APPROVED, true, false) {

    @Override
    protected void onUnsupportedTransitionFrom(
      State<ProviderOfferingStatusEntry> oldState) {

      // APPROVED allows entry only from PENDINGAPPROVAL, per the transitions below. The other
      // source states get their own messages.
      if (oldState.getValue().equals(ProviderOfferingStatusEntry.APPROVED)) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_RV_ALREADY_APPROVED(),
            "b", 0);
      } else if (oldState.getValue().equals(
        ProviderOfferingStatusEntry.APPROVALDENIED)) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_RV__APPROVE_ONLY_PENDING_APPROVAL(),
            "b", 0);
      } else if (oldState.getValue()
        .equals(ProviderOfferingStatusEntry.CANCELED)) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_PROVIDER_SERVICE_DELETED_CANNOT_BE_MODIFIED(),
            "b", 1);
      } else {
        super.onUnsupportedTransitionFrom(oldState);
      }

    }
  };

  protected final State<ProviderOfferingStatusEntry> APPROVALDENIED = new CodetableState<ProviderOfferingStatusEntry>(
    states, ProviderOfferingStatusEntry.APPROVALDENIED, true, false) {

    @Override
    protected void onUnsupportedTransitionFrom(
      State<ProviderOfferingStatusEntry> oldState) {

      // Denying is allowed only from PENDINGAPPROVAL. A second deny from APPROVALDENIED adds no
      // message here and does not call super.
      if (oldState.getValue().equals(ProviderOfferingStatusEntry.CANCELED)) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_RV_CAN_NOT_BE_DENIED(),
            "b", 0);
      } else if (oldState.getValue()
        .equals(ProviderOfferingStatusEntry.APPROVED)) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_APPROVED_RV_CAN_NOT_BE_DENIED(),
            "b", 0);
      }
    };

  };

  /**
   * Constructed with modify disallowed, which getState().isModifyAllowed() relies on in modify.
   */
  protected final State<ProviderOfferingStatusEntry> CANCELED = new CodetableState<ProviderOfferingStatusEntry>(
    states, ProviderOfferingStatusEntry.CANCELED, false, false) {

    @Override
    protected void onUnsupportedTransitionFrom(
      State<ProviderOfferingStatusEntry> oldState) {

      // Cancelling twice gets its own message. All other unsupported sources use the default
      // handling.
      if (oldState.getValue().equals(ProviderOfferingStatusEntry.CANCELED)) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_PROVIDER_SERVICE_CANNOT_DELETE_AGAIN(),
            "b", 0);
      } else {
        super.onUnsupportedTransitionFrom(oldState);
      }

    }
  };

  @Override
  public InformationalMessageList checkApprovalCriteria(
    KeyVersionDetails keyVersionDetails) throws AppException,
      InformationalException {

    checkApprovalCriteriaEventDispatcherFactory.get(
      ProviderOfferingCheckApprovalCriteriaEvents.class)
      .preCheckApprovalCriteria(this, keyVersionDetails);

    InformationalMessageList informationalMessageList = providerOfferingApprovalCriteria
      .checkApprovalCriteria(keyVersionDetails);

    checkApprovalCriteriaEventDispatcherFactory
      .get(ProviderOfferingCheckApprovalCriteriaEvents.class)
      .postCheckApprovalCriteria(this, keyVersionDetails,
        informationalMessageList);

    return informationalMessageList;
  }

  /**
   * Returns true if provider offering is approved else false.
   */
  @Override
  public boolean isProviderOfferingApproved() {
    return this.getLifecycleState().equals(
      ProviderOfferingStatusEntry.APPROVED);
  }

  /**
   * Returns true if provider offering has already been ended else false.
   */
  @Override
  public boolean isProviderOfferingEnded() {
    // Compares the end date with the current date, so the result changes over time without any
    // data change.
    return getDateRange().endsBefore(Date.getCurrentDate());
  }

  // transitions

  protected final Transition<ProviderOfferingStatusEntry> PENDINGAPPROVAL2CANCELLED = new Transition<ProviderOfferingStatusEntry>(
    PENDINGAPPROVAL, CANCELED) {
  };

  /**
   * Together these transitions allow: pending to approved, pending to denied, and any of those
   * three states to cancelled.
   */
  protected final Transition<ProviderOfferingStatusEntry> APPROVED2CANCELLED = new Transition<ProviderOfferingStatusEntry>(
    APPROVED, CANCELED) {
  };

  protected final Transition<ProviderOfferingStatusEntry> APPROVALDENIED2CANCELLED = new Transition<ProviderOfferingStatusEntry>(
    APPROVALDENIED, CANCELED) {
  };

  protected final Transition<ProviderOfferingStatusEntry> PENDINGAPPROVAL2APPROVED = new Transition<ProviderOfferingStatusEntry>(
    PENDINGAPPROVAL, APPROVED) {
  };

  protected final Transition<ProviderOfferingStatusEntry> PENDINGAPPROVAL2APPROVALDENIED = new Transition<ProviderOfferingStatusEntry>(
    PENDINGAPPROVAL, APPROVALDENIED) {
  };
  
  public long getResourceID() {
    // Returns this offering's own key, so waiting-list code keyed by resource ID and type resolves
    // back to this record.
    return this.getDtls().providerOfferingID;
  }

  public WAITLISTTYPEEntry getResourceType() {
    return WAITLISTTYPEEntry.PROVIDEROFFERING;
  }

  /**
   * Gets the Client fee information.
   */
  @Override
  public LocalizableText getClientFeeInfo() {

    // The text is loaded lazily on first access and cached. Later edits to the text are saved by
    // storeLocalizableText.
    if (null == clientFeeInfoLocalizableText) {
      clientFeeInfoLocalizableText = localizableTextHandlerDAO.get(getDtls().clientFeeInfTextID);
    }
    return clientFeeInfoLocalizableText;
  } 

  /**
   * Gets the documents required information.
   */
  @Override
  public LocalizableText getDocumentsRequiredInfo() {

    if (null == documentsRequiredInfoLocalizableText) {
      documentsRequiredInfoLocalizableText = localizableTextHandlerDAO.get(getDtls().docsReqdInfTextID);
    }
    return documentsRequiredInfoLocalizableText;
  }

  /**
   * Gets the eligibility information.
   */
  @Override
  public LocalizableText getEligibilityInfo() {

    if (null == eligibilityInfoLocalizableText) {
      eligibilityInfoLocalizableText = localizableTextHandlerDAO.get(getDtls().eligibilityInfoTextID);
    }
    return eligibilityInfoLocalizableText;
  }

  /**
   * Gets the Client fee information text identifier.
   */
  @Override
  public long getClientFeeInfoTextID() {
    return getDtls().clientFeeInfTextID;
  }

  /**
   * Gets the documents required information text identifier.
   */
  @Override
  public long getDocumentsRequiredInfoTextID() {
    return getDtls().docsReqdInfTextID;
  }

  /**
   * Gets the eligibility information text identifier.
   */
  @Override
  public long getEligibilityInfoTextID() {
    return getDtls().eligibilityInfoTextID;
  }

  /**
   * Gets the intake procedure information.
   */
  @Override
  public LocalizableText getIntakeProcedureInfo() {

    if (null == intakeProcedureInfoLocalizableText) {
      intakeProcedureInfoLocalizableText = localizableTextHandlerDAO.get(getDtls().intkProcInfoTextID);
    }
    return intakeProcedureInfoLocalizableText;
  }
  
  /**
   * Gets the intake procedure information text identifier.
   */
  @Override
  public long getIntakeProcedureInfoTextID() {
    return getDtls().intkProcInfoTextID;
  }

  /**
   * Sets the Client fee information text identifier.
   */
  @Override
  public void setClientFeeInfoTextID(long value) {
    getDtls().clientFeeInfTextID = value;
  }

  /**
   * Sets the documents required information text identifier.
   */
  @Override
  public void setDocumentsRequiredInfoTextID(long value) {
    getDtls().docsReqdInfTextID = value;
  }

  /**
   * Sets the eligibility information Text Identifier.
   */
  @Override
  public void setEligibilityInfoTextID(long value) {
    getDtls().eligibilityInfoTextID = value;
  }

  /**
   * Sets the intake procedure information text identifier.
   */
  @Override
  public void setIntakeProcedureInfoTextID(long value) {
    getDtls().intkProcInfoTextID = value;
  }
  
  /**
   * Stores any localizable text in the database
   * @throws InformationalException
   */
  protected void storeLocalizableText()
  throws InformationalException {
    
    // Each text is stored only if it was created in setNewInstanceDefaults or loaded by its
    // getter. Untouched text keeps its existing ID in the details.
    if (intakeProcedureInfoLocalizableText != null) {
      // store() returns the text ID, which must be written back before super.insert or
      // super.modify so the row points at the stored text.
      getDtls().intkProcInfoTextID = intakeProcedureInfoLocalizableText.store();
    }
    
    if (clientFeeInfoLocalizableText != null) {
      getDtls().clientFeeInfTextID = clientFeeInfoLocalizableText.store();
    }
    
    if (eligibilityInfoLocalizableText != null) {
      getDtls().eligibilityInfoTextID = eligibilityInfoLocalizableText.store();
    }
    
    if (documentsRequiredInfoLocalizableText != null) {
      getDtls().docsReqdInfTextID = documentsRequiredInfoLocalizableText.store();
    }
    
  }
}

package norvora.place.impl;

import com.google.inject.Inject;

import norvora.codetable.SYSTEMTICKET;
import norvora.codetable.TASKPRIORITY;
import norvora.codetable.TICKETTYPE;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.NotificationFactory;
import norvora.core.impl.TimeZoneUtility;
import norvora.core.intf.CaseHeader;
import norvora.core.intf.Notification;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.impl.CaseParticipantRoleAdapter;
import norvora.core.sl.entity.intf.CaseParticipantRole;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtlsList;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.entity.struct.ListCaseParticipantRoleByParticipantKey;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.InstructionLineItemDtlsList;
import norvora.core.struct.NotificationDetails;
import norvora.cpm.sl.entity.struct.PlaceByDateRange;
import norvora.cpm.sl.entity.struct.PlacementDtls;
import norvora.cpm.sl.entity.struct.PlacementKey;
import norvora.events.PLACEMENT;
import norvora.financial.impl.PaymentProcessing;
import norvora.financial.impl.ProviderPlacementEvidence;
import norvora.financial.impl.ProviderPlacementEvidenceDAO;
import norvora.financial.impl.ServiceAuthorizationLineItemDerivedStatusEntry;
import norvora.message.impl.CPMCOMMONMESSAGESExceptionCreator;
import norvora.message.impl.PLACEMENTExceptionCreator;
import norvora.participant.person.impl.Person;
import norvora.participant.person.impl.PersonDAO;
import norvora.provider.impl.ProviderSecurity;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.reservation.impl.Reservation;
import norvora.reservation.impl.ReservationDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.resources.ProgramLocale;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.util.type.Money;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Core Placement entity impl layer
 */
public class PlacementImpl extends SingleTableLogicallyDeleteableEntityImpl<PlacementDtls>
implements  Placement {

  @Inject
  protected EventDispatcherFactory<PlacementCancelEvents> cancelEventDispatcherFactory;


  @Inject
  protected EventDispatcherFactory<PlacementTransferClientEvents> 
    transferClientEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PlacementTransferClientToReservationEvents> 
      transferClientToReservationEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PlacementInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PlacementModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PlacementGetOverlappingPlacementForClientEvents>
    getOverlappingPlacementForClientEventDispatcherFactory;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected PlaceDAO placeDAO;

  @Inject
  protected ProviderPlacementEvidenceDAO providerPlacementEvidenceDAO;
  
  @Inject
  protected PersonDAO personDAO;
  
  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;
  
  @Inject
  protected ProcessPlacement processPlacement;
  
  @Inject
  protected PlacementPaymentStrategy placementPaymentStrategy;
  
  @Inject
  protected PlacementDAO placementDAO;
  
  @Inject
  protected ProviderSecurity providerSecurity;
  
  @Inject
  protected ReservationDAO reservationDAO;
  
  @Inject
  protected PaymentProcessing paymentProcessing;

  

  /**
   * Constructor
   */
  protected PlacementImpl() {

    // Fields are injected here because entities are created by the DAO without Guice constructing
    // them.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Gets the Comments field.
   *
   * @return The Comments field.
   *
   */
  @Override
  public String getComments() {
    return getDtls().comments;
  }

  /**
   * Sets the Comments field.
   *
   * @param value
   *          When setting comments, be aware that the maximum length is 300
   */
  @Override
  public void setComments(final String value) {
    // value must not be null. A length over 300 adds a validation error, but the value is still
    // stored.
    if (value.length() > 300) {
      ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            CPMCOMMONMESSAGESExceptionCreator.
            ERR_CPMCOMMONMSG_FV_COMMENTS_ABOVE_MAXIMUM_LENGTH(300), "b", 1);
    }
    getDtls().comments = value;
  }

  /**
   * Zero mandatory field validations.
   */
  public void mandatoryFieldValidation() {
  }

  /**
   * Zero cross-field validations.
   */
  public void crossFieldValidation() {
  }

  /**
   * Validates that the assigned provider offering is for a placement service.
   */
  public void crossEntityValidation() {
    // Cross entity validate that the service is placement
    // service through the assigned provider offering.
    if (!getProviderOffering().getServiceOffering().
        getUnitOfMeasure().equals(UnitOfMeasureEntry.PLACE)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEMENTExceptionCreator.ERR_PLACEMENT_XRV_NON_PLACEMENT_SERVICE(
            getProviderOffering().getServiceOffering().getName()), "b", 0);
    }
  }

  /**
   * Gets the associated Provider Offering
   *
   * @return the associated Provider Offering
   *
   */
  @Override
  public ProviderOffering getProviderOffering() {

    final long id = getDtls().providerOfferingID;

    // A zero ID means no provider offering is set, and null is returned.
    return id == 0 ? null : (ProviderOffering)
        providerOfferingDAO.get(Long.valueOf(id));
  }

  /**
   * Sets the Provider Offering with the given entity
   *
   * @param value
   *          The Provider Offering. Cannot be null.
   */
  @Override
  public void setProviderOffering(final ProviderOffering value) {
    // value must not be null. Its ID is unboxed into the long field.
    getDtls().providerOfferingID = (Long) value.getID();
  }

  /**
   * Gets the Place
   *
   * @return the associated Place
   *
   */
  @Override
  public Place getPlace() {
    final long id = getDtls().placeID;

    // A zero ID means no place is set, and null is returned.
    return id == 0 ? null : (Place) placeDAO.get(Long.valueOf(id));
  }

  /**
   * Sets the Place associated with the given entity
   *
   * @param value
   *          The place. Cannot be null.
   */
  @Override
  public void setPlace(final Place value) {
    getDtls().placeID = (Long) value.getID();
  }

  @Override
  public void setNewInstanceDefaults() {
    // empty nothing here
  }

  /**
   * Gets the case participant role identifier of the client.
   *
   * @return the associated CaseParticipantRoleID
   */
  @Override
  public long getCaseParticipantRoleID() {
    return getDtls().caseParticipantRoleID;
  }

  /**
   * Sets the case participant role identifier of the client.
   *
   * @param value
   *          The case participant role identifier
   */
  @Override
  public void setCaseParticipantRoleID(final long value) {
    getDtls().caseParticipantRoleID = value;
  }

  /**
   * Gets the period of the placement.
   *
   * @return Placement period
   */
  @Override
  public DateTimeRange getDateTimeRange() {
    return new DateTimeRange(getDtls().startDate, getDtls().endDate);
  }

  /**
   * Sets the period of the Placement.
   *
   * @param value
   *          The date range.
   */
  @Override
  public void setDateTimeRange(final DateTimeRange value) {
    // A start date in the future adds a validation error. The range is still stored.
    if (value.startsInFuture()) {
      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        PLACEMENTExceptionCreator.
        ERR_PLACEMENT_XRV_PLACEMENT_FROM_DATE_MUST_BE_ON_OR_BEFORE_TODAY(
            value.start()), "b", 1);
    }
    getDtls().startDate = value.start();
    getDtls().endDate = value.end();
  }

  /**
   * Gets the associated Person.
   *
   * @return The Person
   *
   */
  @Override
  public Person getClient() {
    final CaseParticipantRoleAdapter caseParticipantRoleAdapter
      = new CaseParticipantRoleAdapter();
    // The role is read with the flag set to false. The participant ID from it is the person's key.
    final long participantRoleID
      = caseParticipantRoleAdapter.read(getDtls().caseParticipantRoleID, false)
          .participantRoleID;
    return (Person) personDAO.get(participantRoleID);
  }

  /**
   * Gets the associated provider placement evidence
   *
   * @return Provider placement evidence set
   *
   */
  @Override
  public Set<ProviderPlacementEvidence> getProviderPlacementEvidences() {
    return providerPlacementEvidenceDAO.searchBy(this);
  }

  /**
   * Gets the latest Provider Placement Evidence
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   *
   * @return the latest Provider Placement Evidence
   *
   */
  @Override
  public ProviderPlacementEvidence getLatestEvidence()
    throws AppException, InformationalException {

    ProviderPlacementEvidence latestEvidence = null;

    // Starting from the zero date means any active evidence with a later end is taken. Equal end
    // dates keep the one found first, and null is returned if none is active.
    Date evidenceEndDate = Date.kZeroDate;
    for (final ProviderPlacementEvidence providerPlacementEvidence
      : getProviderPlacementEvidences()) {
      // Get the latest evidence that is not cancelled
      if (evidenceEndDate.before(providerPlacementEvidence.getDateRange()
        .end()) && providerPlacementEvidence.isActive()) {
        latestEvidence = providerPlacementEvidence;
        evidenceEndDate = providerPlacementEvidence.getDateRange().end();
      }
    }

    return latestEvidence;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Money getUnitAmount() {
    return getDtls().unitAmount;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUnitAmount(final Money unitAmount) {
    getDtls().unitAmount = unitAmount;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean getUnitAmountFixedIndicator() {
    return getDtls().unitAmountFixedInd;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUnitAmountFixedIndicator(final boolean unitAmountFixedIndicator) {
    getDtls().unitAmountFixedInd = unitAmountFixedIndicator;
  }

  /**
   * Gets the total cost of the Placement.
   *
   * @return the total cost of the Placement
   */
  @Override
  public Money getTotalCost() {
    return getDtls().totalCost;
  }

  /**
   * Sets the total cost of the Placement
   *
   * @param totalCost
   *          the total cost of the Placement
   */
  @Override
  public void setTotalCost(final Money totalCost) {
    getDtls().totalCost = totalCost;
  }

  /**
   * Gets the case ID.
   *
   * @return caseID
   */
  @Override
  public long getCaseID() {
    return getDtls().caseID;
  }

  /**
   * Sets the case ID.
   *
   * @param caseID
   *          the case ID
   */
  @Override
  public void setCaseID(final long caseID) {
    getDtls().caseID = caseID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RECORDSTATUSEntry getLifecycleState() {
    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  /**
   * Sets the record status of the placement.
   *
   * @param statusEntry
   *          the record status
   */
  protected void setLifecycleState(final RECORDSTATUSEntry statusEntry) {
    getDtls().recordStatus = statusEntry.getCode();

  }

  @Override
  public void insert() throws InformationalException {
    // preInsert runs before the status is set, so listeners see an entity with no NORMAL status
    // yet.
    insertEventDispatcherFactory.get(PlacementInsertEvents.class)
    .preInsert(this);
    // Every inserted placement starts as NORMAL. getOverlappingPlacementForClient relies on that
    // status.
    setLifecycleState(RECORDSTATUSEntry.NORMAL);
    super.insert();
    final Event event = new Event();

    event.eventKey = PLACEMENT.PLACEMENT_INSERTED;
    event.primaryEventData = getID();

    // A failure to raise the event becomes a validation error instead of aborting the insert
    // directly.
    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
    }
    insertEventDispatcherFactory.get(PlacementInsertEvents.class)
    .postInsert(this);
  }

  @Override
  public void modify(final Integer versionNo) throws InformationalException {
    modifyEventDispatcherFactory.get(PlacementModifyEvents.class)
      .preModify(this, versionNo);
    super.modify(versionNo);

    final Event event = new Event();

    event.eventKey = PLACEMENT.PLACEMENT_MODIFIED;
    event.primaryEventData = getID();

    // A failure to raise the event is recorded as a validation error, in the same way as in
    // insert.
    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
    }
    modifyEventDispatcherFactory.get(PlacementModifyEvents.class)
      .postModify(this, versionNo);
  }

  /**
   * Transitions the placement object into the cancelled state. This method
   * calls ProcessPlacement.onCancellation when the reAssessPayment parameter
   * is true and the placement is not paid against invoice.
   *
   * @param versionNo
   *          The version number of the object.
   * @param reAssessPayment
   *          It has two possible values: true and false
   * @throws InformationalException
   *           Validation error - If Placement object is already in past then
   *           throw error
   * @throws AppException
   *           Generic Exception Signature
   */
  @Override
  public void cancel(final int versionNo, final boolean reAssessPayment)
    throws InformationalException, AppException {
    cancelEventDispatcherFactory.get(PlacementCancelEvents.class)
        .preCancel(this, versionNo, reAssessPayment);

    ServiceAuthorizationLineItem serviceAuthorizationLineItem = null;
    // If date range is in past hence cancellation is not allowed
    if (!getDateTimeRange().end().equals(DateTime.kZeroDateTime)
        && getDateTimeRange().end().before(DateTime.getCurrentDateTime())) {
      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        PLACEMENTExceptionCreator
        .ERR_PLACEMENT_XRV_CANNOT_BE_DELETED_AS_IT_IS_IN_PAST(), "b", 0);
    }
    final boolean isPaidAgainstInvoice = placementPaymentStrategy
        .isPaidAgainstInvoice(this);
    // If PAF/IG paid retro
    if (!isPaidAgainstInvoice) {
      // WHEN THE USER CANCELS THE PLACEMENT WHICH CAN BE BACKDATED
      if (reAssessPayment) {
        processPlacement.onCancellation(this);
      } else {
        final InstructionLineItemDtlsList iliDtls = paymentProcessing
        .getILIforPlacement(this);
        // For a retro-paid placement without reassessment, cancellation stops here once any
        // instruction line item exists. The record status, the emergency place and the
        // notification are then left unchanged, and postCancel is not raised.
        if (iliDtls.dtls.size() != 0) {
          // IF PAYMENT HAS BEEN MADE TILL CURRENT DATE THEN NO CHANGES WILL BE
          // UPDATED
          // PAYMENT OBJECT ARE NOT CANCELLED. SO RETURNING FROM CLASS.
          return;
        }
      }
    }
    // If PAF/IG paid against Invoice
    else {
      final List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList =
        getPlacementServiceAuthorizationLineItems();
      if (!serviceAuthorizationLineItemList.isEmpty()) {
        // Only the first line item from the set is checked or cancelled. The set has no defined
        // order, so with several matches the choice between them is arbitrary.
        serviceAuthorizationLineItem = serviceAuthorizationLineItemList.get(0);
        // Cancellation is refused while the line item is COMPLETE or INPROGRESS. Any other derived
        // status cancels the line item along with the placement.
        if (serviceAuthorizationLineItem.getDerivedStatus().equals(
            ServiceAuthorizationLineItemDerivedStatusEntry.COMPLETE.getCode())
            || serviceAuthorizationLineItem.getDerivedStatus()
            .equals(ServiceAuthorizationLineItemDerivedStatusEntry
                .INPROGRESS.getCode())) {
          ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PLACEMENTExceptionCreator.
              ERR_PLACEMENT_XRV_CANNOT_BE_DELETED_AS_SALI_IS_IN_COMPLETE_OR_INPROGESS_STATE(
                ServiceAuthorizationLineItemDerivedStatusEntry
                .get(serviceAuthorizationLineItem.getDerivedStatus())
                .getCodeTableItemIdentifier()), "b", 0);
        } else {
          // PERFORM CANCELLATION BY CALLING ONCANCELLATION METHOD OF OBJECT
          serviceAuthorizationLineItem.cancelServiceAuthorizationLineItem();        
        }
      }
    }
    super.cancel(versionNo);
    
    // Reset the end date if place is emergency type
    final Place place = getPlace();
    // An emergency place exists only as a placeholder. Its end is set to now so it stops offering
    // capacity once its placement is cancelled.
    if(place.getType().equals(PlaceTypeEntry.EMERGENCY)){
      // Reset the end date since an emergency place so should be a placeholder
      place.setDateTimeRange(
          place.getDateTimeRange().newEndDate(DateTime.getCurrentDateTime()));
      place.modify(place.getVersionNo());
    }

    final String serverLocale = ProgramLocale.getDefaultServerLocale();
    final CatEntry msg =
      norvora.message.PLACEMENT.PLACEMENT_DELETION_NOTIFICATION_MESSAGE;
    // The subject uses the server default locale because the notification is sent from the server,
    // not from a user session.
    final String sub =
      norvora.message.PLACEMENT.PLACEMENT_DELETION_NOTIFICATION_SUBJECT
        .getMessageText(serverLocale);
    final AppException reason = new AppException(msg);
    notifyOwner(reason, sub);

    cancelEventDispatcherFactory.get(PlacementCancelEvents.class)
    .postCancel(this, versionNo, reAssessPayment);

  }

  /**
   * Creates a notification for the participant of the case the placement
   * belongs to.
   *
   * @param reasonMsg
   *          reason msg that would comprise details of the business rule for
   *          generating a ticket
   * @param subject
   *          ticket subject
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  protected void notifyOwner(final AppException reasonMsg, final String subject)
    throws AppException, InformationalException {
    final Notification notificationObj = NotificationFactory.newInstance();
    final NotificationDetails notificationDtls = new NotificationDetails();
    final CaseParticipantRoleKey caseParticipantRoleKey =
      new CaseParticipantRoleKey();
    caseParticipantRoleKey.caseParticipantRoleID =
      getCaseParticipantRoleID();

    // get the case ID
    final CaseParticipantRole caseParticipantRole =
      CaseParticipantRoleFactory.newInstance();
    // The case ID comes from the participant role record, and the case's concern role then becomes
    // the notification recipient.
    final CaseParticipantRoleDtls caseParticipantRoleDtls =
      caseParticipantRole.read(
        caseParticipantRoleKey);

    // get the concern ID
    final CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = caseParticipantRoleDtls.caseID;
    final CaseHeaderDtls caseHeaderDtls = caseHeaderObj.read(caseHeaderKey);

    // setup the details for notification
    notificationDtls.concernRoleID = caseHeaderDtls.concernRoleID;
    notificationDtls.caseID = caseParticipantRoleDtls.caseID;
    notificationDtls.subject = subject;
    notificationDtls.reasonText = reasonMsg.getMessage();
    notificationDtls.currPriority = TASKPRIORITY.NORMAL;
    notificationDtls.ticketType = TICKETTYPE.USERNOTIFICATION;
    notificationDtls.ticketGenInd = SYSTEMTICKET.GENTICKETMODIFIEDTICKET;

    notificationObj.createNotification(notificationDtls);
  }
  
  /**
   * Calculates a default end date for a placement without an end date, based
   * on the age of the client.
   *
   * @param participantConcernRoleID
   *          case participant role identifier of the client
   * @param placementStartDate
   *          start date of the placement
   * @return the calculated end date in the server time zone
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  protected DateTime calculateEndDate(final long participantConcernRoleID,
      final Date placementStartDate)
    throws AppException, InformationalException {
    
    Date endDate = Date.kZeroDate;
    final CaseParticipantRoleKey caseParticipantRoleKey =
      new CaseParticipantRoleKey();
    caseParticipantRoleKey.caseParticipantRoleID =
      participantConcernRoleID;
    final CaseParticipantRole caseParticipantRole =
      CaseParticipantRoleFactory.newInstance();
    CaseParticipantRoleDtls caseParticipantRoleDtls = null;
    try {
      caseParticipantRoleDtls =
        caseParticipantRole.read(caseParticipantRoleKey);
    } catch (final RecordNotFoundException e) {

      throw PLACEMENTExceptionCreator.
        ERR_PLACEMENT_FV_CLIENT_REFERENCE_NUMBER_IS_INVALID();
    }

    final Person person = (Person) personDAO.get(caseParticipantRoleDtls
        .participantRoleID);
    final Date dob = person.getDateOfBirth();
    // Date range consisting start date as date of birth and end as current
    // date by invoking length method client age is calculated
    final DateRange ageDateRange = new DateRange(dob, Date.getCurrentDate());
    // Number of days in Current date and provided date of birth
    final int clientAge = ageDateRange.length() / 365;

    // based on client age end date value is calculated
    // If age is 18 or more - placement start date + 365 days
    if (clientAge >= 18) {
      // An adult gets an open placement that ends one year after its start. For example, a start
      // on the 1st of March gets an end on the 1st of March of the following year, or the 29th of
      // February if the year contains a leap day.
      endDate = placementStartDate.addDays(365);
    }
    // Otherwise - client date of birth + 6571 days + 4 days
    else {
      // A minor's end date is date of birth plus 6571 days, then 4 more days: 6575 days in total.
      endDate = dob.addDays(6571);
      endDate = endDate.addDays(4);
    }
    // The computed date is converted as a server-time-zone date time. getUserTimezoneDate later
    // converts it back to the user's zone.
    return TimeZoneUtility.getTimeZoneAdjustedDateTime(endDate.getDateTime(),
      TransactionInfo.getServerTimeZone());
  }

  /**
   * Retrieve a List of Service Authorization Line Item which meet the search
   * criteria.
   *
   * @throws AppException
   *           Generic exception signature
   * @throws InformationalException
   *           Generic information signature
   */
  protected List<ServiceAuthorizationLineItem> getPlacementServiceAuthorizationLineItems()
    throws AppException, InformationalException {

    final CaseParticipantRoleKey caseParticipantRoleKey =
      new CaseParticipantRoleKey();
    caseParticipantRoleKey.caseParticipantRoleID = getCaseParticipantRoleID();
    CaseParticipantRoleDtls caseParticipantRoleDtls =
      new CaseParticipantRoleDtls();

    // Get the caseID from the caseParticipantID
    final CaseParticipantRole caseParticipantRole =
      CaseParticipantRoleFactory.newInstance();
    caseParticipantRoleDtls = caseParticipantRole.read(caseParticipantRoleKey);

    final ProviderOffering providerOffering =
      (ProviderOffering) providerOfferingDAO.get(
          getProviderOffering().getID());

    DateTime endDateTime = null;
    // Uncertain placement
    if (getDateTimeRange().end().isZero()) {
      endDateTime = calculateEndDate(
          caseParticipantRoleDtls.caseParticipantRoleID,
          getUserTimezoneDate(getDateTimeRange().start()));
    } else {
      // Certain placement
      endDateTime = getDateTimeRange().end();
    }

    // Search for Active Service Authorization that covers the default end date
    final Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems =
      serviceAuthorizationLineItemDAO.searchByServiceProvisionAndCaseParticipantDetails(
        providerOffering.getServiceOffering(),
        new DateRange(getUserTimezoneDate(getDateTimeRange().start()),
            getUserTimezoneDate(endDateTime)),
        caseParticipantRoleDtls.caseID, caseParticipantRoleDtls.participantRoleID);

    final List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList =
      new ArrayList<ServiceAuthorizationLineItem>(serviceAuthorizationLineItems);

    return serviceAuthorizationLineItemList;
  }

  /**
   * Finds an active placement of the client that overlaps the given period
   *
   * @param caseParticipantRoleID
   *          : case participant role identifier
   * @param dateRange
   *          : DateRange of the placement
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   * @return the overlapping placement, or null if there is none
   */
  @Override
  public Placement getOverlappingPlacementForClient(
    final long caseParticipantRoleID, final DateTimeRange dateRange)
    throws AppException, InformationalException {
    getOverlappingPlacementForClientEventDispatcherFactory.get(PlacementGetOverlappingPlacementForClientEvents.class)
      .preGetOverlappingPlacementForClient(this, caseParticipantRoleID, dateRange);

    final CaseParticipantRole caseParticipantRole =
      CaseParticipantRoleFactory.newInstance();
    final CaseParticipantRoleKey caseParticipantRoleKey =
      new CaseParticipantRoleKey();
    caseParticipantRoleKey.caseParticipantRoleID = caseParticipantRoleID;
    CaseParticipantRoleDtls caseParticipantRoleDtls = null;
    try {
      caseParticipantRoleDtls =
        caseParticipantRole.read(caseParticipantRoleKey);
    } catch (final RecordNotFoundException e) {

      // case partcipant id for person is invalid.
      throw PLACEMENTExceptionCreator.
      ERR_PLACEMENT_FV_CLIENT_REFERENCE_NUMBER_IS_INVALID();
    }
    final ListCaseParticipantRoleByParticipantKey caseParticipantRoleByParticipantKey =
      new ListCaseParticipantRoleByParticipantKey();
    caseParticipantRoleByParticipantKey.participantRoleID =
      caseParticipantRoleDtls.participantRoleID;

    final CaseParticipantRoleDtlsList caseParticipantList =
      caseParticipantRole.listCaseParticipantRoleByParticipantID(
        caseParticipantRoleByParticipantKey);
    Placement clientPlacement = null;
    // Placements are searched across every case participant role of the same participant, so
    // overlaps on the client's other cases are also found.
    for (final CaseParticipantRoleDtls caseParticipant :
      caseParticipantList.dtls.items()) {
      final Set<Placement> existingPlacements =
        placementDAO.searchPlacementsByCaseParticipantRole(
          caseParticipant.caseParticipantRoleID);
      for (final Placement existingPlacement : existingPlacements) {
        // Only NORMAL placements count. With several overlaps the last one found is returned, and
        // null is returned when there are none.
        if (existingPlacement.getLifecycleState().equals(
          RECORDSTATUSEntry.NORMAL)
            && existingPlacement.getDateTimeRange().overlapsWith(dateRange)) {
          clientPlacement = existingPlacement;
        }
      }
    }
    getOverlappingPlacementForClientEventDispatcherFactory.get(PlacementGetOverlappingPlacementForClientEvents.class)
      .postGetOverlappingPlacementForClient(this, caseParticipantRoleID, dateRange, clientPlacement);

    return clientPlacement;
  }

  /**
   * Transferring the placement client to another place
   *
   * @param transferFromDate
   *          : From date of the transfer
   * @param place
   *          : Place to which client should be transferred
   * @param placementVersionNo
   *          : Placement version number
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   * @return the identifier of the new placement
   */
  @Override
  public long transferClient(final DateTime transferFromDate, final Place place,
    final int placementVersionNo) throws AppException, InformationalException {
    transferClientEventDispatcherFactory.get(PlacementTransferClientEvents.class).
      preTransferClient(this, transferFromDate, place, placementVersionNo);
    final Placement newPlacement = (Placement) placementDAO.newInstance();

    DateTime fromDate = transferFromDate;

    // A zero transfer date means the transfer starts now. The adjusted fromDate, not the argument,
    // is used from here on and passed to postTransferClient.
    if (fromDate.isZero()) {
      fromDate = DateTime.getCurrentDateTime();
    }

    final DateRange dateRange =
      new DateRange(getUserTimezoneDate(fromDate),
        getUserTimezoneDate(getDateTimeRange().end()));

    final DateTimeRange placementPeriod =
      new DateTimeRange(fromDate, getDateTimeRange().end());

    validateTransferClient(fromDate, place, dateRange);

    // Availability is checked against the original argument, the place passed in, for the new
    // period.
    final boolean available = isPlaceAvailableInDateRange((Long) place.getID(),
        dateRange, placementPeriod);

    if (!available) {

      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        PLACEMENTExceptionCreator.ERR_PLACEMENT_XRV_PLACE_NOT_AVAILABLE_PLACEMENT_CANOT_BE_DONE(),
        "b", 2);
    }

    final DateTimeRange newDateTimeRange =
      new DateTimeRange(fromDate, getDateTimeRange().end());

    // transfer cost and end date of the existing placement to new placement

    newPlacement.setDateTimeRange(newDateTimeRange);
    newPlacement.setCaseParticipantRoleID(getCaseParticipantRoleID());
    newPlacement.setProviderOffering(getProviderOffering());
    newPlacement.setTotalCost(getTotalCost());
    newPlacement.setUnitAmount(getUnitAmount());
    newPlacement.setUnitAmountFixedIndicator(getUnitAmountFixedIndicator());
    newPlacement.setComments(getComments());
    newPlacement.setPlace(place);
    providerSecurity.checkProviderSecurity(place.getCompartment().getProvider());
    // The new placement is inserted before the old one is shortened. Its validations and the place
    // availability check therefore see the old placement still running up to its original end.
    newPlacement.insert();

    // The old placement now ends one minute before the transfer start, so the old and new periods
    // do not overlap. For example, a transfer from 09:00 makes the old placement end at 08:59.
    final DateTimeRange oldDateTimeRange =
      new DateTimeRange(getDateTimeRange().start(), fromDate.addTime(0, -1, 0));
    setDateTimeRange(oldDateTimeRange);
    modify(placementVersionNo);

    final PlacementKey placementKey = new PlacementKey();
    placementKey.placementID = (Long) newPlacement.getID();

    final boolean isPaidAgainstInvoice = placementPaymentStrategy
        .isPaidAgainstInvoice(this);
    // Payment reprocessing runs only for placements that are not paid against invoice: the old
    // placement is modified first, then the new one is created.
    if (!isPaidAgainstInvoice) {
      processPlacement.onModification(this);
      final InformationalManager informationalManager
        = TransactionInfo.getInformationalManager();

      if (informationalManager.operationHasInformationals()) {
        final String[] informationMessages
          = informationalManager.obtainInformationalAsString();
        // Only a short list of informationals, two or fewer, is discarded after onModification, so
        // that onCreation starts with a fresh manager. Longer lists are kept and reach the caller.
        if (null != informationMessages && informationMessages.length <= 2) {
          // reset the informational manager to clear the exceptions
          TransactionInfo.setInformationalManager();
        }
      }

      processPlacement.onCreation(newPlacement);
    }
    transferClientEventDispatcherFactory.get(PlacementTransferClientEvents.class).
    postTransferClient(this, fromDate, place, placementVersionNo, (Long) newPlacement.getID());


    return (Long) newPlacement.getID();
  }

  /**
   * Transfering the client to reservation
   *
   * @param transferFromDate
   *          : From date of the transfer
   * @param place
   *          : Place to which client should be transferred
   * @param placementVersionNo
   *          : Placement version number
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   * @return the identifier of the new reservation
   */
  @Override
  public long transferClientToReservation(final DateTime transferFromDate,
    final Place place, final int placementVersionNo)
    throws AppException, InformationalException {
    transferClientToReservationEventDispatcherFactory.get(PlacementTransferClientToReservationEvents.class).
    preTransferClientToReservation(this, transferFromDate, place, placementVersionNo);

    final DateRange dateRange =
      new DateRange(getUserTimezoneDate(transferFromDate),
        getUserTimezoneDate(getDateTimeRange().end()));

    final Reservation reservation = (Reservation) reservationDAO.newInstance();

    validateTransferClient(transferFromDate, place, dateRange);

    final DateTimeRange newDateTimeRange =
      new DateTimeRange(transferFromDate, getDateTimeRange().end());

    reservation.setDateTimeRange(newDateTimeRange);
    reservation.setCaseParticipantRoleID(getCaseParticipantRoleID());
    reservation.setProviderOffering(getProviderOffering());
    reservation.setComments(getComments());
    reservation.setUnitAmount(getUnitAmount());
    reservation.setUnitAmountFixedIndicator(getUnitAmountFixedIndicator());
    reservation.setPlace(place);
    providerSecurity.checkProviderSecurity(place.getCompartment().getProvider());
    reservation.insert();

    // The old placement now ends one minute before the reservation starts, so a client is never
    // both placed and reserved at the same instant.
    final DateTimeRange oldDateTimeRange =
      new DateTimeRange(getDateTimeRange().start(),
          transferFromDate.addTime(0, -1, 0));
    setDateTimeRange(oldDateTimeRange);
    modify(placementVersionNo);

    final boolean isPaidAgainstInvoice = placementPaymentStrategy
        .isPaidAgainstInvoice(this);
    if (!isPaidAgainstInvoice) {
      processPlacement.onModification(this);
      final InformationalManager informationalManager
        = TransactionInfo.getInformationalManager();

      if (informationalManager.operationHasInformationals()) {
        final String[] informationMessages
          = informationalManager.obtainInformationalAsString();
        // This is the same threshold as in transferClient. Two or fewer informationals raised by
        // onModification are cleared, and more are left in place.
        if (null != informationMessages && informationMessages.length <= 2) {
          // reset the informational manager to clear the exceptions
          TransactionInfo.setInformationalManager();
        }
      }
    }
    transferClientToReservationEventDispatcherFactory.get(PlacementTransferClientToReservationEvents.class).
    postTransferClientToReservation(this, transferFromDate, place, placementVersionNo, (Long) reservation.getID());

    return (Long) reservation.getID();
  }

  /**
   * Validates the transfer of the client to the given place
   *
   * @param transferFromDate
   *          : From date of the transfer
   * @param place
   *          : Place to which client should be transferred
   * @param dateRange
   *          : DateRange of the placement
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  protected void
    validateTransferClient(final DateTime transferFromDate, final Place place,
      final DateRange dateRange)
      throws AppException, InformationalException {

    // transfer from date must be after the current placement start date
    if (!transferFromDate.after(getDateTimeRange().start())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEMENTExceptionCreator.
              ERR_PLACEMENT_XRV_TRANSFER_FROM_DATE_MUST_BE_AFTER_CURRENT_PLACEMNET_FROM_DATE(
              transferFromDate, getDateTimeRange().start()),
              "b", 0);
    }

    // transfer from date cannot be after the current placement end date
    if (!getDateTimeRange().end().isZero()
      && getDateTimeRange().end().before(transferFromDate)) {
      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
          PLACEMENTExceptionCreator.
          ERR_PLACEMENT_FROMDATE_EARLIER_THAN_CURRENT_PLACEMENT_TODATE(
            transferFromDate, getDateTimeRange().end()),
            "b", 0);
    }

    // The place has an end date but the transfer period is open-ended, so the client would outlive
    // the place. An open-ended place accepts any transfer period.
    if (!place.getDateRange().end().isZero() && dateRange.end().isZero()) {
      ValidationManagerFactory
      .getManager().addValidationHelperExceptionWithLookup(
        PLACEMENTExceptionCreator.
        ERR_PLACEMENT_XRV_PLACE_ENDS_ON_CLIENT_CANNOT_BE_TRANSFFERED_HERE(
            place.getName(), place.getDateRange().end()),
            "b", 0);
    }

    // A placement whose end has already passed cannot be transferred. A zero end means open-ended
    // and never counts as passed.
    if (!getDateTimeRange().end().isZero()
      && getDateTimeRange().end().before(DateTime.getCurrentDateTime())) {
      ValidationManagerFactory
      .getManager().addValidationHelperExceptionWithLookup(
        PLACEMENTExceptionCreator.
        ERR_PLACEMENT_RV_PLACEMENT_ALREADY_ENDED_CANNOT_BE_TRANSFERRED(),
        "b", 0);
    }
  }

  /**
   * Get user time zone specific time
   *
   * @param dateTime
   *          -Date Time
   *
   * @return Date
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  protected Date getUserTimezoneDate(final DateTime dateTime)
    throws AppException, InformationalException {
    final Date userTimeZoneDate;
    // A zero date time is kept as a zero date without time zone adjustment, because adjusting it
    // would turn the "no date" marker into a real date.
    if (dateTime.isZero()) {
      userTimeZoneDate = new Date(dateTime);
    } else {
      userTimeZoneDate =
        new Date(TimeZoneUtility.getTimeZoneAdjustedDateTime(dateTime,
          TransactionInfo.getUserTimeZone()));
    }
    return userTimeZoneDate;
  }

  /**
   * Checks whether the place is available for the given period.
   *
   * @param placeID
   *          Place To which client has to be transferred
   * @param placementDate
   *          date range between which the client should be transferred
   * @param placementPeriod
   *          DateTimeRange of Client Placement
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   * 
   * @return boolean returns true if place is available else returns false
   */
  protected boolean isPlaceAvailableInDateRange(final long placeID,
    final DateRange placementDate, final DateTimeRange placementPeriod)
    throws AppException, InformationalException {
    // search for the date for which you want to find the availability for the
    // place

    final PlaceByDateRange placeByDateRange = new PlaceByDateRange();
    placeByDateRange.placeID = placeID;
    placeByDateRange.startDate = placementDate.start();
    placeByDateRange.endDate = placementDate.end();
    // A zero end date is sent as an open-ended search, flagged by endDateEntered being false.
    placeByDateRange.endDateEntered = !placementDate.end().isZero();
    placeByDateRange.placementStartDateTime = placementPeriod.start();
    placeByDateRange.placementEndDateTime = placementPeriod.end();
    placeByDateRange.placementStatus = RECORDSTATUSEntry.NORMAL.getCode();
    placeByDateRange.recordStatus = RECORDSTATUSEntry.CANCELLED.getCode();

    final Set<Place> availablePlaces =
      placeDAO.searchPlaceStatusByDateTimeRange(placeByDateRange);

    boolean available = false;
    // logic to identify if the place is available in the given date range
    for (final Place availablePlace : availablePlaces) {
      // The search can return other places, so availability is true only when the requested place
      // itself appears in the results.
      if ((Long) availablePlace.getID() == placeID) {
        available = true;
      }
    }
    return available;
  }
}

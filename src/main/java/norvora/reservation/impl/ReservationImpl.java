/*
 * Reservations hold a place, or only a provider offering, for a client's case participant role
 * over a date-time range, and move from ACTIVE to CANCELED, EXPIRED or FULFILLED. The public
 * operations createReservation, updateReservation, cancelReservation, confirmPlacement and expire
 * each fire pre and post events through their own injected dispatcher. Each one queues validation
 * errors with the validation manager, stops at failIfErrorsExist, and then writes through the base
 * entity's insert or modify. Status changes are recorded as status history rows and are followed
 * by a notification to the current program user. Availability checks look at out-of-use periods,
 * placements and other reservations on a place, and free places are found by searching the
 * provider's compartments. Dates for offerings and participant roles are compared after date-times
 * are converted to the user's time zone.
 */
package norvora.reservation.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.SYSTEMTICKET;
import norvora.codetable.TASKPRIORITY;
import norvora.codetable.TICKETTYPE;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.RESERVATIONCANCELREASONEntry;
import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.NotificationFactory;
import norvora.core.impl.EnvVars;
import norvora.core.impl.TimeZoneUtility;
import norvora.core.intf.CaseHeader;
import norvora.core.intf.Notification;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.impl.CaseParticipantRoleAdapter;
import norvora.core.sl.entity.intf.CaseParticipantRole;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.NotificationDetails;
import norvora.cpm.facade.struct.CompartmentDetails;
import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.entity.struct.CompartmentKeyList;
import norvora.cpm.sl.entity.struct.PlaceByReservationDateDetails;
import norvora.cpm.sl.entity.struct.ReservationDtls;
import norvora.message.RESERVATION;
import norvora.message.impl.RESERVATIONExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.person.impl.Person;
import norvora.participant.person.impl.PersonDAO;
import norvora.place.impl.Compartment;
import norvora.place.impl.CompartmentDAO;
import norvora.place.impl.CompartmentStatusEntry;
import norvora.place.impl.OutOfUsePeriod;
import norvora.place.impl.OutOfUsePeriodDAO;
import norvora.place.impl.Place;
import norvora.place.impl.PlaceDAO;
import norvora.place.impl.Placement;
import norvora.place.impl.PlacementAPI;
import norvora.place.impl.PlacementDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.CodetableState;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.persistence.helper.State;
import norvora.util.persistence.helper.Transition;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.util.type.Money;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of methods for Reservation business class.
 */
public class ReservationImpl
  extends SingleTableEntityImpl<ReservationDtls>
  implements Reservation {

  /**
   * Event dispatcher factory declaration for 'Reservation_cancel'
   */
  @Inject
  protected EventDispatcherFactory<ReservationCancelEvents> cancelEventDispatcherFactory;

  /**
   * Event dispatcher factory declaration for 'Reservation_expire'
   */
  @Inject
  protected EventDispatcherFactory<ReservationExpireEvents> expireEventDispatcherFactory;

  /**
   * Event dispatcher factory declaration for 'Reservation_createReservation'
   */
  @Inject
  protected EventDispatcherFactory<ReservationCreateReservationEvents> createReservationEventDispatcherFactory;

  /**
   * Event dispatcher factory declaration for 'Reservation_cancelReservation'
   */
  @Inject
  protected EventDispatcherFactory<ReservationCancelReservationEvents> cancelReservationEventDispatcherFactory;

  /**
   * Event dispatcher factory declaration for 'Reservation_confirmPlacement'
   */
  @Inject
  protected EventDispatcherFactory<ReservationConfirmPlacementEvents> confirmPlacementEventDispatcherFactory;

  /**
   * Event dispatcher factory declaration for 'Reservation_confirmPlacement2'
   */
  @Inject
  protected EventDispatcherFactory<ReservationConfirmPlacementWithCancelActiveReservationIndEvents> confirmPlacementWithCancelActiveReservationIndEventDispatcherFactory;

  /**
   * Event dispatcher factory declaration for 'Reservation_updateReservation'
   */
  @Inject
  protected EventDispatcherFactory<ReservationUpdateReservationEvents> updateReservationEventDispatcherFactory;

  /**
   * Event dispatcher factory declaration for
   * 'Reservation_cancelOverlappingActiveReservations'
   */
  @Inject
  protected EventDispatcherFactory<ReservationCancelOverlappingActiveReservationsEvents> cancelOverlappingActiveReservationsEventDispatcherFactory;

  /**
   * Event dispatcher factory declaration for 'Reservation_insert'
   */
  @Inject
  protected EventDispatcherFactory<ReservationInsertEvents> insertEventDispatcherFactory;

  /**
   * Event dispatcher factory declaration for 'Reservation_modify'
   */
  @Inject
  protected EventDispatcherFactory<ReservationModifyEvents> modifyEventDispatcherFactory;

  /**
   * Event dispatcher factory declaration for
   * 'Reservation_getPlaceAvailableInDateRange'
   */
  @Inject
  protected EventDispatcherFactory<ReservationGetPlaceAvailableInDateRangeEvents> getPlaceAvailableInDateRangeEventDispatcherFactory;

  // DAO declarations
  @Inject
  protected PersonDAO personDAO;

  /**
   * Loads places by ID, both for getPlace and for the free place chosen in createReservation, and
   * runs the compartment search for free places.
   */
  @Inject
  protected PlaceDAO placeDAO;

  /**
   * Loads the linked placement and lists placements on a place for the availability checks. It
   * also supplies the blank Placement whose getOverlappingPlacementForClient finds the client's
   * overlapping placements.
   */
  @Inject
  protected PlacementDAO placementDAO;

  /**
   * Resolves providerOfferingID into the offering that getServiceOffering and getProvider are
   * derived from.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Creates normal and emergency placements in confirm, and shortens an existing placement's
   * period in the second confirmPlacement overload.
   */
  @Inject
  protected PlacementAPI placementAPI;

  /**
   * Creates new reservation instances and runs the overlap searches, by place and by client, used
   * in confirmation and in the availability checks.
   */
  @Inject
  protected ReservationDAO reservationDAO;

  /**
   * Stores the rows written by setReservationStatusHistory and returns them, per reservation, for
   * getStatusHistory.
   */
  @Inject
  protected ReservationStatusHistoryDAO reservationtatusHistoryDAO;

  /**
   * Searched by service offering name so that every period of offerings sharing that name can be
   * listed in an error message.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Loads the participant role behind a case participant role, to check its type and to put its
   * name in error messages.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Lists the out-of-use periods of a place for both availability checks.
   */
  @Inject
  protected OutOfUsePeriodDAO outOfUsePeriodDAO;

  /**
   * Used only to reload the current provider in updateResrvationDetals.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Loads the provider's root compartment and lists its child compartment keys for the free place
   * search.
   */
  @Inject
  protected CompartmentDAO compartmentDAO;

  /**
   * Default constructor for the class
   */
  protected ReservationImpl() {

    // Members are injected here because instances are also built with plain new, as the second
    // confirmPlacement does for its placeholder reservation. Without this step the @Inject DAO and
    // dispatcher fields would stay null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getCaseParticipantRoleID() {

    return this.getDtls().caseParticipantRoleID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Person getClient() {

    // The client is found in two steps: the stored case participant role ID is read through the
    // adapter to get its participant role ID, and that ID is then loaded as a person.
    CaseParticipantRoleAdapter caseParticipantRoleAdapter = new CaseParticipantRoleAdapter();

    final long participantRoleID = caseParticipantRoleAdapter.read(
      this.getDtls().caseParticipantRoleID, false).participantRoleID;

    // The cast assumes the participant role is a person. validateCaseParticipantRole queues an
    // error at create time when it is not, and any other concern role type reaching this line
    // would raise a ClassCastException.
    return ((Person) this.personDAO.get(participantRoleID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTime getExpiryDateTime() {

    // we want to return the dateOfExpiry field when the lifecycle is EXPIRED
    // as it freezes at giving the time of expiration
    if (this.getLifecycleState().equals(RESERVATIONSTATUSEntry.EXPIRED)) {

      // Precedence runs as follows: expired state, then the provider's grace period, then the
      // agency grace period, then the stored expiry. In the provider branch, a grace period of 2
      // days gives fromDate plus 48 hours. getProvider returns null when no provider offering is
      // set, so an offering must be present once the state is not EXPIRED.
      return this.getDtls().dateOfExpiry;

    } else if (0 != this.getProvider().getReservationGracePeriod()) {
      // we want to return the from date adjusted for the
      // grace period set up either for the provider or agency
      return this.getDtls().fromDate.addTime(
        this.getProvider().getReservationGracePeriod() * 24, 0, 0); // grace
                                                                    // period
    } else if (0 != Short.parseShort(Configuration.getProperty(EnvVars.ENV_CPM_AGENCY_GRACE_PERIOD))) {
      // This branch is reached only when the provider grace period is zero. The agency setting is
      // read from configuration and parsed as a short, and Short.parseShort throws
      // NumberFormatException if the property is missing or not numeric. Days become hours: a
      // setting of 3 with a fromDate of Monday 10:00 gives Thursday 10:00.
      return this.getDtls().fromDate.addTime(
        Short.parseShort(Configuration.getProperty(EnvVars.ENV_CPM_AGENCY_GRACE_PERIOD)) * 24,
        0, 0);
    }

    // we want to return the dateOfExpiry field as this has been
    // calculated when the object was first created
    return this.getDtls().dateOfExpiry;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Place getPlace() {

    final long id = this.getDtls().placeID;

    // A stored ID of zero means no place, so null is returned without a load. createReservation
    // with createWithoutPlaceIndicator and an emergency confirmation can both leave a reservation
    // without a place.
    return (id == 0) ? null : (Place) this.placeDAO.get(Long.valueOf(id));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderOffering getProviderOffering() {

    final long id = this.getDtls().providerOfferingID;

    // Zero means no offering is linked and null is returned. getServiceOffering and getProvider
    // both go through this method and therefore return null in that case too.
    return (id == 0) ? null : (ProviderOffering) this.providerOfferingDAO.get(
      Long.valueOf(id));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Money getUnitAmount() {

    return this.getDtls().unitAmount;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isUnitAmountFixed() {

    return this.getDtls().unitAmountFixedIndicator;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCaseParticipantRoleID(final long caseParticipantRoleID) {

    this.getDtls().caseParticipantRoleID = caseParticipantRoleID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateTimeRange(final DateTimeRange dateTimeRange) {

    // Both checks only queue errors, and the fields below are set even when a check fails. A later
    // failIfErrorsExist is what keeps an invalid range from being stored.
    if (dateTimeRange.start().isZero()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        RESERVATIONExceptionCreator.ERR_RESERVATION_FV_FROMDATE_NOT_ENTERED(),
        "b", 0);
    }

    // A zero end means an open-ended range, so the order is checked only when an end is given. For
    // example, a start of 14:00 and an end of 09:00 on the same day queues the later-than error.
    if (!(dateTimeRange.end()).isZero()
      && dateTimeRange.start().after(dateTimeRange.end())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_FROM_DATE_TIME_LATER_THAN_TO_DATE_TIME(
          dateTimeRange.start(), dateTimeRange.end()), "b", 2);
    }

    this.getDtls().fromDate = dateTimeRange.start();
    this.getDtls().toDate = dateTimeRange.end();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setExpiryDateTime(final DateTime dateTime) {

    this.getDtls().dateOfExpiry = dateTime;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPlace(final Place place) {

    if (place != null) {
      // A null place leaves the stored placeID unchanged instead of clearing it. As a result,
      // confirmPlacement with no place keeps any place the reservation already has.
      this.getDtls().placeID = ((Long) place.getID()).longValue();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderOffering(final ProviderOffering providerOffering) {

    if (null != providerOffering) {
      // As with setPlace, null is ignored. When updateResrvationDetals or confirmPlacement finds
      // no matching offering, the current one therefore stays.
      this.getDtls().providerOfferingID = ((Long) providerOffering.getID()).longValue();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUnitAmount(final Money unitAmount) {

    this.getDtls().unitAmount = unitAmount;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUnitAmountFixedIndicator(final boolean unitAmountFixedIndicator) {

    this.getDtls().unitAmountFixedIndicator = unitAmountFixedIndicator;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Long getID() {

    return this.getDtls().reservationID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {

    // The order is: pre-insert event, start check, row insert, then the history row and the
    // post-insert event. The ACTIVE status itself comes from setNewInstanceDefaults.
    this.insertEventDispatcherFactory.get(ReservationInsertEvents.class).preInsert(
      this);

    final DateTime currentDateTime = DateTime.getCurrentDateTime();

    // A reservation may not start before the current date-time. The comparison uses full date-time
    // precision, so a start one minute in the past is rejected.
    if (this.getDateTimeRange().start().before(currentDateTime)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_FROM_DATE_TIME_MUST_BE_LATER_THAN_CURRENT_DATE_TIME(
        this.getDateTimeRange().start()), "b", 0);
    }

    super.insert();

    // The history row is written after the base insert so that it refers to a stored reservation.
    // The reason is NOT_SPECIFIED because nothing has been cancelled.
    setReservationStatusHistory(RESERVATIONCANCELREASONEntry.NOT_SPECIFIED,
      RESERVATIONSTATUSEntry.ACTIVE);

    this.insertEventDispatcherFactory.get(ReservationInsertEvents.class).postInsert(
      this);

  }

  /**
   * {@inheritDoc}
   */

  @Override
  public void cancel(final int versionNo,
    final RESERVATIONCANCELREASONEntry reason) throws InformationalException,
      AppException {

    // This is reached directly and also through cancelReservation,
    // cancelOverlappingActiveReservations and the second confirmPlacement. A non-ACTIVE
    // reservation queues an error that carries its current status name.
    this.cancelEventDispatcherFactory.get(ReservationCancelEvents.class).preCancel(
      this, versionNo, reason);

    if (!this.getDtls().status.equals(RESERVATIONSTATUSEntry.ACTIVE.getCode())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_RESERVATION_IS_NOT_ACTIVE_CANNOT_BE_CANCELED(RESERVATIONSTATUSEntry.get(
        this.getDtls().status).getCodeTableItemIdentifier()), "b", 0);
    }

    // super.modify is used instead of this class's modify, whose ACTIVE and future-start checks
    // would reject the CANCELED status just set. The caller's versionNo is passed through to the
    // base update.
    setStatus(RESERVATIONSTATUSEntry.CANCELED);

    super.modify(Integer.valueOf(versionNo));

    // CANCELED.getValue() is the state's code table entry, so the history row records the
    // cancellation together with the caller's reason.
    setReservationStatusHistory(reason, CANCELED.getValue());

    final CatEntry message = RESERVATION.RESERVATION_CANCELLATION_NOTIFICATION_MESSAGE;
    final CatEntry subjectMsg = RESERVATION.RESERVATION_CANCELLATION_NOTIFICATION_SUBJECT;

    // Each catalog entry is wrapped in an AppException only to obtain its resolved text;
    // notifyUser reads getMessage from both.
    final AppException subject = new AppException(subjectMsg);

    final AppException reasonMsg = new AppException(message);

    /*
     * Notify the user about the cancellation.
     */

    notifyUser(reasonMsg, subject);

    this.cancelEventDispatcherFactory.get(ReservationCancelEvents.class).postCancel(
      this, versionNo, reason);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTimeRange getDateTimeRange() {

    return new DateTimeRange(this.getDtls().fromDate, this.getDtls().toDate);
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public String getComments() {

    return this.getDtls().comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setComments(final String comments) {

    this.getDtls().comments = comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    // Unlike cancel, confirm and expire, which call super.modify directly, this path requires a
    // future start and an ACTIVE status before it writes, and then notifies the user.
    // updateReservation reaches the database through this method.
    this.modifyEventDispatcherFactory.get(ReservationModifyEvents.class).preModify(
      this, versionNo);

    final DateTime currentDateTime = DateTime.getCurrentDateTime();

    // The start is compared against the current date-time, so an update may not leave, or move,
    // the reservation into the past.
    if (this.getDateTimeRange().start().before(currentDateTime)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_FROM_DATE_TIME_MUST_BE_LATER_THAN_CURRENT_DATE_TIME(
        this.getDateTimeRange().start()), "b", 1);
    }

    if (!(this.getDtls().status.equals(RESERVATIONSTATUSEntry.ACTIVE.getCode()))) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_RESERVATION_IS_NOT_ACTIVE_CANNOT_BE_MODIFIED(RESERVATIONSTATUSEntry.get(
        this.getDtls().status).getCodeTableItemIdentifier()), "b", 0);
    }

    super.modify(versionNo);

    final CatEntry message = RESERVATION.RESERVATION_MODIFICATION_NOTIFICATION_MESSAGE;
    final CatEntry subjectMsg = RESERVATION.RESERVATION_MODIFICATION_NOTIFICATION_SUBJECT;

    final AppException subject = new AppException(subjectMsg);

    // A failure while building or sending the notification is turned into a validation error and
    // raised through failIfErrorsExist, so it does not escape as a bare AppException. The row has
    // already been written by the base modify at that point.
    try {
      final AppException reasonMsg = new AppException(message);

      notifyUser(reasonMsg, subject);
    } catch (final AppException app) {
      ValidationHelper.addValidationError(app);
      ValidationHelper.failIfErrorsExist();
    }
    this.modifyEventDispatcherFactory.get(ReservationModifyEvents.class).postModify(
      this, versionNo);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getVersionNo() {

    return this.getDtls().versionNo;
  }

  /**
   * {@inheritDoc}
   */
  public void crossEntityValidation() {

    // No cross entity validation currently exists for this business class.

  }

  /**
   * {@inheritDoc}
   */
  public void crossFieldValidation() {

    // No cross field validation currently exists for this business class.

  }

  /**
   * {@inheritDoc}
   */
  public void mandatoryFieldValidation() {

    // No mandatory field validation currently exists for this business class.

  }

  /**
   * {@inheritDoc}
   */
  public void setNewInstanceDefaults() {

    // New reservations start ACTIVE. The history row written by insert and the ACTIVE checks in
    // cancel, modify, expire and confirmPlacement all depend on this default.
    setStatus(RESERVATIONSTATUSEntry.ACTIVE);

  }

  /**
   * Sets the status of the reservation.
   *
   * @param status
   */
  public void setStatus(final RESERVATIONSTATUSEntry status) {

    // Only the code string is stored; getLifecycleState turns it back into an entry.
    this.getDtls().status = status.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Placement getPlacement() {
    final long id = this.getDtls().placementID;

    // Zero means the reservation has not been confirmed yet; confirm fills placementID when a
    // placement is created.
    return (id == 0) ? null : (Placement) this.placementDAO.get(
      Long.valueOf(id));

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPlacement(final Placement placement) {

    if (placement != null) {
      // Null is ignored here, leaving any stored placementID in place.
      this.getDtls().placementID = ((Long) placement.getID()).longValue();
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<ReservationStatusHistory> getStatusHistory() {

    // The history is read from the DAO on each call and wrapped read-only. New rows are added in
    // this class only by setReservationStatusHistory.
    return Collections.unmodifiableList(this.reservationtatusHistoryDAO.searchBy(this));
  }

  // ///////////////////////////////////////////////////////////////////
  // StateMachine declarations
  // ///////////////////////////////////////////////////////////////////
  final protected Map<RESERVATIONSTATUSEntry, State<RESERVATIONSTATUSEntry>> states = new HashMap<RESERVATIONSTATUSEntry, State<RESERVATIONSTATUSEntry>>();

  /**
   * Field initialisers run in declaration order. The states map must therefore be declared before
   * these states, which receive the map when they are built, and the transitions below must follow
   * the states they name.
   */
  final protected State<RESERVATIONSTATUSEntry> EXPIRED = new CodetableState<RESERVATIONSTATUSEntry>(
    this.states, RESERVATIONSTATUSEntry.EXPIRED, false, false) {};

  final protected State<RESERVATIONSTATUSEntry> ACTIVE = new CodetableState<RESERVATIONSTATUSEntry>(
    this.states, RESERVATIONSTATUSEntry.ACTIVE, false, false) {};

  final protected State<RESERVATIONSTATUSEntry> CANCELED = new CodetableState<RESERVATIONSTATUSEntry>(
    this.states, RESERVATIONSTATUSEntry.CANCELED, false, false) {};

  final protected State<RESERVATIONSTATUSEntry> FULFILLED = new CodetableState<RESERVATIONSTATUSEntry>(
    this.states, RESERVATIONSTATUSEntry.FULFILLED, false, false) {};

  /**
   * The declared transitions all start at ACTIVE and lead to FULFILLED, CANCELED or EXPIRED. The
   * methods in this class set the status with setStatus and check for ACTIVE themselves.
   */
  final protected Transition<RESERVATIONSTATUSEntry> ACTIVE2FULFILLED = new Transition<RESERVATIONSTATUSEntry>(
    this.ACTIVE, this.FULFILLED) {};

  final protected Transition<RESERVATIONSTATUSEntry> ACTIVE2CANCELED = new Transition<RESERVATIONSTATUSEntry>(
    this.ACTIVE, this.CANCELED) {};

  final protected Transition<RESERVATIONSTATUSEntry> ACTIVE2EXPIRED = new Transition<RESERVATIONSTATUSEntry>(
    this.ACTIVE, this.EXPIRED) {};

  // ///////////////////////////////////////////////////////////////////
  // getLifecycleState
  // ///////////////////////////////////////////////////////////////////
  /**
   * {@inheritDoc}
   */
  @Override
  public RESERVATIONSTATUSEntry getLifecycleState() {

    // Turns the stored status code into its entry. The lifecycle comparisons in getExpiryDateTime,
    // expire and both confirmPlacement overloads go through here.
    return RESERVATIONSTATUSEntry.get(this.getDtls().status);
  }

  // ///////////////////////////////////////////////////////////////////
  // confirm
  // ///////////////////////////////////////////////////////////////////
  /**
   * Creates the placement for this reservation, marks the reservation as
   * fulfilled and notifies the user.
   *
   * @param versionNo
   * @param place
   * @param comments
   */
  protected void confirm(final int versionNo, final Place place,
    final String comments) throws InformationalException, AppException {

    // Callers validate before calling. confirm itself checks nothing and writes the placement, the
    // status, the history row and the reservation row in that order.
    Placement placement = null;

    /*
     * If no place is selected then an emergency placement is created on behalf
     * of the client
     */

    if (place == null) {
      // An emergency placement starts at the current date-time rather than at the reservation
      // start, and it runs to the reservation end. For example, confirming at 09:30 a reservation
      // from 08:00 to 18:00 gives a placement from 09:30 to 18:00.
      placement = this.placementAPI.createEmergencyPlacement(
        this.getCaseParticipantRoleID(),
        ((Long) this.getServiceOffering().getID()).longValue(),
        ((Long) this.getProvider().getID()).longValue(),
        new DateTimeRange(DateTime.getCurrentDateTime(),
          this.getDateTimeRange().end()), this.getUnitAmount(),
        this.isUnitAmountFixed(), comments);
    } else {

      // With a place, the placement covers the full reservation range. getPlace reads the stored
      // placeID, so the place must already have been set with setPlace, as both confirmPlacement
      // overloads do.
      placement = this.placementAPI.createPlacement(
        this.getCaseParticipantRoleID(),
        ((Long) this.getServiceOffering().getID()).longValue(),
        ((Long) this.getProvider().getID()).longValue(),
        ((Long) this.getPlace().getID()).longValue(),
        this.getDateTimeRange(), this.getUnitAmount(),
        this.isUnitAmountFixed(), comments);
    }

    // The placement ID is copied only when a placement was returned; a null result leaves
    // placementID as it was.
    if (placement != null) {
      this.getDtls().placementID = ((Long) placement.getID()).longValue();
    }

    // FULFILLED and its history row are set before the base modify stores the row with the
    // caller's version number. The base modify is used for the same reason as in cancel.
    setStatus(RESERVATIONSTATUSEntry.FULFILLED);

    setReservationStatusHistory(RESERVATIONCANCELREASONEntry.NOT_SPECIFIED,
      RESERVATIONSTATUSEntry.FULFILLED);

    super.modify(Integer.valueOf(versionNo));

    /*
     * Notify the user about the placement confirmation.
     */

    final AppException reasonMsg = new AppException(
      RESERVATION.RESERVATION_CONFIRMATION_NOTIFICATION_MESSAGE);

    final AppException subjectMsg = new AppException(
      RESERVATION.RESERVATION_CONFIRMATION_NOTIFICATION_MESSAGE);

    // The place name for the message comes from the reservation's own place, or otherwise from the
    // placement's place. The second source covers emergency placements, where no place was passed
    // in.
    if (this.getPlace() != null) {

      reasonMsg.arg(this.getPlace().getName());
      subjectMsg.arg(this.getPlace().getName());
    } else if (placement != null) {

      reasonMsg.arg(placement.getPlace().getName());
      subjectMsg.arg(placement.getPlace().getName());
    }

    notifyUser(reasonMsg, subjectMsg);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceOffering getServiceOffering() {

    // The service offering is derived through the provider offering, so this returns null when
    // providerOfferingID is zero. Callers such as confirm cast its ID without a null check.
    return (getProviderOffering() != null)
      ? getProviderOffering().getServiceOffering()
      : null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Provider getProvider() {

    // The provider is also derived through the provider offering and is null without one.
    // getExpiryDateTime and updateReservation call methods on the result directly.
    return (getProviderOffering() != null)
      ? getProviderOffering().getProvider()
      : null;
  }

  /**
   * Records a status history entry for this reservation.
   *
   * @param reason
   * @param status
   */
  protected void setReservationStatusHistory(
    final RESERVATIONCANCELREASONEntry reason,
    final RESERVATIONSTATUSEntry status) throws InformationalException {

    // Each call inserts one row stamped with the current date-time and program user. The reason is
    // NOT_SPECIFIED for every transition except cancellation, which passes its own reason.
    final ReservationStatusHistory reservationStatusHistory = this.reservationtatusHistoryDAO.newInstance();

    reservationStatusHistory.setCreationDateTime(DateTime.getCurrentDateTime());
    reservationStatusHistory.setUserName(TransactionInfo.getProgramUser());
    reservationStatusHistory.setReservation(this);
    reservationStatusHistory.setCancellationReason(reason);
    reservationStatusHistory.setReservationRecordStatus(status);

    reservationStatusHistory.insert();
  }

  // ///////////////////////////////////////////////////////////////////
  // expire
  // ///////////////////////////////////////////////////////////////////
  /**
   * {@inheritDoc}
   */
  @Override
  public void expire(final int versionNo) throws AppException,
      InformationalException {

    this.expireEventDispatcherFactory.get(ReservationExpireEvents.class).preExpire(
      this, versionNo);

    // Only an ACTIVE reservation changes. In any other state, expire fires its pre and post events
    // and nothing else, and no error is queued.
    if (this.getLifecycleState().equals(RESERVATIONSTATUSEntry.ACTIVE)) {

      setStatus(RESERVATIONSTATUSEntry.EXPIRED);

      /*
       * Set expiry date and time.
       */
      setExpiryDateTime(DateTime.getCurrentDateTime());

      // The expiry time is set to now before the base modify. The stored dateOfExpiry is then the
      // moment of expiry, which getExpiryDateTime returns for EXPIRED reservations.
      super.modify(Integer.valueOf(versionNo));

      setReservationStatusHistory(RESERVATIONCANCELREASONEntry.NOT_SPECIFIED,
        EXPIRED.getValue());

      final CatEntry message = RESERVATION.RESERVATION_EXPIRATION_NOTIFICATION_MESSAGE;
      final CatEntry subjectMsg = RESERVATION.RESERVATION_EXPIRATION_NOTIFICATION_SUBJECT;

      final AppException reasonMsg = new AppException(message);

      final AppException subject = new AppException(subjectMsg);

      /*
       * Notify the user about the expiry.
       */

      notifyUser(reasonMsg, subject);
    }

    this.expireEventDispatcherFactory.get(ReservationExpireEvents.class).postExpire(
      this, versionNo);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Reservation createReservation(final long caseParticipantRoleID,
    final ServiceOffering serviceOffering, final Provider provider,
    final DateTimeRange reservationPeriod, final Money unitAmount,
    final boolean unitAmountFixedIndicator, Place place,
    final boolean createWithoutPlaceIndicator, final String comments)
    throws AppException, InformationalException {

    // This instance acts as a factory. The checks run against the arguments, and the reservation
    // that is saved and returned is a new one from the DAO, not this object.
    this.createReservationEventDispatcherFactory.get(
      ReservationCreateReservationEvents.class).preCreateReservation(this,
      caseParticipantRoleID, serviceOffering, provider, reservationPeriod,
      unitAmount, unitAmountFixedIndicator, place, createWithoutPlaceIndicator,
      comments);

    /*
     * Validation of Unit Amount of the reservation that it shouldn't be
     * negative.
     */

    if (unitAmount.isNegative()) {
      // Zero passes and only negative amounts are rejected. The error is queued while the
      // remaining checks still run.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_FV_UNITAMOUNT_GR_OR_EQ_TO_ZERO(),
        "b", 0);
    }

    /*
     * For erroneous creation (the 'createWithoutPlaceIndicator' should only be
     * true if no place was selected.)
     */

    if (place != null && (createWithoutPlaceIndicator)) {

      // Giving a place while also asking to create without one is contradictory, so the call stops
      // here at once.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XFV_CREATE_WITHOUT_PLACE_IND_SELECTED(),
        "b", 0);
      ValidationHelper.failIfErrorsExist();

    }

    /*
     * Check if any place available at create time at provider level with out
     * place.
     */

    if (place == null) {

      // With no place given, the provider's compartments are searched for a place that is free
      // over the whole period. Zero means nothing is free.
      final long availablePlaceID = getAPlaceAvailableInDateRange(provider,
        reservationPeriod);

      // There are three outcomes. Nothing free and no permission to go on without a place stops
      // the call here. A free place is loaded and used. Nothing free with
      // createWithoutPlaceIndicator set continues with place still null.
      if ((0 == availablePlaceID) && !(createWithoutPlaceIndicator)) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PLACE_IS_NOT_AVAILABLE_RESERVATION_CANNOT_BE_CREATED(),
          "b", 0);

        /*
         * Fail if errors exist. We don't want to continue if no place is
         * available.
         */
        ValidationHelper.failIfErrorsExist();
      } else if (0 != availablePlaceID) {

        // We have got an available place so get the place DTLS.
        place = (Place) this.placeDAO.get(Long.valueOf(availablePlaceID));
      }

    }

    /*
     * Server side validation for create reservation.
     */
    final ProviderOffering providerOffering = validateCreateReservationDetails(
      caseParticipantRoleID, serviceOffering, provider, reservationPeriod,
      place);

    // Stops before anything is built if any check queued an error. The null offering returned when
    // no offering covers the period is never stored, because its error ends the call here.
    ValidationHelper.failIfErrorsExist();

    // setReservationDetails calls setDateTimeRange, which can queue further errors. insert then
    // checks that the start lies in the future.
    final Reservation reservation = setReservationDetails(
      caseParticipantRoleID, providerOffering, reservationPeriod, unitAmount,
      unitAmountFixedIndicator, place, comments);

    reservation.insert();

    this.createReservationEventDispatcherFactory.get(
      ReservationCreateReservationEvents.class).postCreateReservation(this,
      caseParticipantRoleID, serviceOffering, provider, reservationPeriod,
      unitAmount, unitAmountFixedIndicator, place, createWithoutPlaceIndicator,
      comments, reservation);

    return reservation;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Reservation cancelReservation(final int versionNo,
    final RESERVATIONCANCELREASONEntry reason, final String comments)
    throws AppException, InformationalException {

    this.cancelReservationEventDispatcherFactory.get(
      ReservationCancelReservationEvents.class).preCancelReservation(this,
      versionNo, reason, comments);

    // The comments are set before cancel so that the base modify inside cancel stores them with
    // the status change.
    setComments(comments);
    cancel(versionNo, reason);

    this.cancelReservationEventDispatcherFactory.get(
      ReservationCancelReservationEvents.class).postCancelReservation(this,
      versionNo, reason, comments, this);

    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Reservation confirmPlacement(Place place,
    final DateTimeRange reservationPeriod, final int reservationVersionNo,
    final boolean existingPlacementPeriodChangeInd,
    final boolean cancelOverlappingReservationInd, final String comments)
    throws AppException, InformationalException {

    this.confirmPlacementEventDispatcherFactory.get(
      ReservationConfirmPlacementEvents.class).preConfirmPlacement(this, place,
      reservationPeriod, reservationVersionNo,
      existingPlacementPeriodChangeInd, cancelOverlappingReservationInd,
      comments);

    // This blank placement serves only as the object on which getOverlappingPlacementForClient is
    // called below.
    final Placement placement = this.placementDAO.newInstance();
    /**
     * Server side validation for the lifcycle status of the reservation
     */
    if (!(this.getLifecycleState().equals(RESERVATIONSTATUSEntry.ACTIVE))) {
      // The error is only queued, and the method carries on with the steps that follow this check.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_RESERVATION_IS_NOT_ACTIVE_CANNOT_BE_CONFIRMED(this.getLifecycleState().getCodeTableItemIdentifier()),
        "b", 0);
    }

    // The new period and place are applied to this object before the later checks, which read them
    // back through getDateTimeRange and getProvider. setPlace ignores null, so an existing place
    // is kept when none is passed. The provider offering is then revalidated for the new period in
    // user time zone dates. A null result keeps the current offering, because setProviderOffering
    // ignores null.
    setDateTimeRange(reservationPeriod);

    setPlace(place);

    /**
     * Server side validation for the provider and service offering
     */
    setProviderOffering(validateProviderOffering(
      this.getProviderOffering().getProvider(), this.getServiceOffering(),
      new DateRange(getUserTimzoneDate(reservationPeriod.start()),
        getUserTimzoneDate(reservationPeriod.end()))));

    /*
     * If no place was given but places are available, a place must be
     * selected.
     */

    if (null == place) {

      // With no place chosen, confirmation is allowed only when the provider has no free place in
      // the period. confirm then creates an emergency placement.
      final Set<Place> availablePlaces = getPlaceAvailableInDateRange(
        getProvider(), getDateTimeRange());

      if (availablePlaces.size() != 0) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_FV_PLACE_MUST_BE_SELECTED(),
          "b", 0);

        ValidationHelper.failIfErrorsExist();
      }
    }

    if (place != null) {

      // Looks for a placement of the same client that overlaps the reservation period. This is
      // checked only when a place was given.
      final Placement overlappingPlacement = placement.getOverlappingPlacementForClient(
        getCaseParticipantRoleID(), reservationPeriod);

      /*
       * Cancel overlapping/existing placement of the client if the
       * existingPlacementPeriodChangeInd is true
       */
      if (existingPlacementPeriodChangeInd && overlappingPlacement != null) {

        // The client's overlapping placement is cancelled outright, while the other
        // confirmPlacement overload shortens it instead.
        overlappingPlacement.cancel(overlappingPlacement.getVersionNo(), true);
      }
    }

    /**
     * Confirm placement
     */
    confirm(reservationVersionNo, place, comments);

    // This runs after confirm, so the reservation is already FULFILLED when the client's other
    // overlapping reservations are cancelled.
    if (cancelOverlappingReservationInd) {
      cancelOverlappingActiveReservations();
    }

    this.confirmPlacementEventDispatcherFactory.get(
      ReservationConfirmPlacementEvents.class).postConfirmPlacement(this, place,
      reservationPeriod, reservationVersionNo,
      existingPlacementPeriodChangeInd, cancelOverlappingReservationInd,
      comments, this);

    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Reservation confirmPlacement(Place place,
    final DateTimeRange reservationPeriod, final int reservationVersionNo,
    final boolean existingPlacementPeriodChangeInd,
    final boolean cancelOverlappingReservationInd, final String comments,
    final boolean cancelOverlappingReservationIndForAnyClient)
    throws AppException, InformationalException {

    // This follows the six-argument overload with two differences. An overlapping placement of the
    // client is shortened rather than cancelled. Another active reservation on the place is either
    // cancelled or blocks the confirmation, depending on
    // cancelOverlappingReservationIndForAnyClient.
    this.confirmPlacementWithCancelActiveReservationIndEventDispatcherFactory.get(
      ReservationConfirmPlacementWithCancelActiveReservationIndEvents.class).preConfirmPlacement(
      this, place, reservationPeriod, reservationVersionNo,
      existingPlacementPeriodChangeInd, cancelOverlappingReservationInd,
      comments, cancelOverlappingReservationIndForAnyClient);

    final Placement placement = this.placementDAO.newInstance();
    /**
     * Server side validation for the lifcycle status of the reservation
     */
    if (!(this.getLifecycleState().equals(RESERVATIONSTATUSEntry.ACTIVE))) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_RESERVATION_IS_NOT_ACTIVE_CANNOT_BE_CONFIRMED(this.getLifecycleState().getCodeTableItemIdentifier()),
        "b", 1);
    }

    setDateTimeRange(reservationPeriod);

    setPlace(place);

    /**
     * Server side validation for the provider and service offering
     */
    setProviderOffering(validateProviderOffering(
      this.getProviderOffering().getProvider(), this.getServiceOffering(),
      new DateRange(getUserTimzoneDate(reservationPeriod.start()),
        getUserTimzoneDate(reservationPeriod.end()))));

    /*
     * If no place was given but places are available, a place must be
     * selected.
     */

    if (null == place) {

      final Set<Place> availablePlaces = getPlaceAvailableInDateRange(
        getProvider(), getDateTimeRange());

      if (availablePlaces.size() != 0) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_FV_PLACE_MUST_BE_SELECTED(),
          "b", 1);

        ValidationHelper.failIfErrorsExist();
      }
    }

    if (place != null) {

      final Placement overlappingPlacement = placement.getOverlappingPlacementForClient(
        getCaseParticipantRoleID(), reservationPeriod);

      /*
       * Alter overlapping/existing placement of the client if the
       * existingPlacementPeriodChangeInd is true
       */
      if (existingPlacementPeriodChangeInd && overlappingPlacement != null) {

        // The old placement is cut to end one minute before the new reservation starts; for
        // example, a reservation from 14:00 leaves the old placement ending at 13:59. The version
        // numbers of both the placement and its place are passed for the update.
        this.placementAPI.updatePlacementPeriod(
          ((Long) overlappingPlacement.getID()).longValue(),
          new DateTimeRange(overlappingPlacement.getDateTimeRange().start(),
            getDateTimeRange().start().addTime(0, -1, 0)),
          Integer.valueOf(overlappingPlacement.getVersionNo()),
          Integer.valueOf(overlappingPlacement.getPlace().getVersionNo()));
      }
    }

    // A copy of the reservation period is used as the period to search over.
    final DateTimeRange placementPeriod = new DateTimeRange(
      reservationPeriod.start(), reservationPeriod.end());

    // The search returns the reservations on this place that overlap the period. This reservation
    // may be among them, so the checks below skip it by ID.
    final List<Reservation> activeReservations = this.reservationDAO.searchOverlappingActiveReservationsForPlace(
      place, placementPeriod);
    // A blank instance serves as the default; the check below runs only when another reservation
    // matches, which then replaces it.
    Reservation activeReservation = new ReservationImpl();

    // The check runs when a reservation other than this one is active on the place and period.
    if (activeReservations.stream().anyMatch(reservation -> reservation.getID()
      .longValue() != this.getDtls().reservationID)) {

      // When several other reservations match, the last one in list order is kept. At most one of
      // them is then cancelled or reported.
      for (final Reservation reservation : activeReservations) {
        if (((Long) reservation.getID()).longValue() != this.getDtls().reservationID) {
          activeReservation = reservation;
        }
      }

      /*
       * If other active reservations exist, cancel one when
       * cancelOverlappingReservationIndForAnyClient is set, else validation
       * fails
       */
      if (cancelOverlappingReservationIndForAnyClient) {

        // The other reservation is cancelled with its own version number and the
        // OVERRRIDENBYPLACEMENT reason. Its cancel also writes history and sends its own
        // notification.
        activeReservation.cancel(activeReservation.getVersionNo(),
          RESERVATIONCANCELREASONEntry.OVERRRIDENBYPLACEMENT);

      } else {

        // Without permission to override, the other reservation's start and end, reduced to dates,
        // go into the error and the call stops.
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_PLACE_XRV_ACTIVE_RESERVATION_EXISTS_PLACECEMENT_CANNOT_BE_CONFIRMED(
          new Date(activeReservation.getDateTimeRange().start()),
          new Date(activeReservation.getDateTimeRange().end())), "b", 0);
        ValidationHelper.failIfErrorsExist();

      }
    }

    /**
     * Confirm placement
     */
    confirm(reservationVersionNo, place, comments);

    // As in the other overload, this runs after confirm has marked this reservation FULFILLED.
    if (cancelOverlappingReservationInd) {
      cancelOverlappingActiveReservations();
    }

    this.confirmPlacementWithCancelActiveReservationIndEventDispatcherFactory.get(
      ReservationConfirmPlacementWithCancelActiveReservationIndEvents.class).postConfirmPlacement(
      this, place, reservationPeriod, reservationVersionNo,
      existingPlacementPeriodChangeInd, cancelOverlappingReservationInd,
      comments, cancelOverlappingReservationIndForAnyClient, this);

    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelOverlappingActiveReservations()
    throws InformationalException, AppException {

    this.cancelOverlappingActiveReservationsEventDispatcherFactory.get(
      ReservationCancelOverlappingActiveReservationsEvents.class).preCancelOverlappingActiveReservations(
      this);

    // Each reservation returned for this client and period is cancelled with WRONGLYPLACEDCLIENT.
    // cancel queues an error for any that is not ACTIVE.
    final List<Reservation> overlappingReservations = this.reservationDAO.searchOverlappingReservationsForClient(
      this, getDateTimeRange());

    for (final Reservation overlappedReservation : overlappingReservations) {

      overlappedReservation.cancel(overlappedReservation.getVersionNo(),
        RESERVATIONCANCELREASONEntry.WRONGLYPLACEDCLIENT);
    }

    this.cancelOverlappingActiveReservationsEventDispatcherFactory.get(
      ReservationCancelOverlappingActiveReservationsEvents.class).postCancelOverlappingActiveReservations(
      this);

  }

  /**
   * {@inheritDoc}
   */

  @Override
  public Set<Place> getPlaceAvailableInDateRange(final Provider provider,
    final DateTimeRange reservationPeriod) throws AppException,
      InformationalException {

    this.getPlaceAvailableInDateRangeEventDispatcherFactory.get(
      ReservationGetPlaceAvailableInDateRangeEvents.class).preGetPlaceAvailableInDateRange(
      this, provider, reservationPeriod);

    // These are date-only bounds in the user's time zone. A zero end stays zero and marks an
    // open-ended search.
    final DateRange dateRange = new DateRange(
      getUserTimzoneDate(reservationPeriod.start()),
      getUserTimzoneDate(reservationPeriod.end()));

    final Set<Place> availablePlaces = new HashSet<Place>();
    long compartmentID = 0;
    // Only the first compartment without a parent is used as the root. The provider's compartments
    // come as a set, so when there are several roots, the one found first depends on the set's
    // iteration order.
    final Set<Compartment> providerCompartments = provider.getCompartments();

    for (final Compartment compartment : providerCompartments) {

      if (compartment.getParentCompartment() == null) {
        compartmentID = ((Long) compartment.getID()).longValue();
        break;
      }
    }

    // A provider with no root compartment yields an empty set, which createReservation reads as no
    // place being free.
    if (compartmentID != 0) {

      final Compartment compartment = (Compartment) this.compartmentDAO.get(
        Long.valueOf(compartmentID));

      final CompartmentDetails compartmentDetails = new CompartmentDetails();

      compartmentDetails.name = compartment.getName();
      compartmentDetails.providerConcernRoleID = ((Long) compartment.getProvider().getID()).longValue();
      compartmentDetails.dateCreated = compartment.getDateRange().start();
      compartmentDetails.dateClosed = compartment.getDateRange().end();
      compartmentDetails.recordStatus = ((CompartmentStatusEntry) compartment.getLifecycleState()).getCode();
      compartmentDetails.versionNo = compartment.getVersionNo();

      final CompartmentKey parentCompartmentKey = new CompartmentKey();
      parentCompartmentKey.compartmentID = ((Long) compartment.getID()).longValue();

      // The root is added to the list of its children's keys so that places held directly in the
      // root are searched as well.
      final CompartmentKeyList childCompartmentIDs = this.compartmentDAO.getChildCompartmentIDs(parentCompartmentKey);

      // Add the parent key in the list;
      childCompartmentIDs.dtls.add(parentCompartmentKey);

      for (final CompartmentKey compartmentKey : childCompartmentIDs.dtls) {

        final PlaceByReservationDateDetails placeByReservationDateDetails = new PlaceByReservationDateDetails();
        placeByReservationDateDetails.compartmentID = compartmentKey.compartmentID;

        placeByReservationDateDetails.providerConcernRoleID = ((Long) provider.getID()).longValue();
        placeByReservationDateDetails.startDate = dateRange.start();
        placeByReservationDateDetails.endDate = dateRange.end();
        placeByReservationDateDetails.placementStartDateTime = reservationPeriod.start();
        placeByReservationDateDetails.placementEndDateTime = reservationPeriod.end();
        placeByReservationDateDetails.reservationStartDateTime = reservationPeriod.start();
        placeByReservationDateDetails.reservationEndDateTime = reservationPeriod.end();
        // Set to true when an end date was given; a zero end means no end was entered.
        placeByReservationDateDetails.endDateEntered = !dateRange.end().isZero();
        // These placement, record and reservation status codes are handed to the search together
        // with both the date bounds and the raw date-time bounds.
        placeByReservationDateDetails.placementStatus = RECORDSTATUSEntry.NORMAL.getCode();
        placeByReservationDateDetails.recordStatus = RECORDSTATUSEntry.CANCELLED.getCode();
        placeByReservationDateDetails.reservationStatus = RESERVATIONSTATUSEntry.ACTIVE.getCode();

        // Results are merged into one set, so a place returned for more than one compartment is
        // held once.
        availablePlaces.addAll(this.placeDAO.searchAvailablePlacesForCompartmentForReservationDateTimeRange(placeByReservationDateDetails));

      }
    }

    this.getPlaceAvailableInDateRangeEventDispatcherFactory.get(
      ReservationGetPlaceAvailableInDateRangeEvents.class).postGetPlaceAvailableInDateRange(
      this, provider, reservationPeriod, availablePlaces);

    // Returns a read-only view; getAPlaceAvailableInDateRange takes its first element.
    return Collections.unmodifiableSet(availablePlaces);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Reservation updateReservation(final DateTimeRange reservationPeriod,
    final ServiceOffering serviceOffering, final Place place,
    final String comments, final int versionNo) throws AppException,
      InformationalException {

    this.updateReservationEventDispatcherFactory.get(
      ReservationUpdateReservationEvents.class).preUpdateReservation(this,
      reservationPeriod, serviceOffering, place, comments, versionNo);

    // A place is validated only when one is given. Unlike the create path, this availability check
    // skips this reservation itself.
    if (place != null) {
      validatePlaceForUpdateReservation(place, reservationPeriod);
    }

    // The period is converted once to user time zone dates for the participant role, service
    // offering and provider offering checks.
    final DateRange dateRange = new DateRange(
      getUserTimzoneDate(reservationPeriod.start()),
      getUserTimzoneDate(reservationPeriod.end()));

    /*
     * Validation for Case Participant Role.
     */
    validateCaseParticipantRoleForUpdateReservation(dateRange,
      getCaseParticipantRoleID());

    /*
     * Server side validation for the service offering
     */

    validateServiceOfferingForUpdation(dateRange, serviceOffering);
    // The provider comes from the current offering, so an update can change the service but not
    // the provider. The returned offering is discarded and only its queued errors matter.
    validateProviderOfferingForReservationUpdation(getProvider(),
      serviceOffering, dateRange);

    // The details are applied before modify, so modify's future-start and ACTIVE checks see the
    // new period.
    updateResrvationDetals(reservationPeriod, serviceOffering, place, comments);

    // This goes through this class's modify rather than the base one, which adds the checks above
    // and sends the modification notification.
    modify(Integer.valueOf(versionNo));

    this.updateReservationEventDispatcherFactory.get(
      ReservationUpdateReservationEvents.class).postUpdateReservation(this,
      reservationPeriod, serviceOffering, place, comments, versionNo, this);

    return this;
  }

  /**
   * Validate reservation details
   *
   * @param caseParticipantRoleID
   * @param serviceOffering
   * @param provider
   * @param reservationPeriod
   * @param place
   * @return provider service
   * @throws AppException
   */
  protected ProviderOffering validateCreateReservationDetails(
    final long caseParticipantRoleID, final ServiceOffering serviceOffering,
    final Provider provider, final DateTimeRange reservationPeriod,
    final Place place) throws AppException, InformationalException {

    // The period's start and end are taken as user time zone dates; the place check builds its own
    // copy from the raw period.
    final DateRange dateRange = new DateRange(
      getUserTimzoneDate(reservationPeriod.start()),
      getUserTimzoneDate(reservationPeriod.end()));

    /*
     * Validation for from date should not be later then to date.
     */
    if (!reservationPeriod.isValidRange()) {
      // This check only queues its error, so the remaining checks still run and several problems
      // can be reported together.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_FROM_DATE_TIME_LATER_THAN_TO_DATE_TIME(
        reservationPeriod.start(), reservationPeriod.end()), "b", 3);
    }

    if (null != place) {
      // Place checks run only when a place was given or found by the free place search.
      validatePlace(place, reservationPeriod);
    }

    validateCaseParticipantRole(dateRange, caseParticipantRoleID);

    validateServiceOffering(dateRange, serviceOffering);

    validateProvider(provider);

    // Returns the offering that covers the whole period, or null with an error queued when none
    // does.
    final ProviderOffering providerOffering = validateProviderOffering(
      provider, serviceOffering, dateRange);

    return providerOffering;
  }

  /**
   * Method to get user time zone date.
   *
   * @param dateTime
   * @return time zone adjusted date &#91;Date&#93;
   */
  protected Date getUserTimzoneDate(final DateTime dateTime)
    throws AppException, InformationalException {

    final Date userTimeZoneDate;

    // A zero date-time means no date, so it is converted without time zone adjustment and stays
    // zero. Any other value is first shifted to the user's time zone, so a late evening time in
    // server time may fall on a different day for the user.
    if (dateTime.isZero()) {

      userTimeZoneDate = new Date(dateTime);
    } else {

      userTimeZoneDate = new Date(
        TimeZoneUtility.getTimeZoneAdjustedDateTime(dateTime,
          TransactionInfo.getUserTimeZone()));
    }

    return userTimeZoneDate;
  }

  /**
   * This method will validate the selected place object for create reservation
   * operation.
   *
   * @param place
   * @param reservationPeriod
   * @throws AppException
   */

  protected void validatePlace(final Place place,
    final DateTimeRange reservationPeriod) throws AppException,
      InformationalException {

    final DateRange dateRange = new DateRange(
      getUserTimzoneDate(reservationPeriod.start()),
      getUserTimzoneDate(reservationPeriod.end()));

    // A place that closes cannot take an open-ended reservation. For example, a place ending on 30
    // June and a reservation with no to date queue this error.
    if (!place.getDateRange().end().isZero()
      && (dateRange.end()).isZero()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PLACE_HAS_AN_END_DATE_IT_CANNOT_BE_USED_FOR_RESERVATION_WITHOUT_A_TO_DATE(place.getDateRange().end()),
        "b", 1);
    }

    // The out-of-use periods, placements and reservations on the place are checked next.
    validateIfPlaceIsAvailableInDateRange(place, dateRange, reservationPeriod);
  }

  /**
   * This method will validate the selected case participant role object
   * (client). Valid values for validation check are: ReservationSelect -1
   * Validate # Reservation.FV.caseParticipantRoleID.notEntered
   * ReservationSelect -2 Validate #
   * Reservation.FV.caseParticipantRoleID.isInvalid ReservationSelect -3
   * Validate # Reservation.XRV.caseParticipantRole.notPerson ReservationSelect
   * -4 Validate # Reservation.XRV.caseParticipantRole.notActive ReservationSelect
   * -5 Validate # Reservation.XRV.caseParticipantRole.notValidForPeriod
   *
   * @param dateRange
   * @param caseParticipantRoleID
   * @throws AppException
   */
  protected void validateCaseParticipantRole(final DateRange dateRange,
    final long caseParticipantRoleID) throws AppException,
      InformationalException {

    final CaseParticipantRoleKey caseParticipantRoleKey = new CaseParticipantRoleKey();

    /*
     * Check if case participant role is not entered.
     */

    if (caseParticipantRoleID == 0) {

      // Zero means no client was entered. The error is queued, and the read below then looks up ID
      // zero.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_FV_CASEPARTICIPANTROLEID_NOT_ENTERED(),
        "b", 0);
    }

    caseParticipantRoleKey.caseParticipantRoleID = caseParticipantRoleID;

    final CaseParticipantRole caseParticipantRole = CaseParticipantRoleFactory.newInstance();

    CaseParticipantRoleDtls caseParticipantRoleDtls = new CaseParticipantRoleDtls();

    try {
      // An unknown ID stops the call at once, since the checks below need the role details.
      caseParticipantRoleDtls = caseParticipantRole.read(caseParticipantRoleKey);
    } catch (final RecordNotFoundException e) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_FV_CASEPARTICIPANTROLEID_IS_INVALID(),
        "b", 2);
      ValidationHelper.failIfErrorsExist();
    }

    // The participant role is loaded as a concern role to check its type and to put the client's
    // name in errors.
    final ConcernRole concernRole = (ConcernRole) this.concernRoleDAO.get(
      caseParticipantRoleDtls.participantRoleID);

    /*
     * Check if participant role ID of the case participant role is not a
     * person, provide the type PERSON as an argument in exception.
     */

    if (!(concernRole.getConcernRoleType().equals(CONCERNROLETYPEEntry.PERSON))) {
      // Only PERSON roles may hold reservations; the expected type is passed into the message.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_RESERVATION_CANNOT_BE_ADDED_FOR_PARTICIPANTTYPE_NOT_PERSON(CONCERNROLETYPEEntry.PERSON.getCodeTableItemIdentifier()),
        "b", 0);
    }

    final DateRange participantDateRange = new DateRange(
      caseParticipantRoleDtls.fromDate, caseParticipantRoleDtls.toDate);

    /*
     * Check if the case participant role details exist.
     */

    if (caseParticipantRoleDtls == null) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_FV_CASEPARTICIPANTROLEID_IS_INVALID(),
        "b", 1);
    }

    /*
     * Check if PERSON concern role to which the reservation is being added is
     * not active.
     */

    if (!caseParticipantRoleDtls.recordStatus.equals(RECORDSTATUS.NORMAL)) {
      // The case participant role record must be in NORMAL status.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_CLIENT_IS_NOT_ACTIVE_CASE_PARTICIPANT_RESERVATION_CANNOT_BE_CREATED(concernRole.getName()),
        "b", 0);
    }

    /*
     * Check if CASE PARTICIPANT ROLE end date is later then to date of the
     * reservation, if such case exits we raise error.
     */

    if ((dateRange.end()).isZero()
      && !(participantDateRange.end()).isZero()
      && dateRange.endsAfter(participantDateRange.end())) {

      // This applies to open-ended reservations. When the reservation has no end but the role
      // does, and the range is judged to end after the role's end, the client is reported as not a
      // participant for the reservation period.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_CLIENT_IS_NOT_CASE_PARTICIPANT_FOR_THE_RESERVATION_PERIOD_RESERVATION_CANNOT_BE_CREATED(concernRole.getName()),
        "b", 0);
    }

    /*
     * Check if the participant role ends before the reservation end date, if
     * such case exits raise error.
     */

    if (participantDateRange.endsBefore(dateRange.end())) {

      // This covers reservations that have an end. For example, a role ending on 31 March and a
      // reservation ending on 15 April queue this error.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_CLIENT_IS_NOT_CASE_PARTICIPANT_FOR_THE_RESERVATION_PERIOD_RESERVATION_CANNOT_BE_CREATED(concernRole.getName()),
        "b", 1);
    }

  }

  /**
   * This method will validate the selected Service Offering object for create
   * reservation operation.
   *
   * @param dateRange
   * @param serviceOffering
   * @return Service
   * @throws AppException
   */
  protected ServiceOffering validateServiceOffering(final DateRange dateRange,
    final ServiceOffering serviceOffering) throws AppException,
      InformationalException {

    /*
     * Check to see if service offering to which the reservation is being added
     * is not active.
     */

    if (!((RECORDSTATUSEntry) serviceOffering.getLifecycleState()).getCode().equals(
      "")
      && !((RECORDSTATUSEntry) serviceOffering.getLifecycleState()).equals(RECORDSTATUSEntry.NORMAL)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_SERVICE_OFFERING_IS_NOT_ACTIVE_RESERVATION_CANNOT_BE_CREATED(serviceOffering.getName()),
        "b", 0);
    }

    final String serviceOfferingName;

    /*
     * Check to see if the selected service offering object is applicable for
     * the period selected.
     */

    if (!(serviceOffering.getDateRange().contains(dateRange))) {
      // Lists every service offering with the same name, one line each in the form from start to
      // end. The to part is left out for open-ended offerings, so the user sees the periods in
      // which the service is valid.
      final StringBuffer servicePeriods = new StringBuffer();
      for (final ServiceOffering sameServiceOffering : this.serviceOfferingDAO.searchBy(serviceOffering.getName())) {

        servicePeriods.append("from ").append(
          sameServiceOffering.getDateRange().start());

        if (!sameServiceOffering.getDateRange().end().isZero()) {

          servicePeriods.append(" to ").append(
            sameServiceOffering.getDateRange().end());
        }

        servicePeriods.append("\n");
      }

      // Removes the trailing newline after the last line; with no matches the text stays empty.
      if (servicePeriods.length() > 0) {
        servicePeriods.delete(servicePeriods.length() - 1,
          servicePeriods.length());
      }
      serviceOfferingName = serviceOffering.getName();

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_SERVICE_OFFERING_NOT_VALID_FOR_PERIOD_RESERVATION_CANNOT_BE_CREATED(
        serviceOfferingName, servicePeriods.toString()), "b", 0);
    }

    return serviceOffering;
  }

  /**
   * This method will validate the selected Provider object for create
   * reservation operation. Valid values for validation check are:
   * ReservationSelect -1 Validate # Reservation.XRV.provider.notApproved
   *
   * @param provider
   * @throws AppException
   */

  protected void validateProvider(final Provider provider)
    throws AppException, InformationalException {

    /**
     * Validate provider lifecycle status if the provider is not approved.
     */
    if (!((ProviderStatusEntry) provider.getLifecycleState()).equals(ProviderStatusEntry.APPROVED)) {
      // Only APPROVED providers can take reservations; any other status queues an error that names
      // the provider.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PROVIDER_IS_NOT_APPROVED_RESERVATION_CANNOT_BE_CREATED(provider.getName()),
        "b", 0);
    }
  }

  /**
   * This method will validate the selected Provider service object for create
   * reservation operation. Valid values for validation check are:
   * ReservationSelect -1 Validate
   * #Reservation.XRV.providerService.doesNotProvideSpecifiedService
   * ReservationSelect -2 Validate #
   * Reservation.XRV.providerService. notValidForPeriod ReservationSelect -3
   * Validate # Reservation.XRV.providerService.notApproved
   *
   * @param provider
   * @param serviceOffering
   * @param reservationDateRange
   * @return provider offering [ProviderOffering]
   * @throws AppException
   */

  protected ProviderOffering validateProviderOffering(final Provider provider,
    final ServiceOffering serviceOffering, final DateRange reservationDateRange)
    throws AppException, InformationalException {

    ProviderOffering providerOffering = null;

    final StringBuffer providerServicePeriods = new StringBuffer();

    boolean providerService = false;

    // Reservations apply only to services measured per place, and any other unit of measure stops
    // the call at once.
    if (!serviceOffering.getUnitOfMeasure().equals(
      UnitOfMeasureEntry.PLACE)) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_FV_NON_PLACEMENT_SERVICE(serviceOffering.getName()),
        "b", 0);

      ValidationHelper.failIfErrorsExist();
    }

    // The provider's offerings are copied into a new HashSet, and the loop runs over that copy.
    final Set<ProviderOffering> unModifiableProviderOfferings = provider.getProviderOfferings();
    final Set<ProviderOffering> providerOfferings = new HashSet<ProviderOffering>();

    providerOfferings.addAll(unModifiableProviderOfferings);

    /*
     * Check if provider provides the selected service offering.
     */

    for (final ProviderOffering offering : providerOfferings) {

      // Offerings are matched by service offering ID. The first one whose date range contains the
      // whole period is taken and the loop stops. Each non-covering match seen before it adds its
      // period to the message text.
      if (((Long) offering.getServiceOffering().getID()).equals(serviceOffering.getID())) {

        providerService = true;

        if (offering.getDateRange().contains(reservationDateRange)) {

          providerOffering = offering;
          break;
        } else {

          if ((offering.getDateRange().end()).isZero()) {

            providerServicePeriods.append("from ").append(
              offering.getDateRange().start());
          } else {

            providerServicePeriods.append("from ").append(
              offering.getDateRange().start()).append(" to ").append(
              offering.getDateRange().end());
          }

          providerServicePeriods.append("\n");
        }
      }
    }

    if (providerServicePeriods.length() > 0) {
      providerServicePeriods.delete(providerServicePeriods.length() - 1,
        providerServicePeriods.length());
    }

    final String providerName;
    final String serviceOfferingName;

    // There are three outcomes: the service is offered but no offering covers the period; a
    // covering offering exists but is not APPROVED; or the provider does not offer the service. In
    // this create variant, all three only queue errors.
    if (providerService) {
      if (providerOffering == null) {

        providerName = provider.getName();
        serviceOfferingName = serviceOffering.getName();

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PROVIDER_OFFERING_NOT_VALID_FOR_PERIOD_RESERVATION_CANNOT_BE_CREATED(
          providerName, serviceOfferingName,
          providerServicePeriods.toString()), "b", 0);
      } else if (!((ProviderOfferingStatusEntry) providerOffering.getLifecycleState()).equals(ProviderOfferingStatusEntry.APPROVED)) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PROVIDER_SERVICE_IS_NOT_APPROVED_RESERVATION_CANNOT_BE_CREATED(serviceOffering.getName()),
          "b", 0);
      }
    } else {
      providerName = provider.getName();
      serviceOfferingName = serviceOffering.getName();

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PROVIDER_DOES_NOT_PROVIDE_THIS_SERVICE(
        providerName, serviceOfferingName), "b", 0);
    }

    // The result is null unless a covering offering was found, and an unapproved covering offering
    // is still returned.
    return providerOffering;
  }

  /**
   * This method will check the availability of the selected place.
   *
   * @param place
   * @param reservationDateRange
   * @param reservationPeriod
   */
  protected void validateIfPlaceIsAvailableInDateRange(final Place place, final DateRange reservationDateRange,
    final DateTimeRange reservationPeriod) {

    /*
     * Check if place object has any out of use period for the selected dates.
     */

    for (final OutOfUsePeriod outOfusePeriod : this.outOfUsePeriodDAO.searchByPlaceID(place)) {
      // Out-of-use periods are compared at full date-time precision. Only the first overlap is
      // reported, and the message form depends on whether the reservation has an end.
      if (reservationPeriod.overlapsWith(outOfusePeriod.getDateTimeRange())) {
        if (reservationPeriod.isEnded()) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_DONE(place.getName(), outOfusePeriod.getDateTimeRange().start(),
            outOfusePeriod.getDateTimeRange().end()), "b", 2);
        } else {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_DONE_NO_END_DATETIME(place.getName(), outOfusePeriod.getDateTimeRange().start()),
            "b", 1);
        }

        break;
      }
    }

    /*
     * Check if place object already has an overlapping placement.
     */

    for (final Placement placement : this.placementDAO.searchPlacementsByPlace(place)) {
      // Placements count only when in NORMAL status, and again only the first overlap is reported.
      if (RECORDSTATUSEntry.NORMAL.equals(placement.getLifecycleState())
        && reservationPeriod.overlapsWith(placement.getDateTimeRange())) {
        if (reservationDateRange.isEnded()) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_DONE(place.getName(), placement.getDateTimeRange().start(),
            placement.getDateTimeRange().end()), "b", 1);
        } else {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_DONE_NO_END_DATETIME(place.getName(), placement.getDateTimeRange().start()),
            "b", 2);
        }

        break;
      }
    }

    /*
     * Check if place object already has an overlapping reservation for the
     * period selected.
     */

    for (final Reservation placeReservation : this.reservationDAO.searchReservationByPlace(place)) {

      // Only ACTIVE reservations on the place block the reservation. No reservation is skipped by
      // ID, unlike the update variant.
      if ((reservationPeriod.overlapsWith(placeReservation.getDateTimeRange()))
        && ((RESERVATIONSTATUSEntry) placeReservation.getLifecycleState()).equals(RESERVATIONSTATUSEntry.ACTIVE)) {

        if (reservationDateRange.isEnded()) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_DONE(place.getName(), placeReservation.getDateTimeRange().start(),
            placeReservation.getDateTimeRange().end()), "b", 0);
        } else {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_DONE_NO_END_DATETIME(place.getName(), placeReservation.getDateTimeRange().start()),
            "b", 0);
        }

        break;
      }
    }
  }

  /**
   * This method will find a place available for the reservation period at a
   * provider level
   *
   * @param provider
   * @param reservationPeriod
   * @return placeID
   * @throws AppException
   */
  protected long getAPlaceAvailableInDateRange(final Provider provider,
    final DateTimeRange reservationPeriod) throws AppException,
      InformationalException {

    // Returns zero when nothing is free. Otherwise it returns the ID of whichever place the set
    // yields first, so the chosen place is not fixed when several are free.
    long placeID = 0;
    final Iterator availablePlaceIterator = getPlaceAvailableInDateRange(
      provider, reservationPeriod).iterator();

    if (availablePlaceIterator.hasNext()) {

      final Place availablePlace = (Place) availablePlaceIterator.next();
      placeID = ((Long) availablePlace.getID()).longValue();
    }

    return placeID;

  }

  /**
   * This method creates a user notification for the program user about the
   * case of the client, giving the cause of the status change.
   *
   * @param reasonMsg
   * @param subject
   * @throws AppException
   */
  @Deprecated
  protected void notifyOwner(final AppException reasonMsg, final String subject)
    throws AppException, InformationalException {

    // Marked deprecated. It takes the same steps as notifyUser, except that the subject is a plain
    // string.
    final Notification notificationObj = NotificationFactory.newInstance();
    final NotificationDetails notificationDtls = new NotificationDetails();
    final CaseParticipantRoleKey caseParticipantRoleKey = new CaseParticipantRoleKey();

    caseParticipantRoleKey.caseParticipantRoleID = this.getCaseParticipantRoleID();

    final CaseParticipantRole caseParticipantRole = CaseParticipantRoleFactory.newInstance();

    final CaseParticipantRoleDtls caseParticipantRoleDtls = caseParticipantRole.read(caseParticipantRoleKey);

    /* Read the case header of the client's case. */
    final CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

    caseHeaderKey.caseID = caseParticipantRoleDtls.caseID;
    final CaseHeaderDtls caseHeaderDtls = caseHeaderObj.read(caseHeaderKey);

    notificationDtls.concernRoleID = caseHeaderDtls.concernRoleID;
    notificationDtls.caseID = caseParticipantRoleDtls.caseID;
    notificationDtls.subject = subject;
    notificationDtls.reasonText = reasonMsg.getMessage();
    notificationDtls.currPriority = TASKPRIORITY.NORMAL;
    notificationDtls.ticketType = TICKETTYPE.USERNOTIFICATION;
    notificationDtls.ticketGenInd = SYSTEMTICKET.GENTICKETMODIFIEDTICKET;
    notificationDtls.recipientUserName = TransactionInfo.getProgramUser();
    notificationObj.createNotification(notificationDtls);
  }

  /**
   * This method creates a user notification for the program user about the
   * case of the client, giving the cause of the status change.
   *
   * @param reasonMsg
   * @param subjectMsg
   * @throws AppException
   */
  protected void notifyUser(final AppException reasonMsg,
    final AppException subjectMsg) throws AppException, InformationalException {

    final Notification notificationObj = NotificationFactory.newInstance();
    final NotificationDetails notificationDtls = new NotificationDetails();
    final CaseParticipantRoleKey caseParticipantRoleKey = new CaseParticipantRoleKey();

    caseParticipantRoleKey.caseParticipantRoleID = this.getCaseParticipantRoleID();

    final CaseParticipantRole caseParticipantRole = CaseParticipantRoleFactory.newInstance();

    // The case is reached through the reservation's case participant role, and the notification is
    // tied to the concern role on that case's header.
    final CaseParticipantRoleDtls caseParticipantRoleDtls = caseParticipantRole.read(caseParticipantRoleKey);

    /* Read the case header of the client's case. */

    final CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

    caseHeaderKey.caseID = caseParticipantRoleDtls.caseID;
    final CaseHeaderDtls caseHeaderDtls = caseHeaderObj.read(caseHeaderKey);

    notificationDtls.concernRoleID = caseHeaderDtls.concernRoleID;
    notificationDtls.caseID = caseParticipantRoleDtls.caseID;
    // Subject and reason are the resolved messages of the two exceptions, including any arguments
    // added with arg, as confirm does with the place name.
    notificationDtls.subject = subjectMsg.getMessage();
    notificationDtls.reasonText = reasonMsg.getMessage();
    notificationDtls.currPriority = TASKPRIORITY.NORMAL;
    notificationDtls.ticketType = TICKETTYPE.USERNOTIFICATION;
    notificationDtls.ticketGenInd = SYSTEMTICKET.GENTICKETMODIFIEDTICKET;
    // The recipient is the program user of the current transaction.
    notificationDtls.recipientUserName = TransactionInfo.getProgramUser();
    notificationObj.createNotification(notificationDtls);
  }

  /**
   * This method will set the details for new reservation.
   *
   * @param caseParticipantRoleID
   * @param providerOffering
   * @param reservationPeriod
   * @param unitAmount
   * @param unitAmountFixedIndicator
   * @param place
   * @param comments
   * @return reservation
   */
  protected Reservation setReservationDetails(final long caseParticipantRoleID,
    final ProviderOffering providerOffering,
    final DateTimeRange reservationPeriod, final Money unitAmount,
    final boolean unitAmountFixedIndicator, final Place place,
    final String comments) {

    // A new reservation from the DAO is filled in here but not inserted; createReservation inserts
    // it next.
    final Reservation reservation = this.reservationDAO.newInstance();

    reservation.setCaseParticipantRoleID(caseParticipantRoleID);
    reservation.setProviderOffering(providerOffering);
    // setDateTimeRange queues errors for a missing start or a start that falls after the end.
    reservation.setDateTimeRange(reservationPeriod);
    reservation.setUnitAmount(unitAmount);
    reservation.setUnitAmountFixedIndicator(unitAmountFixedIndicator);

    if (null != place) {
      reservation.setPlace(place);
    }

    reservation.setComments(comments);

    return reservation;
  }

  /**
   * This method will update the modified reservation details.
   *
   * @param reservationPeriod
   * @param serviceOffering
   * @param place
   * @param comments
   */
  protected void updateResrvationDetals(final DateTimeRange reservationPeriod,
    final ServiceOffering serviceOffering, final Place place,
    final String comments) {

    ProviderOffering providerOffering = null;

    // The period is applied first. The provider is then reloaded by the ID of the current
    // offering's provider.
    setDateTimeRange(reservationPeriod);

    final Provider provider = (Provider) this.providerDAO.get(
      getProviderOffering().getProvider().getID());
    final Set<ProviderOffering> unModifiableProviderOfferings = provider.getProviderOfferings();
    final Set<ProviderOffering> providerOfferings = new HashSet<ProviderOffering>();

    providerOfferings.addAll(unModifiableProviderOfferings);

    for (final ProviderOffering offering : providerOfferings) {

      // There is no date check here, and the last offering of the provider for the given service
      // in iteration order wins. When none matches, setProviderOffering(null) keeps the current
      // offering.
      if (((Long) offering.getServiceOffering().getID()).equals(serviceOffering.getID())) {

        providerOffering = offering;
      }
    }

    setProviderOffering(providerOffering);
    // setPlace ignores null, so passing no place keeps the reservation's current place.
    setPlace(place);
    setComments(comments);
  }

  /**
   * This method will validate the selected place object for Update
   * Reservation operations.
   *
   * @param place
   * @param reservationPeriod
   */

  protected void validatePlaceForUpdateReservation(final Place place,
    final DateTimeRange reservationPeriod) throws AppException,
      InformationalException {

    final DateRange dateRange = new DateRange(
      getUserTimzoneDate(reservationPeriod.start()),
      getUserTimzoneDate(reservationPeriod.end()));

    // This applies the same open-end rule as validatePlace, raised with the update message.
    if (!place.getDateRange().end().isZero()
      && (dateRange.end()).isZero()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PLACE_HAS_AN_END_DATE_IT_CANNOT_BE_USED_FOR_RESERVATION_WITHOUT_A_TO_DATE(place.getDateRange().end()),
        "b", 0);
    }

    ValidateIfPlaceIsAvailableInDateRangeForUpdate(place, dateRange,
      reservationPeriod);
  }

  /**
   * This method will check the availability of the selected place for Update
   * Reservation operation.
   *
   * @param place
   * @param reservationDateRange
   * @param reservationPeriod
   */

  protected void ValidateIfPlaceIsAvailableInDateRangeForUpdate(
    final Place place, final DateRange reservationDateRange,
    final DateTimeRange reservationPeriod) {

    /*
     * Check if place object has any out of use period for the selected dates.
     */

    for (final OutOfUsePeriod outOfusePeriod : this.outOfUsePeriodDAO.searchByPlaceID(place)) {

      // Unlike the create check, out-of-use periods are compared as dates rather than date-times.
      // An out-of-use period that touches the same day blocks the reservation even when the times
      // do not meet.
      if (reservationDateRange.overlapsWith(outOfusePeriod.getDateRange())) {

        if (reservationDateRange.isEnded()) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_MODIFIED_FOR_DATERANGE(
            place.getName(), outOfusePeriod.getDateRange().start(),
            outOfusePeriod.getDateRange().end()), "b", 0);
        } else {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_MODIFIED_NO_END_DATE(
            place.getName(), outOfusePeriod.getDateRange().start()), "b", 0);

        }
        break;
      }
    }

    /*
     * Check if place object already has an overlapping placement.
     */
    for (final Placement placement : this.placementDAO.searchPlacementsByPlace(place)) {

      // Placements are matched on overlap alone here, without the NORMAL status filter used in the
      // create check.
      if (reservationPeriod.overlapsWith(placement.getDateTimeRange())) {

        if (reservationDateRange.isEnded()) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_MODIFIED(
            place.getName(), placement.getDateTimeRange().start(),
            placement.getDateTimeRange().end()), "b", 1);
        } else {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_MODIFIED_NO_END_DATETIME(
            place.getName(), placement.getDateTimeRange().start()), "b", 0);
        }

        break;
      }
    }

    /*
     * Check if place object already has an overlapping reservation for the
     * period selected.
     */
    for (final Reservation placeReservation : this.reservationDAO.searchReservationByPlace(place)) {

      if (reservationPeriod.overlapsWith(placeReservation.getDateTimeRange())) {
        // This reservation is skipped by ID, so a reservation can be moved within its own period.
        // Status is not checked, so any other overlapping reservation on the place blocks the
        // update.
        if (!(getID().equals(placeReservation.getID()))) {

          if (reservationDateRange.isEnded()) {

            ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_MODIFIED(
              place.getName(),
              placeReservation.getDateTimeRange().start(),
              placeReservation.getDateTimeRange().end()), "b", 0);
          } else {

            ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PLACE_NOT_AVAILABLE_RESERVATION_CANOT_BE_MODIFIED_NO_END_DATETIME(
              place.getName(), placeReservation.getDateTimeRange().start()),
              "b", 1);

          }
          break;
        }
      }
    }

  }

  /**
   * This method will validate the selected case participant role object
   * (client) for update reservation operation.
   * ReservationSelect -2 Validate #
   * Reservation.FV.caseParticipantRoleID.isInvalid
   * ReservationSelect -4 Validate #
   * Reservation.XRV.caseParticipantRole.notActive
   * ReservationSelect -5 Validate #
   * Reservation.XRV.caseParticipantRole.notValidForPeriod
   *
   * @param dateRange
   * @param caseParticipantRoleID
   */

  protected void validateCaseParticipantRoleForUpdateReservation(
    final DateRange dateRange, final long caseParticipantRoleID)
    throws AppException, InformationalException {

    // The checks match validateCaseParticipantRole without the zero-ID and person-type checks. An
    // unknown ID still stops the call at once.
    final CaseParticipantRoleKey caseParticipantRoleKey = new CaseParticipantRoleKey();
    caseParticipantRoleKey.caseParticipantRoleID = caseParticipantRoleID;

    final CaseParticipantRole caseParticipantRole = CaseParticipantRoleFactory.newInstance();
    CaseParticipantRoleDtls caseParticipantRoleDtls = new CaseParticipantRoleDtls();

    try {

      caseParticipantRoleDtls = caseParticipantRole.read(caseParticipantRoleKey);

    } catch (final RecordNotFoundException e) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_FV_CASEPARTICIPANTROLEID_IS_INVALID(),
        "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    final ConcernRole concernRole = (ConcernRole) this.concernRoleDAO.get(
      caseParticipantRoleDtls.participantRoleID);

    final DateRange participantDateRange = new DateRange(
      caseParticipantRoleDtls.fromDate, caseParticipantRoleDtls.toDate);
    /*
     * Check if PERSON concern role to which the reservation is being added is
     * not active.
     */
    if (!caseParticipantRoleDtls.recordStatus.equals(RECORDSTATUS.NORMAL)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_CLIENT_IS_NOT_ACTIVE_CASE_PARTICIPANT_RESERVATION_CANNOT_BE_MODIFIED(concernRole.getName()),
        "b", 0);
    }
    /*
     * Check if CASE PARTICIPANT ROLE end date is later then to date of the
     * reservation, if such case exits we raise error.
     *
     */
    if (dateRange.end().isZero()
      && !(participantDateRange.end()).isZero()
      && dateRange.endsAfter(participantDateRange.end())) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_CLIENT_IS_NOT_CASE_PARTICIPANT_FOR_THE_RESERVATION_PERIOD_RESERVATION_CANNOT_BE_MODIFIED(concernRole.getName()),
        "b", 0);
    }

    /*
     * Check if the participant role ends before the reservation end date, if
     * such case exits raise error.
     */

    if (participantDateRange.endsBefore(dateRange.end())) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_CLIENT_IS_NOT_CASE_PARTICIPANT_FOR_THE_RESERVATION_PERIOD_RESERVATION_CANNOT_BE_MODIFIED(concernRole.getName()),
        "b", 1);

    }

  }

  /**
   * This method will validate the selected Service Offering object for update
   * reservation operation.
   *
   * @param dateRange
   * @param serviceOffering
   * @return Service {serviceOffering}
   */
  protected ServiceOffering validateServiceOfferingForUpdation(
    final DateRange dateRange, final ServiceOffering serviceOffering)
    throws AppException, InformationalException {

    /*
     * Check to see if service offering to which the reservation is being added
     * is not active.
     */
    if (!((RECORDSTATUSEntry) serviceOffering.getLifecycleState()).getCode().equals(
      "")
      && !((RECORDSTATUSEntry) serviceOffering.getLifecycleState()).equals(RECORDSTATUSEntry.NORMAL)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_SERVICE_OFFERING_IS_NOT_ACTIVE_RESERVATION_CANNOT_BE_MODIFIED(serviceOffering.getName()),
        "b", 0);
    }
    /*
     * Check to see if the selected service offering object is applicable for
     * the period selected.
     */
    if (!(serviceOffering.getDateRange().contains(dateRange))) {

      // Builds the same period listing as validateServiceOffering, with the trailing newline
      // removed before the update message is queued.
      final StringBuffer servicePeriods = new StringBuffer();

      for (final ServiceOffering sameServiceOffering : this.serviceOfferingDAO.searchBy(serviceOffering.getName())) {

        servicePeriods.append("from ").append(
          sameServiceOffering.getDateRange().start());

        if (!sameServiceOffering.getDateRange().end().isZero()) {
          servicePeriods.append(" to ").append(
            sameServiceOffering.getDateRange().end());
        }
        servicePeriods.append("\n");
      }

      if (servicePeriods.length() > 0) {
        servicePeriods.delete(servicePeriods.length() - 1,
          servicePeriods.length());
      }

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_SERVICE_OFFERING_NOT_VALID_FOR_PERIOD_RESERVATION_CANNOT_BE_MODIFIED(
        serviceOffering.getName(), servicePeriods.toString()), "b", 0);
    }

    return serviceOffering;
  }

  /**
   * This method will validate the selected Provider service object for Update
   * Reservation operation. Valid values for validation check are:
   * ReservationSelect -1 Validate
   * #Reservation.XRV.providerService.doesNotProvideSpecifiedService
   * ReservationSelect -2 Validate #
   * Reservation.XRV.providerService. notValidForPeriod ReservationSelect -3
   * Validate # Reservation.XRV.providerService.notApproved
   *
   * @param provider
   * @param serviceOffering
   * @param reservationDateRange
   * @return provider offering [ProviderOffering]
   * @throws AppException
   */
  protected ProviderOffering validateProviderOfferingForReservationUpdation(
    final Provider provider, final ServiceOffering serviceOffering,
    final DateRange reservationDateRange) throws AppException,
      InformationalException {

    ProviderOffering providerOffering = null;
    final StringBuffer providerServicePeriods = new StringBuffer();

    boolean providerService = false;

    // Matching works as in validateProviderOffering; only the messages differ, which are the
    // update ones.
    if (!serviceOffering.getUnitOfMeasure().equals(
      UnitOfMeasureEntry.PLACE)) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_FV_NON_PLACEMENT_SERVICE_IN_UPDATION(serviceOffering.getName()),
        "b", 0);

      ValidationHelper.failIfErrorsExist();
    }

    final Set<ProviderOffering> unModifiableProviderOfferings = provider.getProviderOfferings();
    final Set<ProviderOffering> providerOfferings = new HashSet<ProviderOffering>();

    providerOfferings.addAll(unModifiableProviderOfferings);

    /*
     * Check if provider provides the selected service offering.
     */
    for (final ProviderOffering offering : providerOfferings) {

      if (((Long) offering.getServiceOffering().getID()).equals(serviceOffering.getID())) {

        providerService = true;

        if (offering.getDateRange().contains(reservationDateRange)) {

          providerOffering = offering;
          break;
        } else {

          if ((offering.getDateRange().end()).isZero()) {

            providerServicePeriods.append("from ").append(
              offering.getDateRange().start());
          } else {

            providerServicePeriods.append("from ").append(
              offering.getDateRange().start()).append(" to ").append(
              offering.getDateRange().end());
          }
          providerServicePeriods.append("\n");
        }
      }
    }

    if (providerServicePeriods.length() > 0) {
      providerServicePeriods.delete(providerServicePeriods.length() - 1,
        providerServicePeriods.length());
    }

    if (providerService) {

      if (providerOffering == null) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PROVIDER_OFFERING_NOT_VALID_FOR_PERIOD_RESERVATION_CANNOT_BE_MODIFIED(
          provider.getName(), serviceOffering.getName(),
          providerServicePeriods.toString()), "b", 0);

      } else if (!((ProviderOfferingStatusEntry) providerOffering.getLifecycleState()).equals(ProviderOfferingStatusEntry.APPROVED)) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PROVIDER_SERVICE_IS_NOT_APPROVED_RESERVATION_CANNOT_BE_MODIFIED(serviceOffering.getName()),
          "b", 0);
      }
    } else {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(RESERVATIONExceptionCreator.ERR_RESERVATION_XRV_PROVIDER_DOES_NOT_PROVIDE_THIS_SERVICE_MODIFICATION(
        provider.getName(), serviceOffering.getName()), "b", 0);
      // Unlike the create variant, a provider that does not offer the service stops the call here.
      ValidationHelper.failIfErrorsExist();
    }

    return providerOffering;
  }
}

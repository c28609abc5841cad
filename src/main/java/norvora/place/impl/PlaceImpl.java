/*
 * Persists a place that belongs to a compartment and validates its name and dates against that
 * compartment, its placements and its reservations before the inherited insert or modify writes
 * the row. The lifecycle status is never stored: getLifecycleState works it out on each call from
 * the record status, the end date and live searches for placements, reservations and out-of-use
 * periods. The lifecycle commands only switch the stored record status between cancelled and
 * normal. Most mutators run an injected pre hook, check, persist, raise an application event and
 * then run the post hook. Dates are kept twice, as plain dates and as date-times snapped to day
 * edges in the user's time zone.
 */
package norvora.place.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.core.impl.TimeZoneUtility;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.struct.PlaceLocationDetails;
import norvora.cpm.sl.entity.struct.PlaceDtls;
import norvora.events.PLACE;
import norvora.message.impl.PLACEExceptionCreator;
import norvora.provider.impl.ProviderSecurity;
import norvora.reservation.impl.Reservation;
import norvora.reservation.impl.ReservationDAO;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.CodetableState;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.persistence.helper.State;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.util.type.StringHelper;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Place class models the place details. A Place specifies the position from the
 * rest of group.
 *
 *
 */
public class PlaceImpl extends SingleTableEntityImpl<PlaceDtls>
  implements Place {

  /**
   * Each dispatcher factory supplies the listeners for one operation. The operation calls get
   * afresh for its pre hook and again for its post hook.
   */
  @Inject
  protected EventDispatcherFactory<Place.PlaceCloseEvents> closeEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<Place.PlaceMarkOutOfUseEvents> markOutOfUseEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<Place.PlaceOccupiedEvents> occupiedEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<Place.PlaceMarkInUseEvents> markInUseEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<Place.PlaceCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<Place.PlaceInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<Place.PlaceModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<Place.PlaceGetLocationForPlaceEvents> getLocationForPlaceEventDispatcherFactory;

  /**
   * Used to resolve the stored compartmentID into a Compartment, and to reload each ancestor while
   * building the location path.
   */
  @Inject
  protected CompartmentDAO compartmentDAO;

  @Inject
  protected PlaceDAO placeDAO;

  @Inject
  protected PlacementDAO placementDAO;

  @Inject
  protected OutOfUsePeriodDAO outOfUsePeriodDAO;

  @Inject
  protected ProviderSecurity providerSecurity;

  /**
   * Searched by modify and cancel for reservations on this place, and by getLifecycleState for
   * reservations covering the current moment.
   */
  @Inject
  protected ReservationDAO reservationDAO;

  /**
   * Shared map handed to each CodetableState below; nothing else in this class reads it.
   */
  protected final Map<PlaceStatusEntry, State<PlaceStatusEntry>> states = new HashMap<PlaceStatusEntry, State<PlaceStatusEntry>>();

  /**
   * These state objects are only passed to setState, which looks at nothing but whether the state
   * is CANCELED.
   */
  protected final State<PlaceStatusEntry> AVAILABLE = new CodetableState<PlaceStatusEntry>(
    states, PlaceStatusEntry.AVAILABLE, false, false) {
  };

  protected final State<PlaceStatusEntry> OCCUPIED = new CodetableState<PlaceStatusEntry>(
    states, PlaceStatusEntry.OCCUPIED, false, false) {
  };

  protected final State<PlaceStatusEntry> OUTOFUSE = new CodetableState<PlaceStatusEntry>(
    states, PlaceStatusEntry.OUTOFUSE, false, false) {
  };

  protected final State<PlaceStatusEntry> CLOSED = new CodetableState<PlaceStatusEntry>(
    states, PlaceStatusEntry.CLOSED, false, false) {
  };

  protected final State<PlaceStatusEntry> CANCELED = new CodetableState<PlaceStatusEntry>(
    states, PlaceStatusEntry.CANCELED, false, false) {
  };

  /**
   * Constructor
   */
  protected PlaceImpl() {
    // nothing to do
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Compartment getCompartment() {
    long compartmentID = getDtls().compartmentID;

    // A compartmentID of 0 means no compartment has been set, so null is returned instead of a DAO
    // lookup. insert, modify and the lifecycle commands use the result without a null check, so a
    // compartment must be set first.
    return compartmentID == 0 ? null : compartmentDAO.get(compartmentID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCompartment(Compartment compartment) {
    // Only the ID is kept. getCompartment loads a fresh Compartment through the DAO on every call.
    getDtls().compartmentID = compartment.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getName() {
    return getDtls().name;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setName(String name) {
    // The name is trimmed before its length is checked, so surrounding spaces don't count. An
    // over-long name is still stored and only queues an error; a 60-character name, for example,
    // queues the error with 60 and 56.
    getDtls().name = StringHelper.trim(name);
    if (getName().length() > 56) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_FV_NAME_IS_TOO_LONG(getName().length(),
            56),
          "b",
          0);
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PlaceTypeEntry getType() {
    // Turns the stored code back into its code-table entry on each read.
    return PlaceTypeEntry.get(getDtls().type);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setType(PlaceTypeEntry type) {
    getDtls().type = type.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Deprecated
  @Override
  public void setDateRange(DateRange value) {
    // The raw dates are stored first and validated. Each date is then turned into midnight of that
    // day in the user's zone, expressed on a server-zone calendar. setDateTimeRange then
    // overwrites startDate, and endDate when the end is non-zero, with the snapped values.
    getDtls().startDate = value.start();
    getDtls().endDate = value.end();
    value.validateRange();
    value.validateStarted();
    DateTimeRange dateTimeRange = new DateTimeRange(
      new DateTime(getEquivalentServerCalendar(value.start())),
      new DateTime(getEquivalentServerCalendar(value.end())));
        
    setDateTimeRange(dateTimeRange);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {
    // When both date-time columns are zero, only the plain date columns hold the range, so they
    // are returned without any time zone conversion.
    if (getDtls().startDateTime.equals(DateTime.kZeroDateTime)
      && getDtls().endDateTime.equals(DateTime.kZeroDateTime)) {
      return new DateRange(getDtls().startDate, getDtls().endDate);
    }
    // The start instant is re-expressed in the user's zone, so the Date built from it follows the
    // user's calendar day rather than the server's.
    Calendar clientStartDateTime = convertToClientTimeZone(
      getDtls().startDateTime.getCalendar());
    Calendar clientEndDateTime = getDtls().endDateTime.getCalendar();
    // A zero end is left unconverted so it stays recognizable as open-ended; converting it would
    // shift it away from zero.
    if (!DateTime.kZeroDateTime.equals(getDtls().endDateTime)) {
      clientEndDateTime = convertToClientTimeZone(
        getDtls().endDateTime.getCalendar());
    }

    return new DateRange(new Date(clientStartDateTime),
      new Date(clientEndDateTime));
  }

  /**
   * Returns the places matching this place's name and status.
   *
   * @return Places with the same name.
   */
  protected Set<Place> getNameDuplicates() {
    // The DAO matches on both this place's name and its status. crossEntityValidation treats more
    // than one match as a duplicate.
    return placeDAO.searchByNameAndStatus(this);
  }

  /**
   * {@inheritDoc}
   */
  public void mandatoryFieldValidation() {

    // This only queues the error; nothing is thrown here.
    if (StringHelper.isEmpty(getName())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_FV_NAME_NOT_ENTERED(),
          "b",
          0);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void crossFieldValidation() {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {
    // The pre hook runs before any check, so its listeners see the place before it has been
    // validated.
    insertEventDispatcherFactory.get(Place.PlaceInsertEvents.class).preInsert(
      (this));
    // The compartment is loaded once and reused by every check below.
    Compartment placeCompartment = getCompartment();
    /**
     * Place object can be created under Active or Reserved Compartment only.
     */
    if (placeCompartment.getLifecycleState()
      .equals(CompartmentStatusEntry.CANCELED)
      || placeCompartment.getLifecycleState().equals(
        CompartmentStatusEntry.CLOSED)) {
      // A cancelled or closed compartment fails the insert at once, so the date checks below never
      // run against it.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_COMPARTMENT_CLOSED_CANCELED_PLACE_CANNOT_BE_CREATED(
            placeCompartment.getName(),
            placeCompartment.getLifecycleState()
              .getCodeTableItemIdentifier()),
          "b",
          0);
      ValidationHelper.failIfErrorsExist();
    }

    /**
     * When the Compartment has an end date, the end date of the Place should
     * not be empty.
     */
    if (getDtls().endDate.isZero()
      && !placeCompartment.getDateRange().end().isZero()) {
      // A zero place end date means open-ended, which is not allowed under a compartment that has
      // an end. Unlike the state check above, this error is only queued and is not raised here.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_NO_END_DATE_MUST_BE_EARLIER_THAN_COMPARTMENT_CLOSED_DATE(
            getDtls().name, getCompartment().getDateRange().end()),
          "b",
          1);
    }

    /**
     * Place end date can never be later than the Compartment end date.
     */
    if (placeCompartment.getDateRange().endsBefore(getDtls().endDate)) {
      // endsBefore tests whether the compartment ends before the place's end date; if so, the
      // queued errors are raised at once.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_END_DATE_MUST_BE_EARLIER_THAN_COMPARTMENT_CLOSED_DATE(
            getDtls().endDate, getDtls().name,
            placeCompartment.getDateRange().end()), "b",
          1);
      ValidationHelper.failIfErrorsExist();
    }
    // The event is raised only after the inherited insert, so it carries this place's ID.
    super.insert();
    Event event = new Event();
    event.eventKey = PLACE.PLACE_INSERTED;
    event.primaryEventData = this.getID();
    // A failure while raising the event is turned into a validation error instead of letting the
    // AppException escape.
    try {
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      ValidationHelper.addValidationError(ex);
    }
    insertEventDispatcherFactory.get(Place.PlaceInsertEvents.class)
      .postInsert((this));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(Integer versionNo) throws InformationalException {
    // The pre hook gets the caller's version number, the same one later passed to the inherited
    // modify.
    modifyEventDispatcherFactory.get(Place.PlaceModifyEvents.class).preModify(
      (this), (versionNo));
    // The provider security check runs before any search or validation.
    providerSecurity.checkProviderSecurity(getCompartment().getProvider());
    // Placements are limited to normal record status and reservations to the ACTIVE lifecycle
    // state. Both sets are reused by the end-date checks further down.
    Set<Placement> placements = placementDAO
      .searchPlacementsByPlace(this, RECORDSTATUSEntry.NORMAL);
    Set<Reservation> reservations = LifecycleHelper.filter(
      reservationDAO.searchReservationByPlace(this),
      RESERVATIONSTATUSEntry.ACTIVE);

    boolean placementExist = false;
    boolean reservationExist = false;
    // Starting from the epoch, the first offending end time always replaces this value. The loop
    // keeps the latest one so the error can quote it.
    DateTime latestDateTime = new DateTime(0L);

    /**
     * The place end date should not be any earlier than the end date of any
     * un-cancelled, current placements in that place.
     **/

    for (Placement placement : placements) {
      Date placementEndDate = Date.kZeroDate;
      // A zero end stays the zero date, with no time zone adjustment.
      if (placement.getDateTimeRange().end().isZero()) {
        placementEndDate = new Date(placement.getDateTimeRange().end());
      } else {
        // Convert time to user context to tell a difference between
        // date placement made for same day.
        placementEndDate = new Date(TimeZoneUtility
          .getTimeZoneAdjustedDateTime(placement.getDateTimeRange().end(),
            TransactionInfo.getUserTimeZone()));
      }
      // A placement counts only when the place has an end date and the placement ends on a later
      // day. For example, a place ending on the 10th and a placement ending on the 12th in the
      // user's zone count here.
      if ((!getDateRange().end().isZero()
        && placementEndDate.after(getDateRange().end()))) {
        placementExist = true;
        // The full date-times are compared, so the error quotes the exact latest end, not just its
        // day.
        if (placement.getDateTimeRange().end().after(latestDateTime)) {
          latestDateTime = placement.getDateTimeRange().end();
        }
      }
    }
    // A single error is queued for all offending placements, quoting the place end and the latest
    // placement end found.
    if (placementExist) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_END_DATE_IS_EARLIER_THAN_PLACEMENT_TO_DATE(
            getDateRange().end(), latestDateTime), "b",
          0);
    }

    /**
     * The place end date should not be any earlier than the end date of any
     * un-cancelled reservations which are made for that place.
     **/
    latestDateTime = new DateTime(0L);
    // Same check as the placement loop, for active reservations; latestDateTime was reset just
    // before so the two messages don't mix.
    for (Reservation reservation : reservations) {
      Date reservationEndDate = Date.kZeroDate;
      if (reservation.getDateTimeRange().end().isZero()) {
        reservationEndDate = new Date(reservation.getDateTimeRange().end());
      } else {
        // Convert time to user context to tell a difference between
        // date reservation made for same day.
        reservationEndDate = new Date(TimeZoneUtility
          .getTimeZoneAdjustedDateTime(reservation.getDateTimeRange().end(),
            TransactionInfo.getUserTimeZone()));
      }
      if ((!getDateRange().end().isZero()
        && reservationEndDate.after(getDateRange().end()))) {
        reservationExist = true;
        if (reservation.getDateTimeRange().end().after(latestDateTime)) {
          latestDateTime = reservation.getDateTimeRange().end();
        }
      }
    }
    if (reservationExist) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_END_DATE_IS_EARLIER_THAN_RESERVATION_TO_DATE(
            getDateRange().end(), latestDateTime), "b",
          0);
    }
    /**
     * Place can be created under Active or Reserved Compartment only.
     */
    Compartment placeCompartment = getCompartment();
    // Unlike insert, this compartment state check comes after the placement and reservation errors
    // have already been queued.
    if (placeCompartment.getLifecycleState()
      .equals(CompartmentStatusEntry.CANCELED)
      || placeCompartment.getLifecycleState().equals(
        CompartmentStatusEntry.CLOSED)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_COMPARTMENT_CLOSED_CANCELED_PLACE_CANNOT_BE_ADDED(
            placeCompartment.getName(),
            placeCompartment.getLifecycleState()
              .getCodeTableItemIdentifier()),
          "b",
          0);
      ValidationHelper.failIfErrorsExist();
    }

    /**
     * When the Compartment has an end date, the end date for Place cannot be
     * empty.
     */
    if (getDtls().endDate.isZero()
      && !placeCompartment.getDateRange().end().isZero()) {
      // Here an open-ended place under a compartment with an end fails at once, whereas insert
      // only queues this error.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_NO_END_DATE_MUST_BE_EARLIER_THAN_COMPARTMENT_CLOSED_DATE(
            getDtls().name,
            placeCompartment.getDateRange().end()), "b",
          0);
      ValidationHelper.failIfErrorsExist();
    }

    /**
     * Place end date can never be later than the Compartment end date.
     */
    if (placeCompartment.getDateRange().endsBefore(getDtls().endDate)) {
      // The place may not end after its compartment; the queued errors are raised immediately.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_END_DATE_MUST_BE_EARLIER_THAN_COMPARTMENT_CLOSED_DATE(
            getDtls().endDate, getDtls().name,
            placeCompartment.getDateRange().end()), "b",
          0);
      ValidationHelper.failIfErrorsExist();
    }

    /**
     * If end date specified, need to throw an error if there are any
     * reservations or placement without end date.
     */

    if (!getDateRange().end().isZero()) {
      // Only when the place has an end date: one reservation that has not ended is enough to queue
      // the error, and break stops after the first.
      for (Reservation reservation : reservations) {
        if (!reservation.getDateTimeRange().isEnded()) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              PLACEExceptionCreator.ERR_PLACE_XRV_CANNOT_ENTER_ENDDATE_FOR_RESERVATION_WITHOUT_TO_DATE(),
              "b", 0);
          break;
        }
      }

      // This loop has no break, so the error is queued once for each placement that has not ended.
      for (Placement placement : placements) {
        if (!placement.getDateTimeRange().isEnded()) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              PLACEExceptionCreator.ERR_PLACE_XRV_CANNOT_ENTER_ENDDATE_FOR_PLACEMENT_WITHOUT_TO_DATE(),
              "b", 0);
        }

      }
    }

    // The inherited modify persists the row with the caller's version number, then the modified
    // event is raised with this ID.
    super.modify(versionNo);
    Event event = new Event();
    event.eventKey = PLACE.PLACE_MODIFIED;
    event.primaryEventData = this.getID();
    try {
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      // As in insert, an event failure becomes a validation error.
      ValidationHelper.addValidationError(ex);
    }
    modifyEventDispatcherFactory.get(Place.PlaceModifyEvents.class).postModify(
      (this), (versionNo));

  }

  /**
   * {@inheritDoc}
   */
  public void crossEntityValidation() {
    /**
     * The Place name must be unique.
     */
    if (!getName().equals(getRowManager().getOriginalDtls().name)) {
      // The duplicate search runs only when the name differs from the originally loaded value, so
      // saving with an unchanged name skips it.
      Set<Place> nameDuplicates = getNameDuplicates();
      if (nameDuplicates.size() > 1) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PLACEExceptionCreator.ERR_PLACE_XRV_NAME_ALREADY_EXIST(getName()),
            "b",
            1);
      }
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PlaceStatusEntry getLifecycleState() {
    // Precedence runs cancelled, closed, occupied, reserved, out of use, then available, each DAO
    // search running only when the earlier tests fail. A place that ended yesterday but still has
    // a current placement therefore reports CLOSED.
    Date date = Date.getCurrentDate();

    // The stored record status is the only persisted input, and it decides CANCELED ahead of
    // everything else.
    if (getDtls().recordStatus.equals(RECORDSTATUSEntry.CANCELLED.getCode())) {
      return PlaceStatusEntry.CANCELED;
    } else if (!getDateRange().end().isZero()
      && getDateRange().end().before(date)) {
      // before is strict, so a place whose end date is today still counts as open.
      return PlaceStatusEntry.CLOSED;
    } else {
      // Normal-status placements that cover the current date-time make the place occupied.
      Set<Placement> placementList = placementDAO.searchPlacementForPlace(this,
        DateTime.getCurrentDateTime(), RECORDSTATUSEntry.NORMAL);
      if (placementList.size() > 0) {
        return PlaceStatusEntry.OCCUPIED;
      }
      // Reservations covering the current date-time make the place reserved. No reservation-status
      // filter is passed here, unlike modify and cancel.
      List<Reservation> reservations = reservationDAO
        .searchReservationByPlaceAndDateTime(this,
          DateTime.getCurrentDateTime());

      if (reservations.size() > 0) {
        return PlaceStatusEntry.RESERVED;
      } else {
        // Out-of-use period records matching the current date and time produce OUTOFUSE. This
        // search is the only path by which getLifecycleState reports that status.
        Set<OutOfUsePeriod> outOfusePeriodList = outOfUsePeriodDAO
          .searchPlaceForOutOfUsePeriodInDateTime(this, Date.getCurrentDate(),
            DateTime.getCurrentDateTime());
        if (outOfusePeriodList.size() > 0) {
          return PlaceStatusEntry.OUTOFUSE;
        } else {
          return PlaceStatusEntry.AVAILABLE;
        }
      }
    }

  }

  /**
   * {@inheritDoc}
   */
  public void setNewInstanceDefaults() {
    // AVAILABLE maps to the normal record status in setState, so a new place starts with a normal
    // record status.
    setState(this.AVAILABLE);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void markOutOfUse(int versionNo) throws InformationalException {
    // The pre hook runs before the provider security check.
    markOutOfUseEventDispatcherFactory
      .get(Place.PlaceMarkOutOfUseEvents.class)
      .preMarkOutOfUse((this), (versionNo));
    providerSecurity.checkProviderSecurity(getCompartment().getProvider());
    // Each check calls getLifecycleState again, which reruns its DAO searches. These errors are
    // only queued, and execution continues to setState and the inherited modify.
    if (getLifecycleState().equals(PlaceStatusEntry.CLOSED)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_CLOSED_CANNOT_BE_MARKED_OUT_OF_USE(
            getName()),
          "b",
          0);
    }
    if (getLifecycleState().equals(PlaceStatusEntry.CANCELED)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_CANCELED_CANNOT_BE_MARKED_OUT_OF_USE(
            getName()),
          "b",
          0);
    }
    if (getLifecycleState().equals(PlaceStatusEntry.OUTOFUSE)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_ALREADY_MARKED_OUT_OF_USE_CANNOT_BE_MARKED_OUT_OF_USE(
            getName()),
          "b",
          0);
    }
    if (getLifecycleState().equals(PlaceStatusEntry.OCCUPIED)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator
            .ERR_PLACE_RV_PLACE_OCCUPIED_CANNOT_BE_MARKED_OUT_OF_USE(),
          "b", 0);
    }
    // OUTOFUSE only sets the record status to normal. getLifecycleState reports out-of-use from
    // out-of-use period records, not from this call.
    setState(this.OUTOFUSE);
    // The cast boxes the int version number for the inherited modify, which takes an Integer.
    super.modify((Integer)(versionNo));
    Event event = new Event();
    event.eventKey = PLACE.PLACE_MARKED_OUT_OF_USE;
    event.primaryEventData = this.getID();
    try {
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      ValidationHelper.addValidationError(ex);
    }
    markOutOfUseEventDispatcherFactory.get(
      Place.PlaceMarkOutOfUseEvents.class)
      .postMarkOutOfUse((this), (versionNo));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void occupied(int versionNo) throws InformationalException {
    // Unlike the other lifecycle commands, this one has no security check, no validation and
    // raises no event.
    occupiedEventDispatcherFactory.get(Place.PlaceOccupiedEvents.class)
      .preOccupied((this), (versionNo));
    // OCCUPIED stores a normal record status; occupancy itself is read from placements by
    // getLifecycleState.
    setState(this.OCCUPIED);
    super.modify((Integer)(versionNo));
    occupiedEventDispatcherFactory.get(Place.PlaceOccupiedEvents.class)
      .postOccupied((this), (versionNo));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void close(int versionNo) throws InformationalException {
    // No security check or validation runs before closing.
    closeEventDispatcherFactory.get(Place.PlaceCloseEvents.class).preClose(
      (this), (versionNo));
    // CLOSED stores a normal record status, so getLifecycleState reports CLOSED only once the end
    // date has passed.
    setState(this.CLOSED);
    super.modify((Integer)(versionNo));
    Event event = new Event();
    event.eventKey = PLACE.PLACE_CLOSED;
    event.primaryEventData = this.getID();
    try {
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      ValidationHelper.addValidationError(ex);
    }
    closeEventDispatcherFactory.get(Place.PlaceCloseEvents.class).postClose(
      (this), (versionNo));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void markInUse(int versionNo) throws InformationalException {
    // The pre hook runs before the provider security check.
    markInUseEventDispatcherFactory
      .get(Place.PlaceMarkInUseEvents.class)
      .preMarkInUse((this), (versionNo));
    providerSecurity.checkProviderSecurity(getCompartment().getProvider());
    // The checks form an else-if chain, so at most one of these errors is queued per call.
    // OCCUPIED, RESERVED and OUTOFUSE pass without an error.
    if (getLifecycleState().equals(PlaceStatusEntry.CLOSED)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_CLOSED_CANNOT_BE_MARKED_IN_USE(
            getName()),
          "b",
          0);
    } else if (getLifecycleState().equals(PlaceStatusEntry.CANCELED)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_CANCELED_CANNOT_BE_MARKED_IN_USE(
            getName()),
          "b",
          0);
    } else if (getLifecycleState().equals(PlaceStatusEntry.AVAILABLE)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_ALREADY_AVAILABLE_CANNOT_BE_MARKED_IN_USE(
            getName()),
          "b",
          0);
    }
    // AVAILABLE sets the record status to normal before persisting.
    setState(this.AVAILABLE);
    super.modify((Integer)(versionNo));
    Event event = new Event();
    event.eventKey = PLACE.PLACE_MARKED_FOR_USE;
    event.primaryEventData = this.getID();
    try {
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      ValidationHelper.addValidationError(ex);
    }
    markInUseEventDispatcherFactory.get(Place.PlaceMarkInUseEvents.class)
      .postMarkInUse((this), (versionNo));

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(int versionNo) throws InformationalException {
    cancelEventDispatcherFactory.get(Place.PlaceCancelEvents.class).preCancel(
      (this), (versionNo));
    // The security check runs before the status tests.
    providerSecurity.checkProviderSecurity(getCompartment().getProvider());
    /**
     * A Place cannot be cancelled if it has an active reservation or placement.
     */
    if (getLifecycleState().equals(PlaceStatusEntry.RESERVED)) {
      // A place that is reserved or occupied right now queues an error here.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_RESERVED_CANNOT_BE_DELETED(
            getName()),
          "b",
          0);
    } else if (getLifecycleState().equals(PlaceStatusEntry.OCCUPIED)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_OCCUPIED_CANNOT_BE_DELETED(
            getName()),
          "b",
          0);
    }
    // These errors are raised before the broader searches below, so a currently reserved or
    // occupied place stops here.
    ValidationHelper.failIfErrorsExist();
    // This catches any active reservation on the place, not only one covering the current moment;
    // a reservation that starts next month also blocks cancellation.
    Set<Reservation> reservations = LifecycleHelper.filter(
      reservationDAO.searchReservationByPlace(this),
      RESERVATIONSTATUSEntry.ACTIVE);
    if (reservations.size() > 0) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator
            .ERR_PLACE_XRV_WITH_ACTIVE_RESERVATION_CANNOT_BE_DELETED(),
          "b", 0);
    }

    // Any normal-status placement on the place blocks cancellation; no date is passed to this
    // search.
    Set<Placement> placements = placementDAO.searchPlacementsByPlace(this,
      RECORDSTATUSEntry.NORMAL);
    if (placements.size() > 0) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator
            .ERR_PLACE_XRV_WITH_ACTIVE_PLACEMENT_CANNOT_BE_DELETED(),
          "b", 0);
    }
    // An already cancelled place queues an error that includes its status identifier.
    if (getLifecycleState().equals(PlaceStatusEntry.CANCELED)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_CANCELED_CANNOT_BE_DELETED(
            getName(), getLifecycleState().getCodeTableItemIdentifier()),
          "b",
          0);
    }
    // CANCELED is the only state that changes the stored record status; afterwards
    // getLifecycleState returns CANCELED before any other test.
    setState(this.CANCELED);
    super.modify((Integer)(versionNo));
    Event event = new Event();
    event.eventKey = PLACE.PLACE_CANCELED;
    event.primaryEventData = this.getID();
    try {
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      ValidationHelper.addValidationError(ex);
    }
    cancelEventDispatcherFactory.get(Place.PlaceCancelEvents.class).postCancel(
      (this), (versionNo));
  }

  /**
   * Sets the record status of the place according to the given state.
   *
   * @param value
   *          The new state.
   */
  protected void setState(State<PlaceStatusEntry> value) {
    // The entries are compared by code. Every state other than CANCELED, including CLOSED and
    // OUTOFUSE, stores the normal record status.
    if (value.getValue().getCode().equals(PlaceStatusEntry.CANCELED.getCode())) {
      getDtls().recordStatus = RECORDSTATUSEntry.CANCELLED.getCode();
    } else {
      getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PlaceLocationDetails getLocationForPlace() throws AppException,
    InformationalException {
    // The pre hook runs before the compartment is loaded.
    getLocationForPlaceEventDispatcherFactory.get(
      Place.PlaceGetLocationForPlaceEvents.class).preGetLocationForPlace(
      (this));

    PlaceLocationDetails locationDetails = new PlaceLocationDetails();
    Compartment currentCompartment = getCompartment();
    Compartment parentCompartment = null;
    // The ancestor path is built first, and the place's own compartment name is appended last.
    String location = "";
    // getCompartment is called a second time here, so the compartment is loaded again.
    parentCompartment = getCompartment().getParentCompartment();
    if (parentCompartment != null) {
      // Ancestors are added root first, each followed by '>'.
      location = buildLocation(parentCompartment, location);
    }
    // For grandparent "Building", parent "Floor 1" and compartment "Room 3", the recursion yields
    // "Building>Floor 1>", so the result is "Building>Floor 1>Room 3". The place's own name is not
    // part of it.
    location = location + currentCompartment.getName();
    locationDetails.location = location;

    getLocationForPlaceEventDispatcherFactory.get(
      Place.PlaceGetLocationForPlaceEvents.class).postGetLocationForPlace(
      (this), locationDetails);

    return locationDetails;

  }

  /**
   * Builds the location path of the given compartment and its ancestors,
   * each name followed by a '>' separator.
   *
   * @param parentCompartment
   *          The compartment to start from, may be null.
   * @param location
   *          The location built so far.
   * @return The location path.
   */
  protected String buildLocation(Compartment parentCompartment, String location) {
    // A null compartment ends the recursion and returns the path built so far unchanged.
    if (parentCompartment != null) {
      // Each ancestor is reloaded by ID before its own parent is read.
      Compartment currentCompartment = compartmentDAO
        .get(parentCompartment.getID());
      // The recursion runs before this name is appended, so the outermost ancestor ends up first
      // in the string.
      location = buildLocation(currentCompartment.getParentCompartment(),
        location);
      location = location + currentCompartment.getName() + ">";
    }
    return location;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTimeRange getDateTimeRange() {
    DateTimeRange value = null;
    // Set up a DateTimeRange object with date taken from date and time

    DateTime startDateTime;
    DateTime endDateTime;
    // When both date-time columns are zero, the plain dates are converted to date-times instead.
    if (getDtls().startDateTime.equals(DateTime.kZeroDateTime)
      && getDtls().endDateTime.equals(DateTime.kZeroDateTime)) {
      startDateTime = getDtls().startDate.getDateTime();
      endDateTime = getDtls().endDate.getDateTime();
    } else {
      // The stored date-times are returned as stored, with no user time zone conversion, unlike
      // getDateRange.
      startDateTime = getDtls().startDateTime;
      endDateTime = getDtls().endDateTime;
    }
    value = new DateTimeRange(startDateTime, endDateTime);

    return value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateTimeRange(DateTimeRange value) {
    // The range is validated on dates derived from the input before anything is stored.
    DateRange dateRange = new DateRange(new Date(value.start()),
      new Date(value.end()));
    dateRange.validateRange();
    dateRange.validateStarted();
    // The start is snapped to 00:00:00 of its day in the user's zone; an input of 14:30 local, for
    // example, is stored as 00:00:00 local that day. Milliseconds are not reset, so they carry
    // over from the input.
    Calendar clientTimeZoneCalendarStart = new GregorianCalendar(
      TransactionInfo.getUserTimeZone());
    Calendar clientCalendarStart = value.start().getCalendar();
    clientTimeZoneCalendarStart.setTimeInMillis(
      clientCalendarStart.getTimeInMillis());
    clientTimeZoneCalendarStart.set(Calendar.HOUR_OF_DAY, 0);
    clientTimeZoneCalendarStart.set(Calendar.MINUTE, 0);
    clientTimeZoneCalendarStart.set(Calendar.SECOND, 0);
    getDtls().startDateTime = new DateTime(
      clientTimeZoneCalendarStart.getTimeInMillis());
    // startDate is built from the same snapped instant, so the two start columns agree.
    getDtls().startDate = new Date(
      clientTimeZoneCalendarStart.getTimeInMillis());
    // The raw end is stored first so a zero end stays zero; in that case endDate is left as it
    // was.
    getDtls().endDateTime = value.end();
    if (!DateTime.kZeroDateTime.equals(value.end())) {
      Calendar clientTimeZoneCalendarEnd = new GregorianCalendar(
        TransactionInfo.getUserTimeZone());
      Calendar clientCalendarEnd = value.end().getCalendar();
      clientTimeZoneCalendarEnd.setTimeInMillis(
        clientCalendarEnd.getTimeInMillis());
      // A non-zero end is snapped to 23:59:59 of its day in the user's zone; 08:00 local becomes
      // 23:59:59 local the same day.
      clientTimeZoneCalendarEnd.set(Calendar.HOUR_OF_DAY, 23);
      clientTimeZoneCalendarEnd.set(Calendar.MINUTE, 59);
      clientTimeZoneCalendarEnd.set(Calendar.SECOND, 59);
      getDtls().endDateTime = new DateTime(
        clientTimeZoneCalendarEnd.getTimeInMillis());
      // endDate is built from the user-zone calendar itself rather than from its milliseconds.
      getDtls().endDate = new Date(
        clientTimeZoneCalendarEnd);
    }
  }

  /**
   * Method to convert server date time to client date time.
   * 
   * @param inputDateTime
   *          Server date time.
   * @return Client date time.
   */
  protected Calendar convertToClientTimeZone(Calendar inputDateTime) {
    // The instant is unchanged; only the calendar fields are re-expressed in the user's zone. For
    // example, 22:00 on a UTC server reads as 00:00 the next day for a user at UTC+2.
    Calendar outPutDateTime = new GregorianCalendar(
      TransactionInfo.getUserTimeZone());
    outPutDateTime.setTimeInMillis(inputDateTime.getTimeInMillis());

    return outPutDateTime;
  }

  /**
   * Converts a date received from the user to the start of that day in the
   * user time zone, expressed as a calendar in the server time zone.
   * 
   * @param clientDate
   *          Date received from the user.
   * @return Equivalent server date and time.
   */
  protected Calendar getEquivalentServerCalendar(Date clientDate) {
    // The zero date maps to the zero date-time, so an open-ended date stays open after conversion.
    if (Date.kZeroDate.equals(clientDate)) {
      return DateTime.kZeroDateTime.getCalendar();
    }
    Calendar clientCalendar = clientDate.getCalendar();
    // The calendar starts at the current moment in the user's zone. Year, month and day are then
    // overwritten and the time set to midnight, while milliseconds keep the current moment's
    // value.
    Calendar clientTimeZoneCalendar = new GregorianCalendar(
      TransactionInfo.getUserTimeZone());
    clientTimeZoneCalendar.set(Calendar.DAY_OF_MONTH,
      clientCalendar.get(Calendar.DAY_OF_MONTH));
    clientTimeZoneCalendar.set(Calendar.MONTH,
      clientCalendar.get(Calendar.MONTH));
    clientTimeZoneCalendar.set(Calendar.YEAR,
      clientCalendar.get(Calendar.YEAR));
    clientTimeZoneCalendar.set(Calendar.HOUR_OF_DAY, 0);
    clientTimeZoneCalendar.set(Calendar.MINUTE, 0);
    clientTimeZoneCalendar.set(Calendar.SECOND, 0);

    // The same instant on a server-zone calendar: midnight for a user at UTC+2 becomes 22:00 of
    // the previous day on a UTC server.
    Calendar serverTimeZoneCalendar = new GregorianCalendar(
      TransactionInfo.getServerTimeZone());

    serverTimeZoneCalendar.setTimeInMillis(
      clientTimeZoneCalendar.getTimeInMillis());

    return serverTimeZoneCalendar;
  }

}

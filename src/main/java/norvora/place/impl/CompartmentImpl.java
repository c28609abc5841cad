/*
 * Implements the compartment entity. It exposes the compartment's fields, checks the lengths of
 * its name and comments, and runs its insert, modify, close and cancel lifecycle. Each lifecycle
 * method checks provider security first and fires pre and post dispatcher events around its work.
 * Close and cancel also walk the compartment's places and immediate children recursively before
 * saving the compartment itself. Lifecycle state is never stored directly: recordStatus marks
 * cancellation, a past close date marks closure, and getState looks the result up in the states
 * map. Dates are held twice, as plain dates and as date-times set to day boundaries in the user's
 * time zone.
 */
package norvora.place.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.CompartmentDtls;
import norvora.events.COMPARTMENT;
import norvora.message.impl.COMPARTMENTExceptionCreator;
import norvora.place.PlaceStatus;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderSecurity;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.CodetableState;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.persistence.helper.State;
import norvora.util.persistence.helper.Transition;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;

import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Guice fills the injected DAO and dispatcher fields after construction, so the constructor cannot
 * use any of them.
 */
public class CompartmentImpl extends SingleTableEntityImpl<CompartmentDtls>
  implements Compartment {

  /**
   * Used twice in close: preClose runs before any place or child is touched, and postClose runs
   * only after this record has been saved.
   */
  @Inject
  protected EventDispatcherFactory<CompartmentCloseEvents> closeEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<CompartmentCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<CompartmentInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<CompartmentModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected PlacementCharacteristicDAO placementCharacteristicDAO;

  @Inject
  protected PlaceDAO placeDAO;

  @Inject
  protected CompartmentDAO compartmentDAO;

  @Inject
  protected ProviderSecurity providerSecurity;

  /**
   * Constructor for Compartment.
   */
  protected CompartmentImpl() {

  }

  @Override
  public String getComments() {
    return getDtls().comments;
  }

  @Override
  public void setComments(String value) {
    // The error is added to the validation manager rather than thrown, so the value is still
    // stored on the next line. For example, a 301-character comment adds an error carrying 301 and
    // the limit of 300.
    if (value.length() > 300) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          COMPARTMENTExceptionCreator.ERR_COMPARTMENT_FV_COMMENT_IS_TOO_LONG(
          value.length(), 300),
          "b", 0);
    }
    getDtls().comments = value;
  }

  @Override
  public DateRange getDateRange() {

    // When neither date-time field has been set, the range comes from the plain date fields.
    // Otherwise the stored date-times are converted to the user's time zone before being cut down
    // to dates.
    if ((getDtls().dateTimeCreated.equals(DateTime.kZeroDateTime)
        && getDtls().dateTimeClosed.equals(DateTime.kZeroDateTime))) {
      return new DateRange(getDtls().dateCreated, getDtls().dateClosed);
    } else {
      Calendar clientStartDateTime = convertToClientTimeZone(
          getDtls().dateTimeCreated.getCalendar());
      Calendar clientEndDateTime = getDtls().dateTimeClosed.getCalendar();
      // A zero close date-time is left unconverted, so an open-ended record does not get a
      // time-zone-shifted end.
      if (!DateTime.kZeroDateTime.equals(getDtls().dateTimeClosed)) {
        // convert to client's time zone.
        clientEndDateTime = convertToClientTimeZone(
            getDtls().dateTimeClosed.getCalendar());
      }
      return new DateRange(new Date(clientStartDateTime), new Date(clientEndDateTime));
    }
  }

  @Override
  public void mandatoryFieldValidation() {

  }

  @Override
  public void crossFieldValidation() {

  }

  @Override
  public void crossEntityValidation() {

  }

  @Override
  public Provider getProvider() {
    long id = getDtls().providerConcernRoleID;
    // An ID of 0 means no provider is linked, and null is returned. Close, cancel, modify and
    // insert all pass this result straight to checkProviderSecurity.
    return id == 0 ? null : providerDAO.get(id);
  }

  @Override
  public Set<PlacementCharacteristic> getPlacementCharacteristics() {
    return Collections.unmodifiableSet(placementCharacteristicDAO.searchBy(this));
  }

  @Override
  public Set<Place> getPlacesByStatus(PlaceStatusEntry placeStatus) {
    Set<Place> placeSet = new HashSet<Place>();

    // Codes are tested in order. Available, occupied, out-of-use and reserved are searched at the
    // current date-time, while closed is searched at the current date. A status that matches none
    // of them yields an empty set.
    if (placeStatus.getCode().equals(PlaceStatus.AVAILABLE)) {
      placeSet = placeDAO.searchAvailablePlacesForCompartmentInDateTime(this,
          DateTime.getCurrentDateTime());
    } else if (placeStatus.getCode().equals(PlaceStatus.OCCUPIED)) {
      placeSet = placeDAO.searchOccupiedPlacesForCompartment(this, DateTime.getCurrentDateTime());
    } else if (placeStatus.getCode().equals(PlaceStatus.OUTOFUSE)) {
      placeSet = placeDAO.searchOutOfUsePlacesForCompartmentInDateTime(this,
          DateTime.getCurrentDateTime());
    } else if (placeStatus.getCode().equals(PlaceStatus.CLOSED)) {
      placeSet = placeDAO.searchClosedPlacesForCompartment(this, Date.getCurrentDate());
    } else if (placeStatus.getCode().equals(PlaceStatus.RESERVED)) {
      placeSet = placeDAO.searchReservedPlacesForCompartment(this,
          DateTime.getCurrentDateTime());
    }

    return Collections.unmodifiableSet(placeSet);
  }

  @Override
  public Set<Place> getEmergencyPlaces() {
    return Collections.unmodifiableSet(placeDAO.searchEmergencyPlacesForCompartment(this));
  }

  /**
   * This method returns the unmodifiable Set of all the children compartments.
   * This includes the direct children and their further children.
   *
   * @return recursive set of children compartments.
   */
  @Override
  public Set<Compartment> getChildren() {
    return Collections.unmodifiableSet(compartmentDAO.searchChildren(this));
  }

  /**
   *
   * This method returns the unmodifiable Set of IMMEDIATE children
   * compartments. This method will return only the children compartments that
   * are directly linked to this parent compartment.
   *
   * @return Unmodifiable Immediate Set of the children compartments.
   */
  @Override
  public Set<Compartment> getImmediateChildren() {
    return Collections.unmodifiableSet(compartmentDAO.searchImmediateChildren(this));
  }

  /**
   * This method sets the Provider Concern Role ID for this Compartment.
   *
   * @param value Provider Concern Role Obj
   *
   */
  @Override
  public void setProvider(Provider value) {
    // Only the ID is stored, and getProvider reloads the provider through the DAO on every call.
    getDtls().providerConcernRoleID = (Long) value.getID();
  }

  @Override
  public String getName() {
    return getDtls().name;
  }

  @Override
  public void setName(String name) {
    if (name.trim().length() == 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          COMPARTMENTExceptionCreator.ERR_COMPARTMENT_XRV_NAME_MUST_BE_ENTERED(),
          "b", 1);
    }
    if (name.length() > 56) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          COMPARTMENTExceptionCreator.ERR_COMPARTMENT_FV_NAME_IS_TOO_LONG(name.length(),
          56), "b", 2);
    }
    getDtls().name = name;
  }

  @Override
  public void setDescription(String description) {
    getDtls().description = description;
  }

  @Override
  public String getDescription() {
    return getDtls().description;
  }

  @Override
  @Deprecated
  /** @deprecated See {@link Compartment#setDateTimeRange(DateTimeRange)} */
  public void setDateRange(DateRange dateRange) {
    // The plain dates written here are overwritten again by setDateTimeRange. That method receives
    // each date converted to server time at midnight of that date in the user's zone.
    getDtls().dateCreated = dateRange.start();
    getDtls().dateClosed = dateRange.end();

    DateTimeRange dateTimeRange = new DateTimeRange(
        new DateTime(getEquivalentServerCalendar(dateRange.start())),
        new DateTime(getEquivalentServerCalendar(dateRange.end())));
    setDateTimeRange(dateTimeRange);
  }

  @Override
  public void setParentCompartment(Compartment value) {
    getDtls().parentCompartmentID = (Long) value.getID();
  }

  @Override
  public Compartment getParentCompartment() {
    // A parentCompartmentID of 0 means this is a top-level compartment.
    if (getDtls().parentCompartmentID != 0) {
      return compartmentDAO.get(getDtls().parentCompartmentID);
    }
    return null;
  }

  @Override
  public CompartmentStatusEntry getLifecycleState() {
    Date date = Date.getCurrentDate();

    // Cancellation is checked before the close date, so a cancelled record reports CANCELED
    // whatever its end date. The CLOSED branch needs a non-zero end strictly before today: a
    // record ending yesterday is CLOSED, while one ending today is still ACTIVE.
    if ((getDtls().recordStatus.equals(CompartmentStatusEntry.CANCELED.getCode())))
    {
      return CompartmentStatusEntry.CANCELED;
    } else if (!getDateRange().end().isZero()
        && (getDateRange().end().before(date))) {
      return CompartmentStatusEntry.CLOSED;
    } else {
      return CompartmentStatusEntry.ACTIVE;
    }
  }

  @Override
  public void setNewInstanceDefaults() {
    // This only writes the ACTIVE code into recordStatus; nothing is saved here.
    setState(ACTIVE);
  }

  @Override
  public void close(int versionNo, Date closeDate)
    throws InformationalException {
    providerSecurity.checkProviderSecurity(this.getProvider());

    closeEventDispatcherFactory.get(CompartmentCloseEvents.class).preClose(
        this, versionNo, closeDate);

    // The loop condition below reduces to "the place's end is zero or ends after closeDate". A
    // place with no end, or one ending after the close date, therefore has its end pulled back to
    // closeDate.
    Set<Place> parentCompartmentPlaces = placeDAO.searchByNotClosedPlacesForCompartmentAtCurrentDate(this);
    for (Place place : parentCompartmentPlaces) {

      // Places already ending on or before the close date are left as they are.
      if (!(!place.getDateRange().end().isZero() &&
          (place.getDateRange().end().isZero() ||
          (!place.getDateRange().endsAfter(closeDate))))) {

        // The place keeps its start date-time and is saved with its own version number, not the
        // compartment's.
        place.setDateTimeRange(new DateTimeRange(place.getDateTimeRange().start(), new DateTime(getEquivalentServerCalendar(closeDate))));
        place.modify(Integer.valueOf(place.getVersionNo()));
      }
    }

    Set<Compartment> unModifiableChildCompartments = getImmediateChildren();
    // The loop runs over a separate mutable copy, not over the set returned by the DAO.
    Set<Compartment> childCompartments = new HashSet<Compartment>();
    childCompartments.addAll(unModifiableChildCompartments);
    for (Compartment childCompartment : childCompartments) {

      // Recursion is depth first: each child closes its own places and children with the same
      // close date, and checks provider security for itself.
      childCompartment.close(childCompartment.getVersionNo(), closeDate);

    }
    // The end date is set through setEndDate, which also rebuilds the date-time range. The record
    // is then saved with super.modify, which bypasses this class's modify, so no modify-state
    // check runs and no COMPARTMENT_MODIFIED event is raised.
    setEndDate(closeDate);
    super.modify(versionNo);
    closeEventDispatcherFactory.get(CompartmentCloseEvents.class).postClose(
        this, versionNo, closeDate);

  }

  @Override
  public void cancel(int versionNo)
    throws InformationalException {
    providerSecurity.checkProviderSecurity(this.getProvider());

    cancelEventDispatcherFactory.get(CompartmentCancelEvents.class).preCancel(
        this, versionNo);

    // Only places whose record status is NORMAL are cancelled.
    Set<Place> parentPlaces = placeDAO.searchByStatusForCompartment(this,
        RECORDSTATUSEntry.NORMAL);
    for (Place place : parentPlaces) {

      place.cancel(place.getVersionNo());
    }

    // cancel children.
    Set<Compartment> unModifiableChildCompartments = getImmediateChildren();
    Set<Compartment> childCompartments = new HashSet<Compartment>();
    childCompartments.addAll(unModifiableChildCompartments);
    for (Compartment childCompartment : childCompartments) {

      // Each child is cancelled recursively before its COMPARTMENT_CANCELED event is raised.
      // Within this method the event is raised only for children, never for the compartment being
      // cancelled.
      childCompartment.cancel(childCompartment.getVersionNo());

      Event event = new Event();
      event.eventKey = COMPARTMENT.COMPARTMENT_CANCELED;
      event.primaryEventData = (Long) childCompartment.getID();
      // A failure to raise the event becomes a validation error instead of an exception, so the
      // remaining children are still cancelled.
      try {
        EventService.raiseEvent(event);
      } catch (AppException ex) {
        ValidationHelper.addValidationError(ex);
      }
    }

    // Places and children are cancelled before this record changes state.
    transitionTo(CANCELED, versionNo);

    cancelEventDispatcherFactory.get(CompartmentCancelEvents.class).postCancel(
        this, versionNo);
  }

  protected State<CompartmentStatusEntry> getState() {

    // The map key is the derived lifecycle state, so the result follows recordStatus and the
    // current date rather than any stored state.
    return states.get(getLifecycleState());
  }

  @Override
  public void modify(Integer versionNo)
    throws InformationalException {
    providerSecurity.checkProviderSecurity(this.getProvider());

    modifyEventDispatcherFactory.get(CompartmentModifyEvents.class).preModify(
        this, versionNo);

    // The error is recorded in the validation manager rather than thrown at this point.
    if (!getState().isModifyAllowed()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          COMPARTMENTExceptionCreator.ERR_COMPARTMENT_CANNOT_MODIFIED(getLifecycleState().getCodeTableItemIdentifier()),
          "b", 0);
    }

    super.modify(versionNo);

    final Event event = new Event();

    event.eventKey = COMPARTMENT.COMPARTMENT_MODIFIED;
    event.primaryEventData = getID();
    try {
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

    modifyEventDispatcherFactory.get(CompartmentModifyEvents.class).postModify(
        this, versionNo);

  }

  @Override
  public void insert()
    throws InformationalException {
    providerSecurity.checkProviderSecurity(this.getProvider());

    insertEventDispatcherFactory.get(CompartmentInsertEvents.class).preInsert(
        this);

    // A new child inherits its parent's close date. If the parent has a non-zero end, that end
    // replaces whatever end was set on this record before saving.
    Compartment parentCompartment = getParentCompartment();
    if (parentCompartment != null
        && !parentCompartment.getDateRange().end().isZero()) {
      setEndDate(getParentCompartment().getDateRange().end());
    }

    // The event is raised only after the insert, so getID returns the stored record's ID.
    super.insert();
    final Event event = new Event();
    event.eventKey = COMPARTMENT.COMPARTMENT_INSERTED;
    event.primaryEventData = getID();
    try {
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

    insertEventDispatcherFactory.get(CompartmentInsertEvents.class).postInsert(
        this);
  }

  /**
   * Set the Compartment status
   *
   * @param value The state to set
   */
  protected void setState(State<CompartmentStatusEntry> value) {
    // Only two record-status codes are ever written. CLOSED, like ACTIVE, maps to the ACTIVE code,
    // because closure is expressed through dateClosed and not through recordStatus.
    if (((CompartmentStatusEntry) value.getValue()).getCode().equals(CompartmentStatusEntry.CANCELED.getCode()))
    {
      getDtls().recordStatus = CompartmentStatusEntry.CANCELED.getCode();
    } else {
      getDtls().recordStatus = CompartmentStatusEntry.ACTIVE.getCode();
    }
  }

  protected void setEndDate(Date value) {
    getDtls().dateClosed = value;

    // dateClosed is written first and then rewritten by setDateTimeRange as the end-of-day value.
    // The new range also goes through that method's validation.
    setDateTimeRange(new DateTimeRange(getDateTimeRange().start(),
        new DateTime(getEquivalentServerCalendar(value))));
  }

  /**
   * Field initializers run in textual order, so this map already exists when the ACTIVE, CANCELED
   * and CLOSED states are built with it below.
   */
  protected final Map<CompartmentStatusEntry, State<CompartmentStatusEntry>> states = new HashMap<CompartmentStatusEntry, State<CompartmentStatusEntry>>();

  /**
   * Move to the given state and save the record.
   *
   * @param newState The state to move to
   * @param versionNo The version number of the record
   * @throws InformationalException
   */
  protected void transitionTo(State<CompartmentStatusEntry> newState,
      Integer versionNo)
    throws InformationalException {
    // The old state must be read before setState, because getState derives it from recordStatus,
    // which setState overwrites.
    State<CompartmentStatusEntry> oldState = getState();
    setState(newState);
    oldState.transitionTo(newState);

    // Saving through super.modify skips this class's modify, so no second security check runs and
    // no modify events fire.
    super.modify(versionNo);
  }

  /**
   * The states for Compartment
   */
  protected final State<CompartmentStatusEntry> ACTIVE = new CodetableState<CompartmentStatusEntry>(
      states, CompartmentStatusEntry.ACTIVE, true, false) {
  };

  protected final State<CompartmentStatusEntry> CANCELED = new CodetableState<CompartmentStatusEntry>(
      states, CompartmentStatusEntry.CANCELED, false, false) {
  };

  /**
   * setState never writes a CLOSED code; getState reaches this state only through a past close
   * date.
   */
  protected final State<CompartmentStatusEntry> CLOSED = new CodetableState<CompartmentStatusEntry>(
      states, CompartmentStatusEntry.CLOSED, false, false) {
  };

  /**
   * The transitions between the states of Compartment
   */
  protected final Transition<CompartmentStatusEntry> ACTIVE2CANCELED = new Transition<CompartmentStatusEntry>(
      ACTIVE, CANCELED) {
  };

  protected final Transition<CompartmentStatusEntry> ACTIVE2CLOSED = new Transition<CompartmentStatusEntry>(
      ACTIVE, CLOSED) {
  };

  @Override
  public DateTimeRange getDateTimeRange() {
    DateTimeRange value = null;
    DateTime startDateTime;
    DateTime endDateTime;
    
    /**
     * Where the dateTimeCreated and dateTimeClosed values are not set,
     * this conditional builds the DateTimeRange from getDtls().dateCreated, etc.
     *
     * DateTime is available? -> Return DateTime
     * Date is available? -> Return Date as DateTime    
     */
    
    if (getDtls().dateTimeCreated.equals(DateTime.kZeroDateTime)
        && getDtls().dateTimeClosed.equals(DateTime.kZeroDateTime)) {
      // This is the fallback for records whose date-time fields were never set: the plain dates
      // are returned as date-times.
      startDateTime = getDtls().dateCreated.getDateTime();
      endDateTime = getDtls().dateClosed.getDateTime();
    } else {
      startDateTime = getDtls().dateTimeCreated;
      endDateTime = getDtls().dateTimeClosed;
    }
    
    value = new DateTimeRange(startDateTime, endDateTime);
    
    return value;
  }


  @Override
  public void setDateTimeRange(DateTimeRange value) {

    // Validate the date range
    DateRange dateRange = new DateRange(new Date(value.start()), new Date(value.end()));
    // Both checks run on the plain dates before any field is written.
    dateRange.validateRange();
    dateRange.validateStarted();
    
    // Determine the midnight on the given start date in client time zone,
    // storing 00:00:00 for the time part so that it compares
    // better in JPQL statements.
    Calendar clientTimeZoneCalendarStart = new GregorianCalendar(
      TransactionInfo.getUserTimeZone());
    Calendar clientCalendarStart = value.start().getCalendar();
    clientTimeZoneCalendarStart.setTimeInMillis(
      clientCalendarStart.getTimeInMillis());
    // The instant is first placed in the user's zone, so midnight refers to the user's day, not
    // the server's.
    clientTimeZoneCalendarStart.set(Calendar.HOUR_OF_DAY, 0);
    clientTimeZoneCalendarStart.set(Calendar.MINUTE, 0);
    clientTimeZoneCalendarStart.set(Calendar.SECOND, 0);

    // date time value in client time zone.
    getDtls().dateTimeCreated = new DateTime(clientTimeZoneCalendarStart.getTimeInMillis());
    // dateCreated and dateTimeCreated come from the same midnight instant, so they agree on the
    // same user-zone day.
    getDtls().dateCreated = new Date(clientTimeZoneCalendarStart.getTimeInMillis());
    // The raw end is stored first. A zero end therefore stays zero, and in that case dateClosed
    // keeps its previous value.
    getDtls().dateTimeClosed = value.end();
    
    // Determine the end of the day on the given end date in client time zone,
    // storing 23:59:59 for the time part so that it compares
    // better in JPQL statements.
    if (!DateTime.kZeroDateTime.equals(value.end())) {
      Calendar clientTimeZoneCalendarEnd = new GregorianCalendar(
       TransactionInfo.getUserTimeZone());
      Calendar clientCalendarEnd = value.end().getCalendar();
      clientTimeZoneCalendarEnd.setTimeInMillis(
       clientCalendarEnd.getTimeInMillis());
      // For example, an end of day D at 10:00 in the user's zone is stored as day D at 23:59:59,
      // so the whole of day D falls inside the range.
      clientTimeZoneCalendarEnd.set(Calendar.HOUR_OF_DAY, 23);
      clientTimeZoneCalendarEnd.set(Calendar.MINUTE, 59);
      clientTimeZoneCalendarEnd.set(Calendar.SECOND, 59);

      getDtls().dateTimeClosed =
       new DateTime(clientTimeZoneCalendarEnd.getTimeInMillis());
      getDtls().dateClosed = new Date(clientTimeZoneCalendarEnd);
    }
  }

  /**
   * The instant is unchanged; only the zone used to read its day and hour fields changes.
   */
  protected Calendar convertToClientTimeZone(Calendar inputDateTime) {
    Calendar outPutDateTime = new GregorianCalendar(
      TransactionInfo.getUserTimeZone());
    outPutDateTime.setTimeInMillis(inputDateTime.getTimeInMillis());
    return outPutDateTime;
  }

  protected Calendar getEquivalentServerCalendar(Date clientDate) {
    // A zero date maps to the zero date-time, so open-ended ranges stay open after conversion.
    if (Date.kZeroDate.equals(clientDate)) {
      return DateTime.kZeroDateTime.getCalendar();
    }

    // Determine the midnight on the given date in client time zone,
    // storing 00:00:00 for the time part so that it compares
    // better in JPQL statements.
    Calendar clientCalendar = clientDate.getCalendar();
    Calendar clientTimeZoneCalendar = new GregorianCalendar(TransactionInfo.getUserTimeZone());
    // Only the day, month and year are copied from the date, then the time is set to midnight in
    // the user's zone. For example, with the user's zone two hours ahead of the server, midnight
    // of day D becomes 22:00 of the previous day in server time.
    clientTimeZoneCalendar.set(Calendar.DATE, clientCalendar.get(Calendar.DATE));
    clientTimeZoneCalendar.set(Calendar.MONTH, clientCalendar.get(Calendar.MONTH));
    clientTimeZoneCalendar.set(Calendar.YEAR, clientCalendar.get(Calendar.YEAR));
    clientTimeZoneCalendar.set(Calendar.HOUR_OF_DAY, 0);
    clientTimeZoneCalendar.set(Calendar.MINUTE, 0);
    clientTimeZoneCalendar.set(Calendar.SECOND, 0);

    // Now Convert to server time zone. 
    Calendar serverTimeZoneCalendar = new GregorianCalendar(TransactionInfo.getServerTimeZone());
    // This is the same instant, re-expressed in the server's time zone.
    serverTimeZoneCalendar.setTimeInMillis(clientTimeZoneCalendar.getTimeInMillis());
    return serverTimeZoneCalendar;
  }
}

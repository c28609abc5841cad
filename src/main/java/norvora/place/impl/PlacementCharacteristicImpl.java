/*
 * Models one placement characteristic record whose state lives entirely in the details struct
 * returned by getDtls(). The insert, modify and cancel methods each run in a fixed order: a
 * pre-event dispatch, a provider security check on the owning compartment's provider, the
 * inherited persistence call, raising a platform event keyed by the record ID, then a post-event
 * dispatch. Related compartment and provider offering are stored as IDs, with 0 meaning none, and
 * resolved through the injected DAOs on each get. The validity period is kept twice, as date-time
 * fields and as date fields, and setDateTimeRange keeps the two in step.
 */
package norvora.place.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.GENDEREntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicDtls;
import norvora.events.PLACEMENT;
import norvora.message.impl.PLACEMENTCHARACTERISTICExceptionCreator;
import norvora.provider.impl.ProviderSecurity;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class PlacementCharacteristicImpl extends
  SingleTableLogicallyDeleteableEntityImpl<PlacementCharacteristicDtls>
  implements PlacementCharacteristic {

  /**
   * Each lifecycle method asks its factory for a dispatcher by the listener interface class and
   * calls its pre and post hooks around the write.
   */
  @Inject
  protected EventDispatcherFactory<PlacementCharacteristicInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PlacementCharacteristicModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PlacementCharacteristicCancelEvents> cancelEventDispatcherFactory;

  /**
   * Resolves the stored compartmentID into a Compartment each time getCompartment is called;
   * nothing is cached.
   */
  @Inject
  protected CompartmentDAO compartmentDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected ProviderSecurity providerSecurity;

  protected PlacementCharacteristicImpl() {
  }

  @Override
  public DateRange getDateRange() {
    // Start is shifted into the user's time zone before being reduced to a date, so the calendar
    // day matches what the user sees rather than the stored instant's zone.
    Calendar clientStartDateTime = convertToClientTimeZone(getDtls().startDateTime
      .getCalendar());
    Calendar clientEndDateTime = getDtls().endDateTime.getCalendar();
    // A zero end date-time is left as stored, without time-zone shifting, so an open end is not
    // turned into a real date by the conversion.
    if (!DateTime.kZeroDateTime.equals(getDtls().endDateTime)) {
      clientEndDateTime = convertToClientTimeZone(getDtls().endDateTime
        .getCalendar());
    }

    DateTime startDateTime = new Date(clientStartDateTime).getDateTime();
    DateTime endDateTime = new Date(clientEndDateTime).getDateTime();

    DateTimeRange value = new DateTimeRange(startDateTime, endDateTime);

    return new DateRange(new Date(value.start()), new Date(value.end()));
  }

  public void mandatoryFieldValidation() {
  }

  public void crossFieldValidation() {
  }

  public void crossEntityValidation() {
  }

  @Override
  public void insert() throws InformationalException {

    // Notify interested parties that the placement characteristic is about
    // to be inserted
    insertEventDispatcherFactory.get(
      PlacementCharacteristicInsertEvents.class).preInsert(this);

    // Provider security check
    providerSecurity.checkProviderSecurity(getCompartment().getProvider());

    // Insert the placement characteristic
    super.insert();

    // Raise an event of type PLACEMENTCHARACTERISTIC_INSERTED
    Event event = new Event();
    event.eventKey = PLACEMENT.PLACEMENTCHARACTERISTIC_INSERTED;
    // The ID is read after super.insert, so the event carries the key of the row just written.
    event.primaryEventData = getID();

    // A failure to raise the event is recorded as a validation error instead of being thrown, so
    // postInsert still runs.
    try {
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

    // Notify interested parties that the placement characteristic has been
    // inserted
    insertEventDispatcherFactory.get(
      PlacementCharacteristicInsertEvents.class).postInsert(this);
  }

  @Override
  public void modify(Integer versionNo) throws InformationalException {

    // Notify interested parties that the placement characteristic is about
    // to be modified
    modifyEventDispatcherFactory.get(
      PlacementCharacteristicModifyEvents.class).preModify(this, versionNo);

    // Provider security check
    providerSecurity.checkProviderSecurity(getCompartment().getProvider());

    // Modifies the placement characteristic
    super.modify(versionNo);

    // Raise an event of type PLACEMENTCHARACTERISTIC_MODIFIED
    Event event = new Event();
    event.eventKey = PLACEMENT.PLACEMENTCHARACTERISTIC_MODIFIED;
    event.primaryEventData = getID();

    try {
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

    // Notify interested parties that the placement characteristic has been
    // modified
    modifyEventDispatcherFactory
      .get(PlacementCharacteristicModifyEvents.class).postModify(this, versionNo);
  }

  @Override
  public void cancel(Integer versionNo) throws InformationalException {

    // Notify interested parties that the placement characteristic is about
    // to be canceled
    cancelEventDispatcherFactory.get(
      PlacementCharacteristicCancelEvents.class).preCancel(this, versionNo);

    // provider security check
    providerSecurity.checkProviderSecurity(getCompartment().getProvider());

    // Cancels the placement characteristic
    super.cancel(versionNo);

    // Raise an event of type PLACEMENTCHARACTERISTIC_CANCELED
    Event event = new Event();
    event.eventKey = PLACEMENT.PLACEMENTCHARACTERISTIC_CANCELED;
    event.primaryEventData = getID();

    try {
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

    // Notify interested parties that the placement characteristic has been
    // canceled
    cancelEventDispatcherFactory.get(
      PlacementCharacteristicCancelEvents.class).postCancel(this, versionNo);

  }

  @Override
  public Compartment getCompartment() {
    long id = getDtls().compartmentID;

    // A stored ID of 0 means no compartment and yields null without touching the DAO.
    return (id == 0) ? null : compartmentDAO.get(id);
  }

  @Override
  public void setCompartment(Compartment value) {
    // The value must not be null; unlike setProviderOffering there is no branch that stores 0.
    getDtls().compartmentID = ((Long) value.getID());
  }

  @Override
  public GENDEREntry getGenderType() {
    return GENDEREntry.get(getDtls().genderType);
  }

  @Override
  public void setGenderType(GENDEREntry value) {
    // A null entry clears the stored gender code.
    if (value == null) {
      getDtls().genderType = null;
    }
    else
    {
      getDtls().genderType = value.getCode();
    }
  }

  @Override
  public ProviderOffering getProviderOffering() {
    long id = getDtls().providerOfferingID;

    // As with the compartment, ID 0 stands for no provider offering and returns null.
    return (id == 0) ? null
      : providerOfferingDAO.get(id);
  }

  @Override
  public void setProviderOffering(ProviderOffering value) {

    // Null is stored as 0 so that getProviderOffering reads it back as null.
    if (value == null) {
      getDtls().providerOfferingID = 0;
    }
    else
    {
      getDtls().providerOfferingID = ((Long) value.getID());
    }

  }

  @Override
  public void setSameServiceType(boolean value) {
    getDtls().sameServiceType = value;

  }

  @Override
  public boolean isSameServiceType() {
    return getDtls().sameServiceType;

  }

  @Override
  public void setSameEthinicityType(boolean value) {
    getDtls().sameEthinicityType = value;

  }

  @Override
  public boolean isSameEthinicityType() {
    return getDtls().sameEthinicityType;

  }

  @Override
  public void setSameReligionType(boolean value) {
    getDtls().sameReligionType = value;

  }

  @Override
  public boolean isSameLanguageType() {

    return getDtls().sameLanguageType;
  }

  @Override
  public void setSameLanguageType(boolean value) {
    getDtls().sameLanguageType = value;

  }

  @Override
  public boolean isSameReligionType() {

    return getDtls().sameReligionType;
  }

  @Deprecated
  @Override
  public void setDateRange(DateRange value) {
    // The date fields are written here, then written again by setDateTimeRange below, which
    // derives them from the converted date-time range.
    getDtls().startDate = value.start();
    getDtls().endDate = value.end();
    value.validateStarted();
    // The start-after-end check is skipped when the end date is zero, so an open-ended range
    // passes; a failing check registers a lookup error with the validation manager.
    if (!(getDtls().endDate.isZero())
      && (value.start().after(value.end()))) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEMENTCHARACTERISTICExceptionCreator
            .ERR_PLACEMENT_CHARACTERISITIC_XRV_START_DATE_MUST_NOT_BELATER_THAN_END_DATE(
              value.start(), value.end()), "b", 0);
    }

    // Converting to a DateTimeRange and delegating means the date-time fields are also set, and
    // setDateTimeRange runs validateRange and validateStarted once more.
    DateTimeRange dateTimeRange = new DateTimeRange(value.start().getDateTime(), value.end()
      .getDateTime());
    setDateTimeRange(dateTimeRange);
  }

  @Override
  public boolean isSameGangType() {
    return getDtls().sameGangType;
  }

  @Override
  public void setSameGangType(boolean value) {
    getDtls().sameGangType = value;

  }

  @Override
  public int getMinimumAge() {
    return getDtls().minimumAge;
  }

  @Override
  public int getMaximumAge() {
    return getDtls().maximumAge;
  }

  @Override
  public void setMaximumAge(int value) {
    getDtls().maximumAge = value;
  }

  @Override
  public void setMinimumAge(int value) {
    getDtls().minimumAge = value;
  }

  @Override
  public boolean isSameGenderType() {
    return getDtls().sameGenderType;
  }

  @Override
  public void setSameGenderType(boolean value) {
    getDtls().sameGenderType = value;

  }

  @Override
  public DateTimeRange getDateTimeRange() {

    DateTimeRange value = null;
    
    DateTime startDateTime;
    DateTime endDateTime;
    
    // Fall back to the date fields when no date times are recorded
    if ((getDtls().startDateTime.equals(DateTime.kZeroDateTime))
        && (getDtls().endDateTime.equals(DateTime.kZeroDateTime))) {
      startDateTime = getDtls().startDate.getDateTime();
      endDateTime = getDtls().endDate.getDateTime();
    } else {
      startDateTime = getDtls().startDateTime;
      endDateTime = getDtls().endDateTime;
    }
    value = new DateTimeRange(startDateTime, endDateTime);

    return value;
  }

  @Override
  public void setDateTimeRange(DateTimeRange value) {
    // The fields are assigned before validation runs, and the date fields are then derived from
    // the same start and end so both representations agree.
    getDtls().startDateTime = value.start();
    getDtls().endDateTime = value.end();
    value.validateRange();
    value.validateStarted();
    getDtls().startDate = new Date(value.start());
    getDtls().endDate = new Date(value.end());

  }

  /**
   * Builds a new calendar in the user's time zone for the same instant, so only the field values
   * change; for example, 23:30 UTC becomes 01:30 on the next day for a user two hours ahead of
   * UTC.
   */
  protected Calendar convertToClientTimeZone(Calendar inputDateTime) {

    Calendar outPutDateTime = new GregorianCalendar(
      TransactionInfo.getUserTimeZone());
    outPutDateTime.setTimeInMillis(inputDateTime.getTimeInMillis());
    return outPutDateTime;

  }

}

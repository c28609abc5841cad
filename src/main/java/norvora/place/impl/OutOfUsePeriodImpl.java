package norvora.place.impl;

import com.google.inject.Inject;

import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.OutOfUsePeriodDtls;
import norvora.message.impl.PLACEExceptionCreator;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;

public class OutOfUsePeriodImpl extends SingleTableEntityImpl<OutOfUsePeriodDtls> implements OutOfUsePeriod {

  @Inject
  protected EventDispatcherFactory<OutOfUsePeriod.OutOfUsePeriodInsertEvents> insertEventDispatcherFactory;
  @Inject
  protected EventDispatcherFactory<OutOfUsePeriod.OutOfUsePeriodModifyEvents> modifyEventDispatcherFactory;
  @Inject
  protected PlaceDAO placeDAO;

  protected OutOfUsePeriodImpl() {

    super();
  }

  @Override
  public Place getPlace() {

    // A zero place ID means no place is linked, so null is returned instead of calling
    // placeDAO.get.
    final long placeID = getDtls().placeID;

    // Support for optional links.
    return placeID == 0l ? null : placeDAO.get(placeID);

  }

  @Override
  public void setPlace(final Place place) {

    getDtls().placeID = place.getID();

  }

  @Override
  public void setDateRange(final DateRange value) {

    // The dates are written to the details before validation, so a range that fails validation is
    // still stored on this entity.
    getDtls().startDate = value.start();
    getDtls().endDate = value.end();
    value.validateRange();
    value.validateStarted();

  }

  @Override
  public DateRange getDateRange() {

    final DateRange value = new DateRange(getDtls().startDate,
      getDtls().endDate);

    return value;

  }

  @Override
  public PlaceOutOfUseReasonEntry getReason() {

    return PlaceOutOfUseReasonEntry.get(getDtls().reason);

  }

  @Override
  public void insert() throws InformationalException {

    insertEventDispatcherFactory.get(
      OutOfUsePeriod.OutOfUsePeriodInsertEvents.class).preInsert(this);

    // The reason check runs after the pre-insert event, so listeners can still set a reason before
    // the check.
    if (getReason().equals(PlaceOutOfUseReasonEntry.NOT_SPECIFIED)) {
      // This validation is only queued here, and insert still goes on to super.insert.
      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        PLACEExceptionCreator.ERR_PLACE_FV_REASON_NOT_ENTERED(), "b", 0);
    }

    // The post-insert event only fires if the base insert returns without throwing.
    super.insert();

    insertEventDispatcherFactory.get(
      OutOfUsePeriod.OutOfUsePeriodInsertEvents.class).postInsert(this);
  }

  @Override
  public void setReason(final PlaceOutOfUseReasonEntry value) {

   // Only the code of the entry is stored, and getReason rebuilds the entry from it.
   getDtls().reason = value.getCode();

  }

  public void crossEntityValidation() {

    // Cross-entity validation outlined in the details
    // of this entity type... override and implement in concrete class

  }

  public void mandatoryFieldValidation() {

    // Custom mandatory field validation outlined in the details
    // of this entity type... override and implement in concrete class

  }

  public void crossFieldValidation() {

    // Custom cross-field validation outlined in the details
    // of this entity type... override and implement in concrete class

  }

  public void setNewInstanceDefaults() {

    // Custom defaulting outlined in the details
    // of this entity type... override and implement in concrete class

  }

  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    modifyEventDispatcherFactory.get(
      OutOfUsePeriod.OutOfUsePeriodModifyEvents.class).preModify(this,
      versionNo);

    // A stale versionNo is handled by the base modify, and in that case the post-modify event does
    // not fire.
    super.modify(versionNo);

    modifyEventDispatcherFactory.get(
      OutOfUsePeriod.OutOfUsePeriodModifyEvents.class).postModify(this,
      versionNo);

  }

  @Override
  public void setDateTimeRange(DateTimeRange value) {

    // As in setDateRange, the values are stored before the range is validated.
    getDtls().startDateTime = value.start();
    getDtls().endDateTime = value.end();
    value.validateRange();
    value.validateStarted();

  }

  @Override
  public DateTimeRange getDateTimeRange() {

    DateTimeRange dateTimeRange = null;
    DateTime startDateTime = getDtls().startDateTime;
    DateTime endDateTime = getDtls().endDateTime;

    // Fall back to the date range when no date times are stored
    if (startDateTime.isZero()) {
      // When no start date time is stored, the stored start date is converted to a date time and
      // used instead.
      startDateTime = getDateRange().start().getDateTime();
    }
    // An open date range keeps a zero end, so the date time range stays open as well.
    if ((endDateTime.isZero() == true)
      && (getDateRange().end().isZero() == false)) {
      // A date-only end is stretched to the last second of that day, for example an end date of
      // the 5th becomes 23:59:59 on the 5th.
      endDateTime = getDateRange().end().getDateTime().addTime(23, 59, 59);
    }

    dateTimeRange = new DateTimeRange(startDateTime, endDateTime);

    return dateTimeRange;
  }

}

package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;
import norvora.util.type.DateTimeRange;
import norvora.util.type.DateTimeRanged;

/**
 * Entity interface for OUT_OF_USE_PERIOD.
 */
@ImplementedBy(OutOfUsePeriodImpl.class)
public interface OutOfUsePeriod extends OutOfUsePeriodAccessor,
    Insertable, DateRanged, DateTimeRanged,
    OptimisticLockModifiable {


  /**
   * Returns the {@link Place} associated with this OutOfUsePeriod instance.
   * 
   * @return Place associated with the OutOfUsePeriod instance.
   */
  public Place getPlace();

  /**
   * Set the place object on this OutOfUsePeriod object
   * 
   * @param place Place object to set.
   */
  public void setPlace(Place place);

  /**
   * Set reason on this OutOfUsePeriod object.
   * 
   * @param reason Reason to set.
   */
  public void setReason(final PlaceOutOfUseReasonEntry reason);


  /**
   * Sets the DateRange for this OutOfUsePeriod.
   * 
   * @param dateRange DateRange to set.
   */
  public void setDateRange(DateRange dateRange);

  /**
   * Sets the DateTimeRange for this OutOfUsePeriod.
   * 
   * @param dateTimeRange DateTimeRange to set.
   */
  public void setDateTimeRange(DateTimeRange dateTimeRange);


  /**
   * Listeners called before and after an out-of-use period is inserted.
   */
  public static interface OutOfUsePeriodInsertEvents {

    public void preInsert(OutOfUsePeriodAccessor outOfUsePeriod)
      throws InformationalException;

    public void postInsert(OutOfUsePeriodAccessor outOfUsePeriod)
      throws InformationalException;
  }

  /**
   * Listeners called around modify; there are no cancel or remove events because this entity
   * supports only insert and modify.
   */
  public static interface OutOfUsePeriodModifyEvents {

    public void preModify(OutOfUsePeriodAccessor outOfUsePeriod,
      Integer versionNo)
      throws InformationalException;

    public void postModify(OutOfUsePeriodAccessor outOfUsePeriod,
      Integer versionNo)
      throws InformationalException;
  }
}

/*
 * Declares the writable view of a place: on top of the read-only accessor it adds setters for
 * compartment, type and the date and date-time ranges, and five status transitions that each take
 * the caller's version number. The interface also extends OptimisticLockModifiable. Nested
 * listener interfaces each pair a pre and a post callback around insert, modify, location lookup
 * or one transition, and every callback receives the entity only through its read-only
 * PlaceAccessor view. Guice binds it to PlaceImpl by default.
 */
package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.facade.struct.PlaceLocationDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.persistence.helper.Named;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;
import norvora.util.type.DateTimeRange;
import norvora.util.type.DateTimeRanged;

@ImplementedBy(PlaceImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface Place extends PlaceAccessor, Insertable, Named, Lifecycle<PlaceStatusEntry>, DateRanged, DateTimeRanged, OptimisticLockModifiable {

  /**
   * Returns the full Compartment where the accessor's getter returns CompartmentAccessor, so
   * callers holding a Place can modify the compartment.
   */
  public Compartment getCompartment();

  public void setCompartment(Compartment value);

  public void setType(PlaceTypeEntry value);

  /**
   * Deprecated, while setDateTimeRange below still sets the date-time range.
   */
  @Deprecated
  public void setDateRange(DateRange value);

  public void markOutOfUse(final int versionNo) throws InformationalException;

  public void occupied(final int versionNo) throws InformationalException;

  public void close(final int versionNo) throws InformationalException;

  public void markInUse(final int versionNo) throws InformationalException;

  public void cancel(final int versionNo) throws InformationalException;

  public void setDateTimeRange(DateTimeRange value);

  public interface PlaceInsertEvents {

    public void preInsert(PlaceAccessor entity)
      throws InformationalException;

    public void postInsert(PlaceAccessor entity)
      throws InformationalException;

  }

  /**
   * Modify listeners receive the version number as an Integer, while the transition listeners
   * below take a primitive int.
   */
  public interface PlaceModifyEvents {

    public void preModify(PlaceAccessor entity, Integer versionNo)
      throws InformationalException;

    public void postModify(PlaceAccessor entity, Integer versionNo)
      throws InformationalException;

  }

  public interface PlaceGetLocationForPlaceEvents {

    public void preGetLocationForPlace(
      PlaceAccessor entity)
      throws InformationalException, AppException;

    /**
     * Only the post callback sees the lookup result, and both callbacks may throw AppException as
     * well as InformationalException.
     */
    public void postGetLocationForPlace(
      PlaceAccessor entity,
      PlaceLocationDetails result)
      throws InformationalException, AppException;

  }

  /**
   * Each transition listener gets the same version number that was passed to the matching
   * transition method.
   */
  public interface PlaceCloseEvents {

    public void preClose(PlaceAccessor entity, int versionNo)
      throws InformationalException;

    public void postClose(PlaceAccessor entity, int versionNo)
      throws InformationalException;

  }

  public interface PlaceMarkOutOfUseEvents {

    public void preMarkOutOfUse(PlaceAccessor entity, int versionNo)
      throws InformationalException;

    public void postMarkOutOfUse(PlaceAccessor entity, int versionNo)
      throws InformationalException;

  }

  public interface PlaceOccupiedEvents {

    public void preOccupied(PlaceAccessor entity, int versionNo)
      throws InformationalException;

    public void postOccupied(PlaceAccessor entity, int versionNo)
      throws InformationalException;

  }

  public interface PlaceMarkInUseEvents {

    public void preMarkInUse(PlaceAccessor entity, int versionNo)
      throws InformationalException;

    public void postMarkInUse(PlaceAccessor entity, int versionNo)
      throws InformationalException;

  }

  public interface PlaceCancelEvents {

    public void preCancel(PlaceAccessor entity, int versionNo)
      throws InformationalException;

    public void postCancel(PlaceAccessor entity, int versionNo)
      throws InformationalException;

  }

}

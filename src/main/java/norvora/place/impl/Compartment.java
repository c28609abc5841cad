package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.Provider;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Commented;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;
import norvora.util.type.DateTimeRange;
import norvora.util.type.DateTimeRanged;

import java.util.Set;

/**
 * The Placement and Allocation model contains several configurable options that
 * influence the way that entity behaves.
 * 
 * The producer of the model can choose to include various options in the model.
 * The default PA model includes the option for the user to defined a hierarchy
 * of Compartments against a provider. Each user might have several areas. Each
 * area represents a compartment in this model. Compartments can be nested and
 * each child compartment is implicitly included in the parent. A user might
 * have an area called "Residential" and the nested areas of "Lodge" and
 * "High Rise".
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(CompartmentImpl.class)
public interface Compartment
  extends Insertable, Commented, DateRanged, DateTimeRanged,
  OptimisticLockModifiable, Lifecycle<CompartmentStatusEntry>,
  CompartmentAccessor {

  /**
   * Get the provider for this compartment
   * 
   * @return This compartments provider
   */
  public Provider getProvider();

  /**
   * Sets the provider for this compartment
   * 
   * @param newProvider The new provider
   */
  public void setProvider(Provider newProvider);

  /**
   * Get the parent of this compartment
   * 
   * @return This compartments parent. May be null
   */
  public Compartment getParentCompartment();

  /**
   * Sets this compartments parent
   * 
   * @param parentCompartment The parent compartment
   */
  public void setParentCompartment(Compartment parentCompartment);

  /**
   * Gets all placement characteristics in this compartment
   * 
   * @return Set if placement characteristics in this compartment
   */
  @Override
  public Set<PlacementCharacteristic> getPlacementCharacteristics();

  /**
   * Get all places in this compartment with the specified status
   * 
   * @param status The status to include
   * @return The places in this compartment that have the specified status
   */
  @Override
  public Set<Place> getPlacesByStatus(PlaceStatusEntry status);

  /**
   * Get emergency places for this compartment
   * 
   * @return The emergency places (if any) for the specified compartment
   */
  @Override
  public Set<Place> getEmergencyPlaces();

  /**
   * Get all children of this compartment
   * 
   * @return All children of this compartment
   */
  @Override
  public Set<Compartment> getChildren();

  /**
   * Only returns the direct children of this compartment and excludes
   * compartments further down the hierarchy.
   * 
   * @return The direct child compartments of this compartment
   */
  @Override
  public Set<Compartment> getImmediateChildren();

  /**
   * Set the name of this compartment
   * 
   * @param newName The new name
   */
  public void setName(String newName);

  /**
   * Set the description of this compartment
   * 
   * @param newDescription The new compartment description
   */
  public void setDescription(String newDescription);

  /**
   * Use {@link #setDateTimeRange} instead.
   */
  @Deprecated
  public void setDateRange(final DateRange dateRange);

  /**
   * Set the DateTimeRange of the compartment
   * 
   * @param validRange The new date range of this compartment.
   */
  public void setDateTimeRange(final DateTimeRange validRange);

  /**
   * Cancels this compartment.
   * 
   * @param versionNo integer specifying version no of this entity
   */
  public void cancel(final int versionNo)
    throws InformationalException;

  /**
   * Closes this compartment.
   * 
   * @param versionNo The internal version number of this object
   * @param endDate The end date of compartment closure
   * 
   * @throws InformationalException Information messages
   */
  public void close(int versionNo, Date endDate)
    throws InformationalException;

  /**
   * The events declared here are fired during modification of a compartment.
   */
  public interface CompartmentModifyEvents {

    /**
     * Interface method that is invoked before the modify logic is performed.
     * Listeners may not chain to other listeners.
     * 
     * @param compartment object being modified
     * @param versionNo optimistic lock object version no
     * 
     * @throws InformationalException Information messages
     */
    public void preModify(CompartmentAccessor compartment,
      Integer versionNo)
      throws InformationalException;

    /**
     * Interface method that is invoked after the modify logic has been
     * performed. Listeners may not chain to other listeners.
     * 
     * @param updatedCompartment object being modified
     * @param versionNo optimistic lock object version no
     * 
     * @throws InformationalException Information messages
     */
    public void postModify(CompartmentAccessor updatedCompartment,
      Integer versionNo)
      throws InformationalException;
  }

  /**
   * The events declared here are fired during insertion of a compartment.
   */
  public interface CompartmentInsertEvents {

    /**
     * Interface method that is invoked before the insert logic is performed.
     * Listeners may not chain to other listeners.
     * 
     * @param compartment object being inserted
     * 
     * @throws InformationalException Information messages
     */
    public void preInsert(CompartmentAccessor compartment)
      throws InformationalException;

    /**
     * Interface method that is invoked after the insert logic has been
     * performed. Listeners may not chain to other listeners.
     * 
     * @param compartment object being inserted
     * 
     * @throws InformationalException Information messages
     */
    public void postInsert(CompartmentAccessor compartment)
      throws InformationalException;

  }

  /**
   * The events declared here are fired during the cancellation of a
   * compartment.
   */
  public interface CompartmentCancelEvents {
    /**
     * Interface method that is invoked before the cancel logic is performed.
     * Listeners may not chain to other listeners.
     * 
     * @param compartment object being cancelled
     * @param versionNo optimistic lock object version no
     * 
     * @throws InformationalException Information messages
     */
    public void preCancel(CompartmentAccessor compartment,
      int versionNo)
      throws InformationalException;

    /**
     * Interface method that is invoked after the cancel logic has been
     * performed. Listeners may not chain to other listeners.
     * 
     * @param compartment Compartment being cancelled
     * @param versionNo Optimistic lock object version no
     * 
     * @throws InformationalException Information messages
     */
    public void postCancel(CompartmentAccessor compartment,
      int versionNo)
      throws InformationalException;
  }

  /**
   * The events declared here are fired during the closure of a compartment.
   */
  public interface CompartmentCloseEvents {

    /**
     * Interface method that is invoked before the close logic is performed.
     * Listeners may not chain to other listeners.
     * 
     * @param compartment Object being closed
     * @param versionNo Optimistic lock object version no
     * @param endDate The last date of closure
     * 
     * @throws InformationalException Information messages
     */
    public void preClose(CompartmentAccessor compartment, int versionNo,
      Date endDate)
      throws InformationalException;

    /**
     * Interface method that is invoked after the close logic has been
     * performed. Listeners may not chain to other listeners.
     * 
     * @param compartment Object being closed
     * @param versionNo Optimistic lock object version no
     * @param endDate The last date of closure
     * 
     * @throws InformationalException Information messages
     */
    public void postClose(CompartmentAccessor compartment, int versionNo,
      Date endDate)
      throws InformationalException;
  }
}

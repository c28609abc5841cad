package norvora.place.impl;

import norvora.provider.impl.ProviderAccessor;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;
import norvora.util.type.DateTimeRange;

import java.util.Set;

/**
 *  The export view interface for {@linkplain Compartment
 *  compartments}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public interface CompartmentAccessor extends StandardEntity {

  /**
   * Gets the collection of placement characteristics for this compartment
   */
  public Set<? extends PlacementCharacteristicAccessor> getPlacementCharacteristics();

  /**
   * Get all places in this compartment with the specified status
   * 
   * @param status The status to include
   * 
   * @return The places in this compartment that have the specified status
   */
  public Set<? extends PlaceAccessor> getPlacesByStatus(PlaceStatusEntry status);

  /**
   * Get emergency places for this Compartment.
   * 
   * @return The emergency places (if any) for this Compartment.
   */
  public Set<? extends PlaceAccessor> getEmergencyPlaces();

  /**
   * Get all children of this compartment.
   * 
   * @return All children of this compartment.
   */
  public Set<? extends CompartmentAccessor> getChildren();

  /**
   * Only returns the direct children of this compartment and excludes
   * compartments further down the hierarchy.
   * 
   * @return The direct child compartments of this compartment.
   */
  public Set<? extends CompartmentAccessor> getImmediateChildren();

  /**
   * Get the name of this compartment
   * 
   * @return The name of this compartment
   */
  public String getName();

  /**
   * Get the description of this compartment
   * 
   * @return The description of this compartment
   */
  public String getDescription();

  /**
   * Get this compartments provider
   * 
   * @return This compartments provider
   */
  public ProviderAccessor getProvider();

  /**
   * Get the parent of this compartment
   * 
   * @return This compartment's parent compartment,
   * <code>null</code> if one hasn't been set
   */
  public CompartmentAccessor getParentCompartment();

  /**
   * Gets the date range of this compartment.
   */
  public DateRange getDateRange();

  /**
   * Gets the DateTime range of this compartment.
   */
  public DateTimeRange getDateTimeRange();
}

package norvora.place.impl;

import norvora.codetable.impl.GENDEREntry;
import norvora.providerservice.impl.ProviderOfferingAccessor;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;
import norvora.util.type.DateTimeRange;

/**
 * Encapsulation of the characteristics of a person which will be taken into
 * account when placing people in particular compartments.
 *
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public interface PlacementCharacteristicAccessor
  extends StandardEntity {

  /**
   * Gets the gender type of the persons that these residence characteristics
   * apply to.
   *
   * @return The gender type of the persons that these residence
   *         characteristics apply to.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public GENDEREntry getGenderType();

  /**
   * Gets the minimum age that any residents of this place are required to
   * have at the time of admission.
   *
   * @return The minimum age that any residents of this place are required
   *         to have at the time of admission.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public int getMinimumAge();

  /**
   * Gets the maximum age that people can be at the time of admission.
   *
   * @return The maximum age that people can be at the time of admission.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public int getMaximumAge();

  /**
   * States whether a client has to be placed in a place with a similar
   * service type
   *
   * @return <code>true</code> if a matching service type is required;
   *         <code>false</code> otherwise.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public boolean isSameServiceType();

  /**
   * States whether a client has to be placed in a place with a similar
   * ethnicity.
   *
   * @return <code>true</code> if a matching ethnicity is required;
   *         <code>false</code> otherwise.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public boolean isSameEthinicityType();

  /**
   * Indicates whether a client has to be placed in a place with a similar
   * language.
   *
   * @return <code>true</code> if a matching language is required;
   *         <code>false</code> otherwise.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public boolean isSameLanguageType();

  /**
   * Indicates whether a client is able to be placed in a place with a
   * similar gender.
   *
   * @return <code>true</code> if female clients can be placed with male
   *         clients of the same capacity. <code>false</code> if gender type
   *         is not relevant.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public boolean isSameGenderType();

  /**
   * Indicates whether a client has to be placed in a place with a similar
   * religion
   *
   * @return <code>true</code> if a matching religion is required;
   *         <code>false</code> otherwise.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public boolean isSameReligionType();

  /**
   * Indicates whether or not a client has to be placed in a place with a
   * similar gang.
   *
   * @return <code>true</code> if a matching gang is required;
   *         <code>false</code> otherwise.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public boolean isSameGangType();

  /**
   * Gets the dates range over which this information is valid.
   *
   * @return The Date Range details.
   */
  public DateRange getDateRange();

  /**
   * Gets the compartment for this set of residence characteristics.
   *
   * @return The compartment that these residence characteristics will apply
   *         to.
   *
   *
   * @findsBy - findsBy attribute is used to find a child entity object
   *          for a parent entity object
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CompartmentAccessor getCompartment();

  /**
   * gets the related Provider Offering
   *
   * @return providerOffering associated with the characteristic
   *
   *
   * @note - field declared in another class than this class
   * @oneToOneParent
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderOfferingAccessor getProviderOffering();

  /**
   * Returns the characteristic's validity period as a DateTimeRange. It sits next to getDateRange
   * because PlacementCharacteristic is both DateRanged and DateTimeRanged, and its setDateRange is
   * deprecated in favour of setDateTimeRange. New code should read and write the period through
   * this DateTimeRange form, so that the two views are not set independently.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public DateTimeRange getDateTimeRange();

}

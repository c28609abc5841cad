package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.GENDEREntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;
import norvora.util.type.DateTimeRange;
import norvora.util.type.DateTimeRanged;

/**
 * Encapsulation of the characteristics of a person which will be taken into
 * account when placing people in particular compartments.
 *
 *
 */
@ImplementedBy(PlacementCharacteristicImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface PlacementCharacteristic
  extends PlacementCharacteristicAccessor, Insertable, DateRanged,
  DateTimeRanged, OptimisticLockModifiable, LogicallyDeleteable {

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
  public Compartment getCompartment();

  /**
   * Sets the compartment for this set of residence characteristics.
   *
   * @param compartment
   *          The compartment that these residence characteristics will apply
   *          to.
   *
   *
   * @sets - sets attribute is used to create a child entity object from a
   *       parent entity object
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setCompartment(final Compartment compartment);

  /**
   * Sets the gender type of the persons that these residence characteristics
   * apply to.
   *
   * @param genderType
   *          The gender type of the persons that these residence
   *          characteristics apply to.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setGenderType(final GENDEREntry genderType);

  /**
   * Gets the provider offering of these characteristics.
   *
   * @return The provider offering.
   *
   * @note - field declared in another class than this class
   * @oneToOneParent
   * @aliasFor - method aliasFor is used to find UON alias name for object
   *           model
   */
  public ProviderOffering getProviderOffering();

  /**
   * Sets the provider offering of these characteristics.
   *
   * @param offering
   *          The provider offering.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setProviderOffering(final ProviderOffering offering);

  /**
   * Sets whether a client has to be placed in a place with a similar service
   * type.
   *
   * @param sameServiceType
   *          <code>true</code> if a matching service type is required;
   *          <code>false</code> otherwise.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setSameServiceType(final boolean sameServiceType);

  /**
   * Sets whether a client has to be placed in a place with a similar
   * ethnicity.
   *
   * @param sameEthinicityType
   *          <code>true</code> if a matching ethnicity is required;
   *          <code>false</code> otherwise.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setSameEthinicityType(final boolean sameEthinicityType);

  /**
   * Sets whether a client has to be placed in a place with a similar
   * religion.
   *
   * @param sameReligionType
   *          <code>true</code> if a matching religion is required;
   *          <code>false</code> otherwise.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setSameReligionType(final boolean sameReligionType);

  /**
   * Sets whether a client has to be placed in a place with a similar
   * language.
   *
   * @param sameLanguageType
   *          <code>true</code> if a matching language is required;
   *          <code>false</code> otherwise.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setSameLanguageType(final boolean sameLanguageType);

  /**
   * Sets whether a client is able to be placed in a place with a similar
   * gender.
   *
   * @param sameGenderType
   *          <code>true</code> if female clients can be placed with male
   *          clients of the same capacity. <code>false</code> if gender type
   *          is not relevant.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setSameGenderType(final boolean sameGenderType);

  /**
   * Gets the dates range over which this information is valid.
   *
   * @param dateRange
   *          The Date Range details.
   *
   * @deprecated sets - sets attribute is used to create a child entity
   *             object from a parent entity object use instead
   *             setDateTimeRange
   *
   */
  @Deprecated
  public void setDateRange(DateRange dateRange);

  /**
   * Sets whether a client has to be placed in a place with a similar gang.
   *
   * @param sameGangType
   *          <code>true</code> if a matching gang is required;
   *          <code>false</code> otherwise.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setSameGangType(boolean sameGangType);

  /**
   * Sets the minimum age that any residents of this place are required to
   * have at the time of admission.
   *
   * @param minimumAge
   *          The minimum age that any residents of this place are required
   *          to have at the time of admission.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setMinimumAge(final int minimumAge);

  /**
   * Sets the maximum age that people can be at the time of admission.
   *
   * @param maximumAge
   *          The maximum age that people can be at the time of admission.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setMaximumAge(final int maximumAge);

  /**
   * sets the start and end date for the times that the person is residing in
   * an example residence
   *
   * @param dateTimeRange
   *          The dateTime range
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setDateTimeRange(final DateTimeRange dateTimeRange);

  /**
   * Performs main object insert processing.
   *
   * @throws InformationalException
   *           generic exception to encapsulate informational messages
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void insert() throws InformationalException;

  /**
   * Performs main object modify processing.
   *
   * @param reasonCode
   *          The reason the person is to be modified.
   *
   * @throws InformationalException
   *           generic exception to encapsulate informational messages
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modify(Integer reasonCode) throws InformationalException;

  /**
   * Cancels the object.
   *
   * @param reasonCode
   *          The reason for the object cancellation.
   *
   *
   * @throws InformationalException
   *           generic exception to encapsulate informational messages
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancel(Integer reasonCode) throws InformationalException;

  /**
   * Interface used to allow implementations and extensions to provide
   * customized implementation for special cases.
   *
   * Provides Pre/Post insert methods.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public interface PlacementCharacteristicInsertEvents {

    /**
     * If this method is overridden by a sub-class then it must call
     * super.preInsert(). Perform any other processing required before
     * default mo insert processing is performed. This can be used to
     * override default mo insert functionality.
     *
     *
     * @param entity
     *          The entity for which this method will be called.
     *
     * @throws InformationalException
     *           generic exception to encapsulate informational messages
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    public void preInsert(PlacementCharacteristicAccessor entity)
    throws InformationalException;

    /**
     * If this method is overridden by a sub-class then it must call
     * super.postInsert(). Perform any other processing required after
     * default mo insert processing is performed.
     *
     *
     * @param entity
     *          The entity for which this method will be called.
     *
     * @throws InformationalException
     *           generic exception to encapsulate informational messages
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    public void postInsert(PlacementCharacteristicAccessor entity)
    throws InformationalException;

  }


  /**
   * Interface used to allow implementations and extensions to provide
   * customized implementation for special cases.
   *
   * Provides Pre/Post modify methods.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public interface PlacementCharacteristicModifyEvents {

    /**
     * If this method is overridden by a sub-class then it must call
     * super.preModify(). Perform any other processing required before
     * default mo modify processing is performed. This can be used to
     * override default mo modify functionality.
     *
     *
     * @param entity
     *          The entity for which this method will be called.
     * @param reasonCode
     *          The reason the person is to be modified.
     *
     * @throws InformationalException
     *           generic exception to encapsulate informational messages
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    public void preModify(PlacementCharacteristicAccessor entity, Integer reasonCode)
      throws InformationalException;

    /**
     * If this method is overridden by a sub-class then it must call
     * super.postModify(). Perform any other processing required after
     * default mo modify processing is performed.
     *
     *
     * @param entity
     *          The entity for which this method will be called.
     * @param reasonCode
     *          The reason the person is to be modified.
     *
     * @throws InformationalException
     *           generic exception to encapsulate informational messages
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    public void postModify(PlacementCharacteristicAccessor entity, Integer reasonCode)
      throws InformationalException;

  }


  /**
   * Interface used to allow implementations and extensions to provide
   * customized implementation for special cases.
   *
   * Provides Pre/Post cancel methods.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public interface PlacementCharacteristicCancelEvents {

    /**
     * If this method is overridden by a sub-class then it must call
     * super.preCancel(). Perform any other processing required before
     * default mo cancel processing is performed. This can be used to
     * override default mo cancel functionality.
     *
     *
     * @param entity
     *          The entity for which this method will be called.
     * @param reasonCode
     *          The reason for the cancellation.
     *
     * @throws InformationalException
     *           generic exception to encapsulate informational messages
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    public void preCancel(PlacementCharacteristicAccessor entity, int reasonCode)
      throws InformationalException;

    /**
     * If this method is overridden by a sub-class then it must call
     * super.postCancel(). Perform any other processing required after
     * default mo cancel processing is performed.
     *
     *
     * @param entity
     *          The entity for which this method will be called.
     * @param reasonCode
     *          The reason for the cancellation.
     *
     * @throws InformationalException
     *           generic exception to encapsulate informational messages
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    public void postCancel(PlacementCharacteristicAccessor entity, int reasonCode)
      throws InformationalException;

  }

}

package norvora.providerservice.impl;

import com.google.inject.ImplementedBy;

import norvora.contracts.impl.ContractVersion;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.helper.Commented;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

/**
 * A place limit for a provider offering, optionally associated with a
 * contract version.
 *
 */

@ImplementedBy(ProviderOfferingPlaceLimitImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderOfferingPlaceLimit
  extends ProviderOfferingPlaceLimitAccessor, Insertable, Commented,
  LogicallyDeleteable, DateRanged, OptimisticLockModifiable,
  OptimisticLockRemovable {

  /**
   * Interface exposing methods to perform additional functions for events fired
   * before or after a <code>insert()</code> operation.
   */
  public interface ProviderOfferingPlaceLimitInsertEvents {

    /**
     * A method to perform additional functions before running an <code>insert()
     * </code> operation.
     *
     * @param dtls
     *          view object containing data of an object to be inserted
     */
    public void preInsert(ProviderOfferingPlaceLimitAccessor dtls)
      throws InformationalException;

    /**
     * A method to perform additional functions after running an
     * <code>insert()</code> operation.
     *
     * @param dtls
     * The view object containing inserted data
     */
    public void postInsert(ProviderOfferingPlaceLimitAccessor dtls)
      throws InformationalException;
  }

  /**
   * Interface exposing methods to perform additional functions for events fired
   * before or after a <code>cancel()</code> operation
   */
  public interface ProviderOfferingPlaceLimitCancelEvents {

    /**
     * A method to perform additional functions before running a
     * <code>cancel()</code> operation.
     *
     * @param key
     * entity key
     */
    public void preCancel(ProviderOfferingPlaceLimitAccessor key,
      int actionPerformed) throws InformationalException;

    /**
     * A method to perform additional functions after running a
     * <code>cancel()</code> operation.
     *
     * @param key
     * entity key
     */
    public void postCancel(ProviderOfferingPlaceLimitAccessor key,
      int actionPerformed) throws InformationalException;
  }

  /**
   * Interface exposing methods to perform additional functions for events fired
   * for a <code>modify()</code> events.
   */
  public interface ProviderOfferingPlaceLimitModifyEvents {

    /**
     * A method to perform additional functions prior to running <code>modify()
     * </code> operation.
     *
     * @param key
     * Entity being modified
     */
    public void preModify(ProviderOfferingPlaceLimitAccessor key,
      @SuppressWarnings("unused")
      Integer impactLevel) throws InformationalException;

    /**
     * A method to perform additional functions after running
     * <code>modify()</code> operation.
     *
     * @param key
     * the entity being modified
     */
    public void postModify(ProviderOfferingPlaceLimitAccessor key,
      @SuppressWarnings("unused")
      Integer impactLevel) throws InformationalException;
  }

  /**
   * Interface exposing methods to perform additional functions for events fired
   * for a <code>remove()</code> operation.
   */
  public interface ProviderOfferingPlaceLimitRemoveEvents {

    /**
     * A method to perform additional functions prior to running an operation
     * because of a <code>remove()</code> operation.
     *
     * @param placeLimit
     * the entity being removed
     */
    public void preRemove(ProviderOfferingPlaceLimitAccessor placeLimit,
      @SuppressWarnings("unused")
      Integer impactLevel) throws InformationalException;

    /**
     * A method to perform additional functions after a <code>remove()</code>
     * operation.
     *
     * @param placeLimit
     * the entity being removed
     */
    public void postRemove(ProviderOfferingPlaceLimitAccessor placeLimit,
      @SuppressWarnings("unused")
      Integer impactLevel) throws InformationalException;
  }

  /**
   * Method to remove an entity from the database.
   *
   * @param impactLevel
   * The impact level for the deletion.
   */
  @Override
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void remove(Integer impactLevel) throws InformationalException;

  /**
   * Gets the provider offering this place limit belongs to.
   *
   * @return The provider offering
   */
  ProviderOffering getProviderOffering();

  /**
   * Gets the contract version this place limit is associated with.
   *
   * @return The contract version
   */
  ContractVersion getContractVersion();

  /**
   * A method to set Date Range details of a {@link norvora.util.type.DateRanged}
   * object
   *
   * @param dateRange
   * The date range or null
   */
  void setDateRange(DateRange dateRange);

  /**
   * A method to set Date Range details of a {@link norvora.util.type.DateRanged}
   * object
   *
   * @param dateRange
   * The date range or null
   */
  void setDateRangeForContract(DateRange dateRange);

  /**
   * A method to set Date Range details of a {@link norvora.util.type.DateRanged}
   * object
   *
   * @param dateRange
   * The date range or null
   */
  void setDateRangeForContractPlaceLimit(DateRange dateRange);

  /**
   * A method to set the Place Limit value of a
   * {@link ProviderOfferingPlaceLimit} object
   *
   * @param placeLimit
   * The Place Limit value
   */
  void setPlaceLimit(int placeLimit);

  /**
   * A method to set the ProviderOffering of a
   * {@link ProviderOfferingPlaceLimit} object
   *
   * @param providerOffering
   * The ProviderOffering entity object
   */
  void setProviderOffering(ProviderOffering providerOffering);

  /**
   * A method to set the ContractVersion of a
   * {@link ProviderOfferingPlaceLimit} object
   *
   * @param contract
   * The ContractVersion entity object
   */
  void setContract(ContractVersion contract);

}

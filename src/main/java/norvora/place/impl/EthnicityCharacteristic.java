package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.ETHNICITYEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * Represents a term defined to classify clients by ethnicity.
 */
@ImplementedBy(EthnicityCharacteristicImpl.class)
public interface EthnicityCharacteristic extends EthnicityCharacteristicAccessor, Insertable, LogicallyDeleteable, OptimisticLockModifiable, OptimisticLockRemovable{
  //__________________________________________________________________________

  /**
   * Gets the placementCharacteristic the ethnicity is classified to
   *
   * @return The preference for client receiving residential care
   *
   */
  PlacementCharacteristic getCharacteristic();

  //__________________________________________________________________________

  /**
   * Sets the placement characteristic the ethnicity is classified to
   *
   * @param characteristic
   *          The preference for client receiving residential care
   *
   */
  void setCharacteristic(PlacementCharacteristic characteristic);

  //__________________________________________________________________________

  /**
   * Sets the ethnicity
   *
   * @param ethnicity
   *          The ethnicity for client to have a preference for receiving
   *          residential care
   *
   */
  void setEthnicity(ETHNICITYEntry ethnicity);

  //__________________________________________________________________________

  /**
   * Event Dispatcher interface for insert pre and post operations
   */
  public interface EthnicityCharacteristicInsertEvents {

    /**
     * Insert pre operation
     *
     * @param theEthnicityCharacteristic
     *          Accessor object representing this EthnicityCharacteristic
     *          entity.
     *
     * @throws InformationalException
     *           Can be thrown to return a problem that requires user
     *           acknowledgment/input before processing can continue.
     */
    public void preInsert(
      EthnicityCharacteristicAccessor theEthnicityCharacteristic)
      throws InformationalException;

    // __________________________________________________________________________
    /**
     * Insert post operation
     *
     * @param theEthnicityCharacteristic
     *          Accessor object representing this EthnicityCharacteristic
     *          entity.
     *
     * @throws InformationalException
     *           Can be thrown to return a problem that requires user
     *           acknowledgment/input before processing can continue.
     */
    public void postInsert(
      EthnicityCharacteristicAccessor theEthnicityCharacteristic)
      throws InformationalException;
  }

  // __________________________________________________________________________
  /**
   * Event Dispatcher interface for cancel pre and post operations
   */
  public interface EthnicityCharacteristicCancelEvents {

    /**
     * Cancel pre operation
     *
     * @param theEthnicityCharacteristic
     *          Accessor object representing this EthnicityCharacteristic
     *          entity.
     * @param versionNo
     *          Version number
     *
     * @throws InformationalException
     *           Can be thrown to return a problem that requires user
     *           acknowledgment/input before processing can continue.
     */
    public void preCancel(
      EthnicityCharacteristicAccessor theEthnicityCharacteristic,
      int versionNo)
      throws InformationalException;

    // __________________________________________________________________________
    /**
     * Cancel post operation
     *
     * @param theEthnicityCharacteristic
     *          Accessor object representing this EthnicityCharacteristic
     *          entity.
     * @param versionNo
     *          Version number
     *
     * @throws InformationalException
     *           Can be thrown to return a problem that requires user
     *           acknowledgment/input before processing can continue.
     */
    public void postCancel(
      EthnicityCharacteristicAccessor theEthnicityCharacteristic,
      int versionNo)
      throws InformationalException;
  }

  // __________________________________________________________________________
  /**
   * Event Dispatcher interface for modify pre and post operations
   */
  public interface EthnicityCharacteristicModifyEvents {

    /**
     * Modify pre operation
     *
     * @param theEthnicityCharacteristic
     *          The EthnicityCharacteristic object that will be modified
     * @param versionNo
     *          Version number
     *
     * @throws InformationalException
     *           Can be thrown to return a problem that requires user
     *           acknowledgment/input before processing can continue.
     */
    public void preModify(
      EthnicityCharacteristicAccessor theEthnicityCharacteristic,
      Integer versionNo)
      throws InformationalException;

    // __________________________________________________________________________
    /**
     * Modify post operation
     *
     * @param theEthnicityCharacteristic
     *          The EthnicityCharacteristic object that will be modified
     * @param versionNo
     *          Version number
     *
     * @throws InformationalException
     *           Can be thrown to return a problem that requires user
     *           acknowledgment/input before processing can continue.
     */
    public void postModify(
      EthnicityCharacteristicAccessor theEthnicityCharacteristic,
      Integer versionNo)
      throws InformationalException;
  }

  // __________________________________________________________________________
  /**
   * Event Dispatcher interface for remove pre and post operations
   */
  public interface EthnicityCharacteristicRemoveEvents {

    /**
     * Remove pre operation
     *
     * @param theEthnicityCharacteristic
     *          The EthnicityCharacteristic object that will be removed
     * @param versionNo
     *          Version number
     *
     * @throws InformationalException
     *           Can be thrown to return a problem that requires user
     *           acknowledgment/input before processing can continue.
     */
    public void preRemove(
      EthnicityCharacteristicAccessor theEthnicityCharacteristic,
      Integer versionNo)
      throws InformationalException;

    // __________________________________________________________________________
    /**
     * Remove post operation
     *
     * @param theEthnicityCharacteristic
     *          The EthnicityCharacteristic object that will be removed
     * @param versionNo
     *          Version number
     *
     * @throws InformationalException
     *           Can be thrown to return a problem that requires user
     *           acknowledgment/input before processing can continue.
     */
    public void postRemove(
      EthnicityCharacteristicAccessor theEthnicityCharacteristic,
      Integer versionNo)
      throws InformationalException;
  }

}

package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicDtls;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicDtlsList;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Associates a characteristic with a compartment.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PlacementCharacteristic {

  /**
   * Retrieves a placement characteristic.
   * 
   * @param key
   * Key structure containing ID of a placement characteristic.
   * 
   * @return Placement Characteristic details.
   * 
   * @throws AppException
   * If record does not exist.
   * @throws InformationalException
   */
  public PlacementCharacteristicDtls read(PlacementCharacteristicKey key)
    throws AppException, InformationalException;

  /**
   * Retrieves a placement characteristic.
   * 
   * @param key
   * Key structure containing ID of a placement characteristic.
   * 
   * @param forUpdate
   * Indicates whether the record will subsequently be updated by the caller.
   * 
   * @return Placement Characteristic details.
   * 
   * @throws AppException
   * If record does not exist.
   * @throws InformationalException
   */
  public PlacementCharacteristicDtls read(PlacementCharacteristicKey key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Retrieves a placement characteristic.
   * 
   * @param notFoundIndicator
   * Indicates whether the record may not be found on database.
   * 
   * @param key
   * Key structure containing ID of a placement characteristic.
   * 
   * @return Placement Characteristic details.
   * 
   * @throws AppException
   * If record does not exist.
   * @throws InformationalException
   */
  public PlacementCharacteristicDtls read(NotFoundIndicator notFoundIndicator,
    PlacementCharacteristicKey key) throws AppException, InformationalException;

  /**
   * Retrieves a placement characteristic.
   * 
   * @param notFoundIndicator
   * Indicates whether the record may not be found on database.
   * 
   * @param key
   * Key structure containing ID of a placement characteristic.
   * 
   * @param forUpdate
   * Indicates whether the record will subsequently be updated by the caller.
   * 
   * @return Placement Characteristic details.
   * 
   * @throws AppException
   * If record does not exist.
   * @throws InformationalException
   */
  public PlacementCharacteristicDtls read(NotFoundIndicator notFoundIndicator,
    PlacementCharacteristicKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Modifies a placement characteristic.
   * 
   * @param key
   * Key structure containing ID of a placement characteristic.
   * 
   * @param details
   * Placement Characteristic details.
   * 
   * @throws AppException
   * If record does not exist.
   * @throws InformationalException
   */
  public void modify(PlacementCharacteristicKey key,
    PlacementCharacteristicDtls details) throws AppException,
    InformationalException;

  /**
   * Inserts a placement characteristic.
   * 
   * @param details
   * Placement Characteristic details.
   * 
   * @throws AppException
   * For database errors.
   * @throws InformationalException
   */
  public void insert(PlacementCharacteristicDtls details) throws AppException,
    InformationalException;

  /**
   * Removes a placement characteristic.
   * 
   * @param key
   * Key structure containing ID of a placement characteristic.
   * 
   * @throws AppException
   * If record does not exist.
   * @throws InformationalException
   */
  public void remove(PlacementCharacteristicKey key) throws AppException,
    InformationalException;

  /**
   * Lists placement characteristic for a compartment.
   * 
   * @param compartmentKey
   * conatins PlacementCharacteristic.placementCompartmentID
   * 
   * @return List of placement characteristic.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  public PlacementCharacteristicDtlsList searchBy(
    CompartmentKey compartmentKey) throws AppException, InformationalException;

  /**
   * Lists placement characteristic for a compartment.
   * 
   * @param compartmentKey
   * conatins PlacementCharacteristic.placementCompartmentID
   * 
   * @param pagedReader
   * implementation class of readmultiOperation
   * 
   * @throws AppException
   * @throws InformationalException
   */
  public void searchBy(CompartmentKey compartmentKey,
    ReadmultiOperation<PlacementCharacteristicDtls> pagedReader)
    throws AppException, InformationalException;

}

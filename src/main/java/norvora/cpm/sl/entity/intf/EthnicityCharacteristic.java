package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Interface definition for the Entity Interface for the Ethnicity Characteristic
 * entity.
 * <P>
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface EthnicityCharacteristic {

  /**
   * Retrieve an Ethnicity Characteristic given its key.
   *
   * <p/>
   * @return An Ethnicity characteristic.
   *
   * @param ethnicityCharacteristicKey
   * EthnicityCharacteristicKey
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtls read(
   norvora.cpm.sl.entity.struct.EthnicityCharacteristicKey ethnicityCharacteristicKey )
  throws AppException, InformationalException;

  /**
   * Retrieve an Ethnicity Characteristic.
   *
   * <p/>
   * @return An Ethnicity characteristic.
   *
   * @param ethnicityCharacteristicKey
   * EthnicityCharacteristicKey
   *
   * @param readForUpdate
   *  True if the entity data should be read for update,
   *  false otherwise.
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtls read(
   norvora.cpm.sl.entity.struct.EthnicityCharacteristicKey ethnicityCharacteristicKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Retrieve an Ethnicity Characteristic given its key.
   *
   * <p/>
   * @return An Ethnicity characteristic.
   *
   * @param resultIfNotFound
   *  Result if key not found.
   *
   * @param ethnicityCharacteristicKey
   * EthnicityCharacteristicKey
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.EthnicityCharacteristicKey ethnicityCharacteristicKey )
  throws AppException, InformationalException;

  /**
   * Retrieve an ethnicity characteristic.
   *
   * <p/>
   * @return An ethnicity characteristic.
   *
   * @param resultIfNotFound
   *  Result if key not found.
   *
   * @param ethnicityCharacteristicKey
   * EthnicityCharacteristicKey
   *
   * @param readForUpdate
   *  True if the entity data should be read for update,
   *  false otherwise.
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.EthnicityCharacteristicKey ethnicityCharacteristicKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Modificatiion to the EthnicityCharacteristic entity
   *
   * @param ethnicityCharacteristicKey
   * EthnicityCharacteristicKey
   *
   * @param ethnicityCharacteristicDtls
   * Ethnicity characteristic entity data.
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void modify(
   norvora.cpm.sl.entity.struct.EthnicityCharacteristicKey ethnicityCharacteristicKey,
   norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtls ethnicityCharacteristicDtls )
  throws AppException, InformationalException;

  /**
   * Insertion of an EthnicityCharacteristic
   *
   * @param ethnicityCharacteristicDtls
   * Ethnicity characteristic entity data.
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void insert(
    norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtls ethnicityCharacteristicDtls )
  throws AppException, InformationalException;

  /**
   * Removes the EthnicityCharacteristic entity instance specified by the primary key.
   *
   * @param ethnicityCharacteristicKey
   * EthnicityCharacteristicKey
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void remove(
   norvora.cpm.sl.entity.struct.EthnicityCharacteristicKey ethnicityCharacteristicKey )
  throws AppException, InformationalException;

  /**
   * Search EthnicityCharacteristic by the placement characteristic key
   * which is their foreign key
   *
   * @param placementCharacteristicKey
   * PlacementCharacteristicKey
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   *
   * @return an object comprising of list of EthnicityCharacteristic records.
   */
  public norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtlsList searchEthinicityByCharacteristic(
   norvora.cpm.sl.entity.struct.PlacementCharacteristicKey placementCharacteristicKey )
  throws AppException, InformationalException;

  /**
   * Search EthnicityCharacteristic by the placement characteristic key
   * which is their foreign key
   *
   * @param placementCharacteristicKey
   * PlacementCharacteristicKey
   *
   * @param ethnicityCharacteristicStream
   * Receives the matching EthnicityCharacteristic records
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void searchEthinicityByCharacteristic(
   norvora.cpm.sl.entity.struct.PlacementCharacteristicKey placementCharacteristicKey,
   ReadmultiOperation<norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtls> ethnicityCharacteristicStream )
  throws AppException, InformationalException;
}

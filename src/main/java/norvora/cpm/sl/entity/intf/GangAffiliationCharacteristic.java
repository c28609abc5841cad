package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Interface definition for the Entity Interface for the Gang Affiliation Characteristic
 * entity.
 * <P>
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface GangAffiliationCharacteristic {

  /**
   * Retrieve an Gang Affiliation Characteristic given its key.
   *
   * <p/>
   * @return An Gang Affiliation characteristic.
   *
   * @param gangAffiliationCharacteristicKey
   * GangAffiliationCharacteristicKey
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtls read(
   norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicKey gangAffiliationCharacteristicKey )
  throws AppException, InformationalException;

  /**
   * Retrieve an Gang Affiliation Characteristic.
   *
   * <p/>
   * @return An GangAffiliation characteristic.
   *
   * @param gangAffiliationCharacteristicKey
   * GangAffiliationCharacteristicKey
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
  public norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtls read(
   norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicKey gangAffiliationCharacteristicKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Retrieve an Gang Affiliation Characteristic given its key.
   *
   * <p/>
   * @return An Gang Affiliation characteristic.
   *
   * @param resultIfNotFound
   *  Result if key not found.
   *
   * @param gangAffiliationCharacteristicKey
   * GangAffiliationCharacteristicKey
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicKey gangAffiliationCharacteristicKey )
  throws AppException, InformationalException;

  /**
   * Retrieve an Gang Affiliation characteristic.
   *
   * <p/>
   * @return An Gang Affiliation characteristic.
   *
   * @param resultIfNotFound
   *  Result if key not found.
   *
   * @param gangAffiliationCharacteristicKey
   * GangAffiliationCharacteristicKey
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
  public norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicKey gangAffiliationCharacteristicKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Modificatiion to the Gang Affiliation Characteristic
   *
   * @param gangAffiliationCharacteristicKey
   * GangAffiliationCharacteristicKey
   *
   * @param gangAffiliationCharacteristicDtls
   * Gang Affiliation characteristic entity data.
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void modify(
   norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicKey gangAffiliationCharacteristicKey,
   norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtls gangAffiliationCharacteristicDtls )
  throws AppException, InformationalException;

  /**
   * Insertion of an GangAffiliationCharacteristic
   *
   * @param gangAffiliationCharacteristicDtls
   * Gang Affiliation characteristic entity data.
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void insert(
   norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtls gangAffiliationCharacteristicDtls )
  throws AppException, InformationalException;

  /**
   * Removes the GangAffiliationCharacteristic entity instance specified by the primary key.
   *
   * @param gangAffiliationCharacteristicKey
   * GangAffiliationCharacteristicKey
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void remove(
   norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicKey gangAffiliationCharacteristicKey )
  throws AppException, InformationalException;

  /**
   * Search GangAffiliationCharacteristic by the placement characteristic key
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
   * @return an object comprising of list of GangAffiliationCharacteristic records.
   */
  public norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtlsList searchGangAffiliationByCharacteristic(
   norvora.cpm.sl.entity.struct.PlacementCharacteristicKey placementCharacteristicKey )
  throws AppException, InformationalException;

  /**
   * Search GangAffiliationCharacteristic by the placement characteristic key
   * which is their foreign key
   *
   * @param placementCharacteristicKey
   * PlacementCharacteristicKey
   *
   * @param gangAffiliationCharacteristicStream
   * Receives the matching GangAffiliationCharacteristic records
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void searchGangAffiliationByCharacteristic(
   norvora.cpm.sl.entity.struct.PlacementCharacteristicKey placementCharacteristicKey,
   ReadmultiOperation<norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtls> gangAffiliationCharacteristicStream )
  throws AppException, InformationalException;
}

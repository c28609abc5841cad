package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.CharacteristicDataDtls;
import norvora.cpm.sl.struct.CharacteristicDataDtlsList;
import norvora.cpm.sl.struct.CharacteristicDataKey;
import norvora.cpm.sl.struct.CharacteristicKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Characteristic Data Object.
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CharacteristicData {

  /**
   * Inserts an instance of Characteristic Data Object.
   *
   * @param dtls - Details of the Characteristic Data to be inserted.
   *
   * @throws MandatoryFieldException
   * @throws AlreadyExistsException
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(CharacteristicDataDtls dtls)
    throws AppException, InformationalException;

  /**
   * Modifies an instance of Characteristic Data Object.
   *
   * @param key - key to identify the Characteristic Data to be modified.
   *
   * @param dtls - details of the Characteristic Data to be modified. This
   * parameter is updated with the new modify date.
   *
   * @throws MandatoryFieldException
   * @throws NotFoundException
   * @throws ModifiedException
   * @throws AppException
   * @throws InformationalException
   */
  public void modify(CharacteristicDataKey key, CharacteristicDataDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads an instance of Characteristic Data Object.
   *
   * @param key - key to identify the Characteristic Data to be read.
   *
   * @return Returns detail of the Characteristic Data read.
   *
   * @throws NotFoundException
   * @throws AppException
   * @throws InformationalException
   */
  public CharacteristicDataDtls read(CharacteristicDataKey key)
    throws AppException, InformationalException;

  /**
   * Reads an instance of Characteristic Data Object.
   *
   * @param key - key to identify the Characteristic Data to be read.
   *
   * @param shouldLockForUpdate - `true` if the key is to acquire a lock on the
   * entity.
   *
   * @return Returns detail of the Characteristic Data read.
   *
   * @throws NotFoundException
   * @throws AppException
   * @throws InformationalException
   */
  public CharacteristicDataDtls read(CharacteristicDataKey key,
    boolean shouldLockForUpdate)
      throws AppException, InformationalException;

  /**
   * Reads an instance of Characteristic Data Object.
   *
   * @param notFoundIndicator - Indicates what to return in the event a row is
   * not read back.
   * @param key - key to identify the Characteristic Data to be read.
   *
   * @return the Characteristic Data data object.
   *
   * @throws MoreThanOneRowException
   * @throws AppException
   * @throws InformationalException
   */
  public CharacteristicDataDtls read(NotFoundIndicator notFoundIndicator,
    CharacteristicDataKey key)
      throws AppException, InformationalException;

  /**
   * Reads an instance of Characteristic Data Object.
   *
   * @param notFoundIndicator - Indicates what to return in the event a row is
   * not read back.
   * @param key - key to identify the Characteristic Data to be read.
   * @param shouldLockForUpdate - `true` if the key is to acquire a lock on the
   * entity.
   *
   * @return the Characteristic Data data object.
   *
   * @throws MoreThanOneRowException
   * @throws AppException
   * @throws InformationalException
   */
  public CharacteristicDataDtls read(NotFoundIndicator notFoundIndicator,
    CharacteristicDataKey key, boolean shouldLockForUpdate)
      throws AppException, InformationalException;

  /**
   * Removes an instance of Characteristic Data Object.
   *
   * @param key - Key to identify the Characteristic Data to be removed.
   *
   * @throws ModifiedException
   * @throws ReferencedException
   * @throws AppException
   * @throws InformationalException
   */
  public void remove(CharacteristicDataKey key)
    throws AppException, InformationalException;

  /**
   * Retrieves the Characteristic Data details that match the given
   * characteristic ID.
   *
   * @param key - Key to identify the Characteristic.
   *
   * @return A list of characteristic data matching the given characteristic ID.
   *
   * @throws AppException
   * @throws InformationalException
   */
  public CharacteristicDataDtlsList searchByCharacteristic(
    CharacteristicKey key)
      throws AppException, InformationalException;

  /**
   * Callback form of the characteristic search: each matching row goes to the supplied operation
   * rather than into a returned list.
   */
  public void searchByCharacteristic(CharacteristicKey key,
    ReadmultiOperation<CharacteristicDataDtls> op)
      throws AppException, InformationalException;
}

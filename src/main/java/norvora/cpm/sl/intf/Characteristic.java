package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.CharacteristicDtls;
import norvora.cpm.sl.struct.CharacteristicDtlsList;
import norvora.cpm.sl.struct.CharacteristicKey;
import norvora.cpm.sl.struct.RelatedIDAndType;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Characteristic Object.
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Characteristic {

  /**
   * Inserts an instance of Characteristic Object.
   *
   * @param dtls - Details of the Characteristic to be inserted.
   *
   * @throws MandatoryFieldException
   * @throws AlreadyExistsException
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(CharacteristicDtls dtls)
    throws AppException, InformationalException;

  /**
   * Modifies an instance of Characteristic Object.
   *
   * @param key - key to identify the Characteristic to be modified.
   *
   * @param dtls - details of the Characteristic to be modified. This parameter
   * is updated with the new modify date.
   *
   * @throws MandatoryFieldException
   * @throws NotFoundException
   * @throws ModifiedException
   * @throws AppException
   * @throws InformationalException
   */
  public void modify(CharacteristicKey key, CharacteristicDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads an instance of Characteristic Object.
   *
   * @param key - key to identify the Characteristic to be read.
   *
   * @return Returns detail of the Characteristic read.
   *
   * @throws NotFoundException
   * @throws AppException
   * @throws InformationalException
   */
  public CharacteristicDtls read(CharacteristicKey key)
    throws AppException, InformationalException;

  /**
   * Reads an instance of Characteristic Object.
   *
   * @param key - key to identify the Characteristic to be read.
   *
   * @param shouldLockForUpdate - `true` if the key is to acquire a lock on the
   * entity.
   *
   * @return Returns detail of the Characteristic read.
   *
   * @throws NotFoundException
   * @throws AppException
   * @throws InformationalException
   */
  public CharacteristicDtls read(CharacteristicKey key,
    boolean shouldLockForUpdate)
      throws AppException, InformationalException;

  /**
   * Reads an instance of Characteristic Object.
   *
   * @param notFoundIndicator - Indicates what to return in the event a row is
   * not read back.
   * @param key - key to identify the Characteristic to be read.
   *
   * @return the Characteristic data object.
   *
   * @throws MoreThanOneRowException
   * @throws AppException
   * @throws InformationalException
   */
  public CharacteristicDtls read(NotFoundIndicator notFoundIndicator,
    CharacteristicKey key)
      throws AppException, InformationalException;

  /**
   * Reads an instance of Characteristic Object.
   *
   * @param notFoundIndicator - Indicates what to return in the event a row is
   * not read back.
   * @param key - key to identify the Characteristic to be read.
   * @param shouldLockForUpdate - `true` if the key is to acquire a lock on the
   * entity.
   *
   * @return the Characteristic data object.
   *
   * @throws MoreThanOneRowException
   * @throws AppException
   * @throws InformationalException
   */
  public CharacteristicDtls read(NotFoundIndicator notFoundIndicator,
    CharacteristicKey key, boolean shouldLockForUpdate)
      throws AppException, InformationalException;

  /**
   * Removes an instance of Characteristic Object.
   *
   * @param key - Key to identify the Characteristic to be removed.
   *
   * @throws ModifiedException
   * @throws ReferencedException
   * @throws AppException
   * @throws InformationalException
   */
  public void remove(CharacteristicKey key)
    throws AppException, InformationalException;

  /**
   * Retrieves the Characteristic details that match the given related ID and
   * type.
   *
   * @param key - Key to identify the Characteristic.
   *
   * @return A list of characteristics that match the given related ID and
   * type.
   *
   * @throws AppException
   * @throws InformationalException
   */
  public CharacteristicDtlsList searchByRelatedIDAndType(
    RelatedIDAndType key)
      throws AppException, InformationalException;

  /**
   * Callback form of the search: each matching row is passed to the given operation instead of
   * being collected into a list.
   */
  public void searchByRelatedIDAndType(RelatedIDAndType key,
    ReadmultiOperation<CharacteristicDtls> op)
      throws AppException, InformationalException;
}

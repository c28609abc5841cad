package norvora.core.intf;

import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressElementStruct;
import norvora.core.struct.AddressKey;
import norvora.core.struct.OtherAddressData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * An address. Its address data holds one element a line, as CODE=value, where CODE is an
 * ADDRESSELEMENTTYPE code; other lines (a header) are kept but hold no element.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Address {

  /**
   * Stores a new Address record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(AddressDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the Address record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(AddressKey key, AddressDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the Address record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(AddressKey key) throws AppException, InformationalException;

  /**
   * Reads the Address record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AddressDtls read(AddressKey key) throws AppException, InformationalException;

  /**
   * Reads the Address record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AddressDtls read(AddressKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the Address record identified by the key; a missing record sets the indicator and gives
   * null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AddressDtls read(NotFoundIndicator nfIndicator, AddressKey key) throws AppException,
    InformationalException;

  /**
   * Reads the Address record identified by the key, to change it when forUpdate is set; a missing
   * record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AddressDtls read(NotFoundIndicator nfIndicator, AddressKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Replaces the address data with the address as text: the values of its elements, one a line,
   * blank when it has none.
   *
   * @param key see above
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void getAddressStrings(OtherAddressData key)
    throws AppException, InformationalException;

  /**
   * Replaces the address data with the address on one line: the values of its elements, separated
   * by commas.
   *
   * @param key see above
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void getOneLineAddressString(OtherAddressData key)
    throws AppException, InformationalException;

  /**
   * Gives the city element of the address data, empty when it has none.
   *
   * @param key see above
   * @return the result
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AddressElementStruct getCity(OtherAddressData key)
    throws AppException, InformationalException;

  /**
   * Reads the address data of an address.
   *
   * @param key see above
   * @return the result
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OtherAddressData readAddressData(AddressKey key)
    throws AppException, InformationalException;
}

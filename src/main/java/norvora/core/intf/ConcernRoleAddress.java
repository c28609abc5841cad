package norvora.core.intf;

import norvora.core.struct.AddressForConcernRoleKey;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.core.struct.ConcernRoleAddressKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The link of a concern role to one of its addresses.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ConcernRoleAddress {

  /**
   * Stores a new ConcernRoleAddress record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(ConcernRoleAddressDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the ConcernRoleAddress record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(ConcernRoleAddressKey key, ConcernRoleAddressDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the ConcernRoleAddress record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(ConcernRoleAddressKey key) throws AppException, InformationalException;

  /**
   * Reads the ConcernRoleAddress record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleAddressDtls read(ConcernRoleAddressKey key)
    throws AppException, InformationalException;

  /**
   * Reads the ConcernRoleAddress record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleAddressDtls read(ConcernRoleAddressKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the ConcernRoleAddress record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleAddressDtls read(NotFoundIndicator nfIndicator,
    ConcernRoleAddressKey key) throws AppException,
    InformationalException;

  /**
   * Reads the ConcernRoleAddress record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleAddressDtls read(NotFoundIndicator nfIndicator, ConcernRoleAddressKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the link of a concern role to an address.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleAddressDtls readAddressForConcernRole(AddressForConcernRoleKey key) throws AppException,
    InformationalException;
}

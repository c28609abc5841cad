package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.ConcernRoleWebAddressDtls;
import norvora.core.sl.entity.struct.ConcernRoleWebAddressDtlsList;
import norvora.core.sl.entity.struct.ConcernRoleWebAddressKey;
import norvora.core.sl.struct.ConcernRoleIDKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The link of a concern role to one of its web addresses.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ConcernRoleWebAddress {

  /**
   * Stores a new ConcernRoleWebAddress record from the details, giving it a unique ID when its ID
   * is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(ConcernRoleWebAddressDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the ConcernRoleWebAddress record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(ConcernRoleWebAddressKey key, ConcernRoleWebAddressDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the ConcernRoleWebAddress record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(ConcernRoleWebAddressKey key) throws AppException, InformationalException;

  /**
   * Reads the ConcernRoleWebAddress record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleWebAddressDtls read(ConcernRoleWebAddressKey key)
    throws AppException, InformationalException;

  /**
   * Reads the ConcernRoleWebAddress record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleWebAddressDtls read(ConcernRoleWebAddressKey key,
    boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the ConcernRoleWebAddress record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleWebAddressDtls read(NotFoundIndicator nfIndicator,
    ConcernRoleWebAddressKey key) throws AppException,
    InformationalException;

  /**
   * Reads the ConcernRoleWebAddress record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleWebAddressDtls read(NotFoundIndicator nfIndicator, ConcernRoleWebAddressKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the web address links of a concern role.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleWebAddressDtlsList searchByConcernRole(ConcernRoleIDKey key) throws AppException,
    InformationalException;

  /**
   * Lists the web address links of a concern role, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByConcernRole(ConcernRoleIDKey key,
    ReadmultiOperation<ConcernRoleWebAddressDtls> readOp)
    throws AppException, InformationalException;
}

package norvora.core.intf;

import norvora.core.struct.ConcernRoleAlternateIDDtls;
import norvora.core.struct.ConcernRoleAlternateIDDtlsStruct1;
import norvora.core.struct.ConcernRoleAlternateIDDtlsStruct1List;
import norvora.core.struct.ConcernRoleAlternateIDKey;
import norvora.core.struct.ConcernRoleAlternateIDKey1;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * An alternate ID (reference number) of a concern role.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ConcernRoleAlternateID {

  /**
   * Stores a new ConcernRoleAlternateID record from the details, giving it a unique ID when its
   * ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(ConcernRoleAlternateIDDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the ConcernRoleAlternateID record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(ConcernRoleAlternateIDKey key,
    ConcernRoleAlternateIDDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the ConcernRoleAlternateID record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(ConcernRoleAlternateIDKey key) throws AppException, InformationalException;

  /**
   * Reads the ConcernRoleAlternateID record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleAlternateIDDtls read(ConcernRoleAlternateIDKey key)
    throws AppException, InformationalException;

  /**
   * Reads the ConcernRoleAlternateID record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleAlternateIDDtls read(ConcernRoleAlternateIDKey key,
    boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the ConcernRoleAlternateID record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleAlternateIDDtls read(NotFoundIndicator nfIndicator,
    ConcernRoleAlternateIDKey key) throws AppException,
    InformationalException;

  /**
   * Reads the ConcernRoleAlternateID record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleAlternateIDDtls read(NotFoundIndicator nfIndicator, ConcernRoleAlternateIDKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the concern roles that hold the alternate ID.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleAlternateIDDtlsStruct1List searchByAlternateID(ConcernRoleAlternateIDKey1 key) throws AppException,
    InformationalException;

  /**
   * Lists the concern roles that hold the alternate ID, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByAlternateID(ConcernRoleAlternateIDKey1 key,
    ReadmultiOperation<ConcernRoleAlternateIDDtlsStruct1> readOp)
    throws AppException, InformationalException;
}

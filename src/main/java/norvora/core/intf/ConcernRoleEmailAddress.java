package norvora.core.intf;

import norvora.core.struct.ConcernRoleEmailAddressDtls;
import norvora.core.struct.ConcernRoleEmailAddressKey;
import norvora.core.struct.ConcernRoleEmailRMKey;
import norvora.core.struct.EmailRMDtls;
import norvora.core.struct.EmailRMDtlsList;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The link of a concern role to one of its email addresses.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ConcernRoleEmailAddress {

  /**
   * Stores a new ConcernRoleEmailAddress record from the details, giving it a unique ID when its
   * ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(ConcernRoleEmailAddressDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the ConcernRoleEmailAddress record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(ConcernRoleEmailAddressKey key,
    ConcernRoleEmailAddressDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the ConcernRoleEmailAddress record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(ConcernRoleEmailAddressKey key) throws AppException, InformationalException;

  /**
   * Reads the ConcernRoleEmailAddress record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleEmailAddressDtls read(ConcernRoleEmailAddressKey key)
    throws AppException, InformationalException;

  /**
   * Reads the ConcernRoleEmailAddress record identified by the key, to change it when forUpdate
   * is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleEmailAddressDtls read(ConcernRoleEmailAddressKey key,
    boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the ConcernRoleEmailAddress record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleEmailAddressDtls read(NotFoundIndicator nfIndicator,
    ConcernRoleEmailAddressKey key) throws AppException,
    InformationalException;

  /**
   * Reads the ConcernRoleEmailAddress record identified by the key, to change it when forUpdate
   * is set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleEmailAddressDtls read(NotFoundIndicator nfIndicator, ConcernRoleEmailAddressKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the email address links of a concern role.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  EmailRMDtlsList searchEmailsByConcernRole(ConcernRoleEmailRMKey key) throws AppException,
    InformationalException;

  /**
   * Lists the email address links of a concern role, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchEmailsByConcernRole(ConcernRoleEmailRMKey key, ReadmultiOperation<EmailRMDtls> readOp)
    throws AppException, InformationalException;
}

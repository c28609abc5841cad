package norvora.core.intf;

import norvora.core.struct.ConcernRolePhoneNumberDtls;
import norvora.core.struct.ConcernRolePhoneNumberKey;
import norvora.core.struct.PhoneForConcernRoleKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The link of a concern role to one of its phone numbers.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ConcernRolePhoneNumber {

  /**
   * Stores a new ConcernRolePhoneNumber record from the details, giving it a unique ID when its
   * ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(ConcernRolePhoneNumberDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the ConcernRolePhoneNumber record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(ConcernRolePhoneNumberKey key,
    ConcernRolePhoneNumberDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the ConcernRolePhoneNumber record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(ConcernRolePhoneNumberKey key) throws AppException, InformationalException;

  /**
   * Reads the ConcernRolePhoneNumber record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRolePhoneNumberDtls read(ConcernRolePhoneNumberKey key)
    throws AppException, InformationalException;

  /**
   * Reads the ConcernRolePhoneNumber record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRolePhoneNumberDtls read(ConcernRolePhoneNumberKey key,
    boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the ConcernRolePhoneNumber record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRolePhoneNumberDtls read(NotFoundIndicator nfIndicator,
    ConcernRolePhoneNumberKey key) throws AppException,
    InformationalException;

  /**
   * Reads the ConcernRolePhoneNumber record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRolePhoneNumberDtls read(NotFoundIndicator nfIndicator, ConcernRolePhoneNumberKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the link of a concern role to a phone number.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRolePhoneNumberDtls readPhoneForConcernRole(PhoneForConcernRoleKey key) throws AppException,
    InformationalException;
}

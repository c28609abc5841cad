package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.ExternalUserDtls;
import norvora.core.sl.entity.struct.ExternalUserDtlsList;
import norvora.core.sl.entity.struct.ExternalUserKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The account of an external user (a provider's staff member who signs in to the external
 * application), identified by its user name.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ExternalUser {

  /**
   * Stores a new ExternalUser record from the details.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(ExternalUserDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the ExternalUser record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(ExternalUserKey key, ExternalUserDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the ExternalUser record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(ExternalUserKey key) throws AppException, InformationalException;

  /**
   * Reads the ExternalUser record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ExternalUserDtls read(ExternalUserKey key) throws AppException, InformationalException;

  /**
   * Reads the ExternalUser record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ExternalUserDtls read(ExternalUserKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the ExternalUser record identified by the key; a missing record sets the indicator
   * and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ExternalUserDtls read(NotFoundIndicator nfIndicator, ExternalUserKey key)
    throws AppException, InformationalException;

  /**
   * Reads the ExternalUser record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ExternalUserDtls read(NotFoundIndicator nfIndicator, ExternalUserKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists all the external user accounts, by user name.
   *
   * @return the records, an empty list when there are none
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ExternalUserDtlsList readAll() throws AppException, InformationalException;
}

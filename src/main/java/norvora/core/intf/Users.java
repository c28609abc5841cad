package norvora.core.intf;

import norvora.core.struct.EndDateAndAssignTaskTo;
import norvora.core.struct.StatusCodeKeyStruct;
import norvora.core.struct.UserNameKey;
import norvora.core.struct.UsersDtls;
import norvora.core.struct.UsersKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A user of the application, keyed by the user name.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Users {

  /**
   * Stores a new Users record from the details.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(UsersDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the Users record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(UsersKey key, UsersDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the Users record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(UsersKey key) throws AppException, InformationalException;

  /**
   * Reads the Users record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  UsersDtls read(UsersKey key) throws AppException, InformationalException;

  /**
   * Reads the Users record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  UsersDtls read(UsersKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the Users record identified by the key; a missing record sets the indicator and gives
   * null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  UsersDtls read(NotFoundIndicator nfIndicator, UsersKey key) throws AppException,
    InformationalException;

  /**
   * Reads the Users record identified by the key, to change it when forUpdate is set; a missing
   * record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  UsersDtls read(NotFoundIndicator nfIndicator, UsersKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the end date of a user and the user that the user's tasks go to after it.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  EndDateAndAssignTaskTo readEndDateAndAssignTaskTo(UserNameKey key) throws AppException,
    InformationalException;

  /**
   * Reads the status of a user.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  StatusCodeKeyStruct readStatus(UserNameKey key) throws AppException,
    InformationalException;
}

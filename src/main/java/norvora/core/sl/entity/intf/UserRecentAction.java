package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.UserRecentActionDtls;
import norvora.core.sl.entity.struct.UserRecentActionKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A recent action of a user (a case viewed, approved ...), that the user's home page lists.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface UserRecentAction {

  /**
   * Stores a new UserRecentAction record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(UserRecentActionDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the UserRecentAction record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(UserRecentActionKey key, UserRecentActionDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the UserRecentAction record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(UserRecentActionKey key) throws AppException, InformationalException;

  /**
   * Reads the UserRecentAction record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  UserRecentActionDtls read(UserRecentActionKey key) throws AppException, InformationalException;

  /**
   * Reads the UserRecentAction record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  UserRecentActionDtls read(UserRecentActionKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the UserRecentAction record identified by the key; a missing record sets the indicator
   * and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  UserRecentActionDtls read(NotFoundIndicator nfIndicator,
    UserRecentActionKey key) throws AppException,
    InformationalException;

  /**
   * Reads the UserRecentAction record identified by the key, to change it when forUpdate is set;
   * a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  UserRecentActionDtls read(NotFoundIndicator nfIndicator, UserRecentActionKey key,
    boolean forUpdate)
    throws AppException, InformationalException;
}

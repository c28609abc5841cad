package norvora.core.intf;

import norvora.core.struct.ConcernRoleCommunicationDtls;
import norvora.core.struct.ConcernRoleCommunicationDtlsList;
import norvora.core.struct.ConcernRoleCommunicationKey;
import norvora.core.struct.ConcernRoleKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A communication with a concern role (a letter, an email, a notice).
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ConcernRoleCommunication {

  /**
   * Stores a new ConcernRoleCommunication record from the details, giving it a unique ID when its
   * ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(ConcernRoleCommunicationDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the ConcernRoleCommunication record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(ConcernRoleCommunicationKey key,
    ConcernRoleCommunicationDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the ConcernRoleCommunication record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(ConcernRoleCommunicationKey key) throws AppException, InformationalException;

  /**
   * Reads the ConcernRoleCommunication record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleCommunicationDtls read(ConcernRoleCommunicationKey key)
    throws AppException, InformationalException;

  /**
   * Reads the ConcernRoleCommunication record identified by the key, to change it when forUpdate
   * is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleCommunicationDtls read(ConcernRoleCommunicationKey key,
    boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the ConcernRoleCommunication record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleCommunicationDtls read(NotFoundIndicator nfIndicator,
    ConcernRoleCommunicationKey key) throws AppException,
    InformationalException;

  /**
   * Reads the ConcernRoleCommunication record identified by the key, to change it when forUpdate
   * is set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleCommunicationDtls read(NotFoundIndicator nfIndicator,
    ConcernRoleCommunicationKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the communications of a participant, by communication date.
   *
   * @param key the participant's concern role
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleCommunicationDtlsList searchByConcernRole(ConcernRoleKey key) throws AppException,
    InformationalException;
}

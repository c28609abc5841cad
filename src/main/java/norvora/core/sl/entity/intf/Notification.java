package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.NotificationDtls;
import norvora.core.sl.entity.struct.NotificationDtlsList;
import norvora.core.sl.entity.struct.NotificationKey;
import norvora.core.sl.entity.struct.NotificationRecipientKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A notification sent to a user, or a work allocation task created for one: its subject, reason,
 * case and participant.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Notification {

  /**
   * Stores a new Notification record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(NotificationDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the Notification record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(NotificationKey key, NotificationDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the Notification record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(NotificationKey key) throws AppException, InformationalException;

  /**
   * Reads the Notification record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  NotificationDtls read(NotificationKey key) throws AppException, InformationalException;

  /**
   * Reads the Notification record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  NotificationDtls read(NotificationKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the Notification record identified by the key; a missing record sets the indicator and
   * gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  NotificationDtls read(NotFoundIndicator nfIndicator, NotificationKey key) throws AppException,
    InformationalException;

  /**
   * Reads the Notification record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  NotificationDtls read(NotFoundIndicator nfIndicator, NotificationKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the notifications of a user, earliest first.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  NotificationDtlsList searchByRecipient(NotificationRecipientKey key) throws AppException,
    InformationalException;

  /**
   * Lists the notifications of a user, earliest first, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByRecipient(NotificationRecipientKey key, ReadmultiOperation<NotificationDtls> readOp)
    throws AppException, InformationalException;
}

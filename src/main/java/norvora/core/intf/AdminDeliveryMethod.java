package norvora.core.intf;

import norvora.core.struct.AdminDeliveryMethodDtls;
import norvora.core.struct.AdminDeliveryMethodDtlsList;
import norvora.core.struct.AdminDeliveryMethodIDKey;
import norvora.core.struct.DeliveryMethodDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A payment delivery method (cheque, EFT, cash ...) that the organisation administers.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface AdminDeliveryMethod {

  /**
   * Stores a new AdminDeliveryMethod record from the details, giving it a unique ID when its ID
   * is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(AdminDeliveryMethodDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the AdminDeliveryMethod record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(AdminDeliveryMethodIDKey key, AdminDeliveryMethodDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the AdminDeliveryMethod record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(AdminDeliveryMethodIDKey key) throws AppException, InformationalException;

  /**
   * Reads the AdminDeliveryMethod record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AdminDeliveryMethodDtls read(AdminDeliveryMethodIDKey key)
    throws AppException, InformationalException;

  /**
   * Reads the AdminDeliveryMethod record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AdminDeliveryMethodDtls read(AdminDeliveryMethodIDKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the AdminDeliveryMethod record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AdminDeliveryMethodDtls read(NotFoundIndicator nfIndicator,
    AdminDeliveryMethodIDKey key) throws AppException,
    InformationalException;

  /**
   * Reads the AdminDeliveryMethod record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AdminDeliveryMethodDtls read(NotFoundIndicator nfIndicator, AdminDeliveryMethodIDKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the name of a delivery method.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  DeliveryMethodDetails readDeliveryMethod(AdminDeliveryMethodIDKey key) throws AppException,
    InformationalException;

  /**
   * Lists all the delivery methods, by ID.
   *
   * @return the records, an empty list when there are none
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AdminDeliveryMethodDtlsList readAll() throws AppException, InformationalException;
}

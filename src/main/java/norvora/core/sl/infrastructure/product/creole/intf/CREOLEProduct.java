package norvora.core.sl.infrastructure.product.creole.intf;

import norvora.core.sl.infrastructure.product.creole.struct.CREOLEProductDtls;
import norvora.core.sl.infrastructure.product.creole.struct.CREOLEProductKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The rules details of a product that rules assess, keyed by the product ID.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CREOLEProduct {

  /**
   * Stores a new CREOLEProduct record from the details.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CREOLEProductDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CREOLEProduct record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CREOLEProductKey key, CREOLEProductDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CREOLEProduct record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CREOLEProductKey key) throws AppException, InformationalException;

  /**
   * Reads the CREOLEProduct record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CREOLEProductDtls read(CREOLEProductKey key) throws AppException, InformationalException;

  /**
   * Reads the CREOLEProduct record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CREOLEProductDtls read(CREOLEProductKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CREOLEProduct record identified by the key; a missing record sets the indicator and
   * gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CREOLEProductDtls read(NotFoundIndicator nfIndicator, CREOLEProductKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CREOLEProduct record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CREOLEProductDtls read(NotFoundIndicator nfIndicator, CREOLEProductKey key, boolean forUpdate)
    throws AppException, InformationalException;
}

package norvora.core.intf;

import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryDtlsList;
import norvora.core.struct.ProductDeliveryKey;
import norvora.core.struct.ProductDeliveryTypeClientIDIn;
import norvora.core.struct.ProductKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A product delivery: the details of a case that delivers a product to its recipient, keyed by
 * the case ID.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProductDelivery {

  /**
   * Stores a new ProductDelivery record from the details.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(ProductDeliveryDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the ProductDelivery record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(ProductDeliveryKey key, ProductDeliveryDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the ProductDelivery record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(ProductDeliveryKey key) throws AppException, InformationalException;

  /**
   * Reads the ProductDelivery record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryDtls read(ProductDeliveryKey key) throws AppException, InformationalException;

  /**
   * Reads the ProductDelivery record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryDtls read(ProductDeliveryKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the ProductDelivery record identified by the key; a missing record sets the indicator
   * and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryDtls read(NotFoundIndicator nfIndicator,
    ProductDeliveryKey key) throws AppException,
    InformationalException;

  /**
   * Reads the ProductDelivery record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryDtls read(NotFoundIndicator nfIndicator, ProductDeliveryKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the product that a product delivery delivers.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductKey readProductID(ProductDeliveryKey key) throws AppException,
    InformationalException;

  /**
   * Reads the product that a product delivery delivers. A missing record sets the indicator and
   * gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key selects the record
   * @return the values read, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductKey readProductID(NotFoundIndicator nfIndicator, ProductDeliveryKey key)
    throws AppException, InformationalException;

  /**
   * Lists the product deliveries of a product type to a recipient.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryDtlsList searchByTypeClientID(ProductDeliveryTypeClientIDIn key) throws AppException,
    InformationalException;

  /**
   * Lists the product deliveries of a product type to a recipient, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByTypeClientID(ProductDeliveryTypeClientIDIn key,
    ReadmultiOperation<ProductDeliveryDtls> readOp)
    throws AppException, InformationalException;
}

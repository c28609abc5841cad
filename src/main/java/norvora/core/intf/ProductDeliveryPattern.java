package norvora.core.intf;

import norvora.core.struct.ProductDeliveryPatternByCaseIDKey;
import norvora.core.struct.ProductDeliveryPatternByProductIDKey;
import norvora.core.struct.ProductDeliveryPatternDtls;
import norvora.core.struct.ProductDeliveryPatternDtlsList;
import norvora.core.struct.ProductDeliveryPatternKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A delivery pattern (how often and how payments are made) of a product or of a product delivery
 * case.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProductDeliveryPattern {

  /**
   * Stores a new ProductDeliveryPattern record from the details, giving it a unique ID when its
   * ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(ProductDeliveryPatternDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the ProductDeliveryPattern record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(ProductDeliveryPatternKey key,
    ProductDeliveryPatternDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the ProductDeliveryPattern record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(ProductDeliveryPatternKey key) throws AppException, InformationalException;

  /**
   * Reads the ProductDeliveryPattern record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryPatternDtls read(ProductDeliveryPatternKey key)
    throws AppException, InformationalException;

  /**
   * Reads the ProductDeliveryPattern record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryPatternDtls read(ProductDeliveryPatternKey key,
    boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the ProductDeliveryPattern record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryPatternDtls read(NotFoundIndicator nfIndicator,
    ProductDeliveryPatternKey key) throws AppException,
    InformationalException;

  /**
   * Reads the ProductDeliveryPattern record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryPatternDtls read(NotFoundIndicator nfIndicator, ProductDeliveryPatternKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the delivery patterns of a case.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryPatternDtlsList searchByCaseID(ProductDeliveryPatternByCaseIDKey key) throws AppException,
    InformationalException;

  /**
   * Lists the delivery patterns of a case, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByCaseID(ProductDeliveryPatternByCaseIDKey key,
    ReadmultiOperation<ProductDeliveryPatternDtls> readOp)
    throws AppException, InformationalException;

  /**
   * Lists the delivery patterns of a product.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryPatternDtlsList searchByProductID(ProductDeliveryPatternByProductIDKey key) throws AppException,
    InformationalException;

  /**
   * Lists the delivery patterns of a product, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByProductID(ProductDeliveryPatternByProductIDKey key,
    ReadmultiOperation<ProductDeliveryPatternDtls> readOp)
    throws AppException, InformationalException;
}

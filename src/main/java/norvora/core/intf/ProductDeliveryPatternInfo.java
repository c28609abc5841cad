package norvora.core.intf;

import norvora.core.struct.PDPIByProdDelPatIDKey;
import norvora.core.struct.ProductDeliveryPatternInfoDtls;
import norvora.core.struct.ProductDeliveryPatternInfoDtlsList;
import norvora.core.struct.ProductDeliveryPatternInfoKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The dated details of a delivery pattern: from a date on, its frequency, delivery method, cover
 * pattern and offset.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProductDeliveryPatternInfo {

  /**
   * Stores a new ProductDeliveryPatternInfo record from the details, giving it a unique ID when
   * its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(ProductDeliveryPatternInfoDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the ProductDeliveryPatternInfo record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(ProductDeliveryPatternInfoKey key,
    ProductDeliveryPatternInfoDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the ProductDeliveryPatternInfo record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(ProductDeliveryPatternInfoKey key) throws AppException, InformationalException;

  /**
   * Reads the ProductDeliveryPatternInfo record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryPatternInfoDtls read(ProductDeliveryPatternInfoKey key)
    throws AppException, InformationalException;

  /**
   * Reads the ProductDeliveryPatternInfo record identified by the key, to change it when
   * forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryPatternInfoDtls read(ProductDeliveryPatternInfoKey key,
    boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the ProductDeliveryPatternInfo record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryPatternInfoDtls read(NotFoundIndicator nfIndicator,
    ProductDeliveryPatternInfoKey key) throws AppException,
    InformationalException;

  /**
   * Reads the ProductDeliveryPatternInfo record identified by the key, to change it when
   * forUpdate is set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryPatternInfoDtls read(NotFoundIndicator nfIndicator,
    ProductDeliveryPatternInfoKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the dated details of a delivery pattern, earliest first.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryPatternInfoDtlsList searchByProdDelPatID(PDPIByProdDelPatIDKey key) throws AppException,
    InformationalException;

  /**
   * Lists the dated details of a delivery pattern, earliest first, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByProdDelPatID(PDPIByProdDelPatIDKey key,
    ReadmultiOperation<ProductDeliveryPatternInfoDtls> readOp)
    throws AppException, InformationalException;
}

package norvora.core.intf;

import norvora.core.struct.ProductDtls;
import norvora.core.struct.ProductDtlsList;
import norvora.core.struct.ProductKey;
import norvora.core.struct.ProductTypeCodeIn;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A product: a kind of benefit or liability that a product delivery case delivers.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Product {

  /**
   * Stores a new Product record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(ProductDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the Product record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(ProductKey key, ProductDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the Product record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(ProductKey key) throws AppException, InformationalException;

  /**
   * Reads the Product record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDtls read(ProductKey key) throws AppException, InformationalException;

  /**
   * Reads the Product record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDtls read(ProductKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the Product record identified by the key; a missing record sets the indicator and gives
   * null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDtls read(NotFoundIndicator nfIndicator, ProductKey key) throws AppException,
    InformationalException;

  /**
   * Reads the Product record identified by the key, to change it when forUpdate is set; a missing
   * record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDtls read(NotFoundIndicator nfIndicator, ProductKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the products of a type, benefit indicator and status.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDtlsList searchByType(ProductTypeCodeIn key) throws AppException,
    InformationalException;

  /**
   * Lists the products of a type, benefit indicator and status, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByType(ProductTypeCodeIn key, ReadmultiOperation<ProductDtls> readOp)
    throws AppException, InformationalException;
}

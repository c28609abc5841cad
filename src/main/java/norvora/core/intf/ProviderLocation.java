package norvora.core.intf;

import norvora.core.struct.ProductProviderKeyRef;
import norvora.core.struct.ProviderLocationDtls;
import norvora.core.struct.ProviderLocationKey;
import norvora.core.struct.ProviderLocationSummaryStructRef;
import norvora.core.struct.ProviderLocationSummaryStructRefList;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A location of a product provider, where a product is delivered from.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderLocation {

  /**
   * Stores a new ProviderLocation record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(ProviderLocationDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the ProviderLocation record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(ProviderLocationKey key, ProviderLocationDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the ProviderLocation record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(ProviderLocationKey key) throws AppException, InformationalException;

  /**
   * Reads the ProviderLocation record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProviderLocationDtls read(ProviderLocationKey key) throws AppException, InformationalException;

  /**
   * Reads the ProviderLocation record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProviderLocationDtls read(ProviderLocationKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the ProviderLocation record identified by the key; a missing record sets the indicator
   * and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProviderLocationDtls read(NotFoundIndicator nfIndicator,
    ProviderLocationKey key) throws AppException,
    InformationalException;

  /**
   * Reads the ProviderLocation record identified by the key, to change it when forUpdate is set;
   * a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProviderLocationDtls read(NotFoundIndicator nfIndicator, ProviderLocationKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the locations of a product provider.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProviderLocationSummaryStructRefList searchByProductProviderID(ProductProviderKeyRef key) throws AppException,
    InformationalException;

  /**
   * Lists the locations of a product provider, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByProductProviderID(ProductProviderKeyRef key,
    ReadmultiOperation<ProviderLocationSummaryStructRef> readOp)
    throws AppException, InformationalException;
}

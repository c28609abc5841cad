package norvora.core.intf;

import norvora.core.struct.PDPIByProdDelPatIDStatusAndDateKey;
import norvora.core.struct.ProductDeliveryPatternInfoDtls;
import norvora.core.struct.ProductDeliveryPatternInfoKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The dated details of delivery patterns read through the transaction's cache: the same records
 * as ProductDeliveryPatternInfo.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CachedProductDeliveryPatternInfo {

  /**
   * Reads the CachedProductDeliveryPatternInfo record identified by the key; a missing record
   * raises RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryPatternInfoDtls read(ProductDeliveryPatternInfoKey key)
    throws AppException, InformationalException;

  /**
   * Reads the CachedProductDeliveryPatternInfo record identified by the key, to change it when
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
   * Reads the CachedProductDeliveryPatternInfo record identified by the key; a missing record
   * sets the indicator and gives null.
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
   * Reads the CachedProductDeliveryPatternInfo record identified by the key, to change it when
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
   * Reads the details of a delivery pattern in force on the date: of those with the status, the
   * latest that starts on or before it.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ProductDeliveryPatternInfoDtls readNearestProdDelPatInfo(PDPIByProdDelPatIDStatusAndDateKey key) throws AppException,
    InformationalException;
}

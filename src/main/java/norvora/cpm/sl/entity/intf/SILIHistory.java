package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This entity holds invoice details based on history of service
 * invoice line items.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SILIHistory {

  /**
   * Inserts the entity.
   *
   * @param key
   * A newly created entity instance with all details set to their default
   * values.
   */
  public void insert(norvora.cpm.sl.entity.struct.SILIHistoryDtls key)
    throws  AppException, InformationalException;


  /**
   * Reads and locks the entity.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SILIHistoryDtls read(
      norvora.cpm.sl.entity.struct.SILIHistoryKey key)
    throws  AppException, InformationalException;


  /**
   * Reads and, optionally, locks the entity.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SILIHistoryDtls read(
      norvora.cpm.sl.entity.struct.SILIHistoryKey key,
      boolean forUpdateIgnoreIfUnavailable)
    throws  AppException, InformationalException;


  /**
   * Reads, optionally, and locks the entity.
   *
   * @param notFoundIndicator
   * A not found indicator.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SILIHistoryDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.SILIHistoryKey key)
    throws  AppException, InformationalException;


  /**
   * Reads, optionally, and, optionally, locks the entity.
   *
   * @param notFoundIndicator
   * A not found indicator.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SILIHistoryDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.SILIHistoryKey key,
      boolean forUpdateIgnoreIfUnavailable)
    throws  AppException, InformationalException;


  /**
   * Search details by service invoice line item.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   *
   * @return List of history details.
   */
  public norvora.cpm.sl.entity.struct.SILIHistoryDtlsList searchByServiceInvoiceLineItem(
      norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey key)
    throws  AppException, InformationalException;


  /**
   * Search details by service invoice line item.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   *
   * @param readMultiOperation
   * Search operation that processes the details.
   */
  public void searchByServiceInvoiceLineItem(
      norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey key,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.SILIHistoryDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
   * Search details by service invoice line item and status.
   *
   * @param key
   * Key containing details for search filter.
   *
   * @return List of history details.
   */
  public norvora.cpm.sl.entity.struct.SILIHistoryDtlsList searchBySILIAndCorrection(
      norvora.cpm.sl.entity.struct.SILIAndCorrectionKey key)
    throws  AppException, InformationalException;


  /**
   * Search details by service invoice line item and status.
   *
   * @param key
   * Key containing details for search filter.
   *
   * @param readMultiOperation
   * Search operation that accepts the matching detail.
   */
  public void searchBySILIAndCorrection(
      norvora.cpm.sl.entity.struct.SILIAndCorrectionKey key,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.SILIHistoryDtls> readMultiOperation)
    throws  AppException, InformationalException;

}

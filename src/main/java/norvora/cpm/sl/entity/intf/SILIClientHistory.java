package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This entity holds client details of a service invoice line item
 * history.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SILIClientHistory {

  /**
   * Inserts the entity.
   *
   * @param key
   * A newly created entity instance with all details set to their default
   * values.
   */
  public void insert(norvora.cpm.sl.entity.struct.SILIClientHistoryDtls key)
    throws  AppException, InformationalException;


  /**
   * Reads and locks the entity.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SILIClientHistoryDtls read(
      norvora.cpm.sl.entity.struct.SILIClientHistoryKey key)
    throws  AppException, InformationalException;


  /**
   * Reads and, optionally, locks the entity.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.SILIClientHistoryDtls read(
      norvora.cpm.sl.entity.struct.SILIClientHistoryKey key,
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
  public norvora.cpm.sl.entity.struct.SILIClientHistoryDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.SILIClientHistoryKey key)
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
  public norvora.cpm.sl.entity.struct.SILIClientHistoryDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.SILIClientHistoryKey key,
      boolean forUpdateIgnoreIfUnavailable)
    throws  AppException, InformationalException;


  /**
   * Reads service invoice line item history details by service invoice line
   * item history ID.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   *
   * @return List of client details.
   */
  public norvora.cpm.sl.entity.struct.SILIClientHistoryDtlsList searchByServiceInvoiceLineItemHistory(
      norvora.cpm.sl.entity.struct.SILIHistoryKey key)
    throws  AppException, InformationalException;


  /**
   * Reads service invoice line item history details by service invoice line
   * item history ID.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   *
   * @param readMultiOperation
   * Result, as passed to the readMultiOperation interface.
   */
  public void searchByServiceInvoiceLineItemHistory(
      norvora.cpm.sl.entity.struct.SILIHistoryKey key,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.SILIClientHistoryDtls> readMultiOperation)
    throws  AppException, InformationalException;

}

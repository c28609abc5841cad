package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This entity holds current and historical statuses of reservations.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ReservationStatusHistory {

  /**
   * Inserts the entity.
   *
   * @param key
   * A newly created entity instance with all details set to their default
   * values.
   */
  public void insert(
      norvora.cpm.sl.entity.struct.ReservationStatusHistoryDtls key)
    throws  AppException, InformationalException;


  /**
   * Reads and locks the entity.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.ReservationStatusHistoryDtls read(
      norvora.cpm.sl.entity.struct.ReservationStatusHistoryKey key)
    throws  AppException, InformationalException;


  /**
   * Reads and, optionally, locks the entity.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.ReservationStatusHistoryDtls read(
      norvora.cpm.sl.entity.struct.ReservationStatusHistoryKey key,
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
  public norvora.cpm.sl.entity.struct.ReservationStatusHistoryDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.ReservationStatusHistoryKey key)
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
  public norvora.cpm.sl.entity.struct.ReservationStatusHistoryDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.ReservationStatusHistoryKey key,
      boolean forUpdateIgnoreIfUnavailable)
    throws  AppException, InformationalException;


  /**
   * Writes the entity.
   *
   * @param key
   * The key of the entity.
   *
   * @param details
   * The details to be written.
   */
  public void modify(
      norvora.cpm.sl.entity.struct.ReservationStatusHistoryKey key,
      norvora.cpm.sl.entity.struct.ReservationStatusHistoryDtls details)
    throws  AppException, InformationalException;


  /**
   * Deletes the entity.
   *
   * @param key
   * Remove using this key.
   */
  public void remove(
      norvora.cpm.sl.entity.struct.ReservationStatusHistoryKey key)
    throws  AppException, InformationalException;


  /**
   * Search reservation status history by reservation Id.
   *
   * @param key
   * Valid reservation key.
   *
   * @return List of reservation status history.
   */
  public norvora.cpm.sl.entity.struct.ReservationStatusHistoryDtlsList searchByReservation(
      norvora.cpm.sl.entity.struct.ReservationKey key)
    throws  AppException, InformationalException;


  /**
   * Search reservation status history by reservation Id.
   *
   * @param key
   * Valid reservation key.
   *
   * @param readMultiOperation
   * Result is returned by calling the process method on the read multi
   * operation instance.
   */
  public void searchByReservation(
      norvora.cpm.sl.entity.struct.ReservationKey key,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.ReservationStatusHistoryDtls> readMultiOperation)
    throws  AppException, InformationalException;

}

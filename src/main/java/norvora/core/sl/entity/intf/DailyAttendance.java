package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.DailyAttendanceDtls;
import norvora.core.sl.entity.struct.DailyAttendanceDtlsList;
import norvora.core.sl.entity.struct.DailyAttendanceKey;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.core.sl.entity.struct.SearchByRosterLineItemIDServiceDateKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The attendance of a roster line item's client on one day.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface DailyAttendance {

  /**
   * Stores a new DailyAttendance record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(DailyAttendanceDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the DailyAttendance record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(DailyAttendanceKey key, DailyAttendanceDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the DailyAttendance record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(DailyAttendanceKey key) throws AppException, InformationalException;

  /**
   * Reads the DailyAttendance record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  DailyAttendanceDtls read(DailyAttendanceKey key) throws AppException, InformationalException;

  /**
   * Reads the DailyAttendance record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  DailyAttendanceDtls read(DailyAttendanceKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the DailyAttendance record identified by the key; a missing record sets the indicator
   * and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  DailyAttendanceDtls read(NotFoundIndicator nfIndicator,
    DailyAttendanceKey key) throws AppException,
    InformationalException;

  /**
   * Reads the DailyAttendance record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  DailyAttendanceDtls read(NotFoundIndicator nfIndicator, DailyAttendanceKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the daily attendance records of a roster line item.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  DailyAttendanceDtlsList searchByRosterLineItemID(RosterLineItemKey key) throws AppException,
    InformationalException;

  /**
   * Lists the daily attendance records of a roster line item, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByRosterLineItemID(RosterLineItemKey key,
    ReadmultiOperation<DailyAttendanceDtls> readOp)
    throws AppException, InformationalException;

  /**
   * Lists the daily attendance records of a roster line item, with the status, for the days of
   * the period.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  DailyAttendanceDtlsList searchByRosterLineItemIDServiceDateRange(SearchByRosterLineItemIDServiceDateKey key) throws AppException,
    InformationalException;

  /**
   * Lists the daily attendance records of a roster line item, with the status, for the days of
   * the period, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByRosterLineItemIDServiceDateRange(SearchByRosterLineItemIDServiceDateKey key,
    ReadmultiOperation<DailyAttendanceDtls> readOp)
    throws AppException, InformationalException;
}

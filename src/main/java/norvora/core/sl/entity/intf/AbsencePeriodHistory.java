package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.AbsencePeriodHistoryDtls;
import norvora.core.sl.entity.struct.AbsencePeriodHistoryDtlsList;
import norvora.core.sl.entity.struct.AbsencePeriodHistoryKey;
import norvora.core.sl.entity.struct.AbsencePeriodKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A former state of an absence period.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface AbsencePeriodHistory {

  /**
   * Stores a new AbsencePeriodHistory record from the details, giving it a unique ID when its ID
   * is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(AbsencePeriodHistoryDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the AbsencePeriodHistory record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(AbsencePeriodHistoryKey key, AbsencePeriodHistoryDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the AbsencePeriodHistory record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(AbsencePeriodHistoryKey key) throws AppException, InformationalException;

  /**
   * Reads the AbsencePeriodHistory record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AbsencePeriodHistoryDtls read(AbsencePeriodHistoryKey key)
    throws AppException, InformationalException;

  /**
   * Reads the AbsencePeriodHistory record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AbsencePeriodHistoryDtls read(AbsencePeriodHistoryKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the AbsencePeriodHistory record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AbsencePeriodHistoryDtls read(NotFoundIndicator nfIndicator,
    AbsencePeriodHistoryKey key) throws AppException,
    InformationalException;

  /**
   * Reads the AbsencePeriodHistory record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AbsencePeriodHistoryDtls read(NotFoundIndicator nfIndicator, AbsencePeriodHistoryKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the former states of an absence period, earliest first.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AbsencePeriodHistoryDtlsList searchByAbsencePeriodID(AbsencePeriodKey key) throws AppException,
    InformationalException;

  /**
   * Lists the former states of an absence period, earliest first, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByAbsencePeriodID(AbsencePeriodKey key,
    ReadmultiOperation<AbsencePeriodHistoryDtls> readOp)
    throws AppException, InformationalException;
}

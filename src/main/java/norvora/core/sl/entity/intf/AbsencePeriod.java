package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.AbsencePeriodDtls;
import norvora.core.sl.entity.struct.AbsencePeriodDtlsList;
import norvora.core.sl.entity.struct.AbsencePeriodKey;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A period of absence recorded on a roster line item.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface AbsencePeriod {

  /**
   * Stores a new AbsencePeriod record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(AbsencePeriodDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the AbsencePeriod record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(AbsencePeriodKey key, AbsencePeriodDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the AbsencePeriod record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(AbsencePeriodKey key) throws AppException, InformationalException;

  /**
   * Reads the AbsencePeriod record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AbsencePeriodDtls read(AbsencePeriodKey key) throws AppException, InformationalException;

  /**
   * Reads the AbsencePeriod record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AbsencePeriodDtls read(AbsencePeriodKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the AbsencePeriod record identified by the key; a missing record sets the indicator and
   * gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AbsencePeriodDtls read(NotFoundIndicator nfIndicator, AbsencePeriodKey key) throws AppException,
    InformationalException;

  /**
   * Reads the AbsencePeriod record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AbsencePeriodDtls read(NotFoundIndicator nfIndicator, AbsencePeriodKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the absence periods of a roster line item.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AbsencePeriodDtlsList searchByRosterLineItemID(RosterLineItemKey key) throws AppException,
    InformationalException;

  /**
   * Lists the absence periods of a roster line item, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByRosterLineItemID(RosterLineItemKey key, ReadmultiOperation<AbsencePeriodDtls> readOp)
    throws AppException, InformationalException;
}

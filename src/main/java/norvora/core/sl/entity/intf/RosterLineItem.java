package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.sl.entity.struct.RosterLineItemDtlsList;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A line of a roster: a client and the service period and units of that client.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface RosterLineItem {

  /**
   * Stores a new RosterLineItem record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(RosterLineItemDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the RosterLineItem record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(RosterLineItemKey key, RosterLineItemDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the RosterLineItem record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(RosterLineItemKey key) throws AppException, InformationalException;

  /**
   * Reads the RosterLineItem record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  RosterLineItemDtls read(RosterLineItemKey key) throws AppException, InformationalException;

  /**
   * Reads the RosterLineItem record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  RosterLineItemDtls read(RosterLineItemKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the RosterLineItem record identified by the key; a missing record sets the indicator
   * and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  RosterLineItemDtls read(NotFoundIndicator nfIndicator, RosterLineItemKey key) throws AppException,
    InformationalException;

  /**
   * Reads the RosterLineItem record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  RosterLineItemDtls read(NotFoundIndicator nfIndicator, RosterLineItemKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the line items of a roster.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  RosterLineItemDtlsList searchByRosterID(RosterKey key) throws AppException,
    InformationalException;

  /**
   * Lists the line items of a roster, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByRosterID(RosterKey key, ReadmultiOperation<RosterLineItemDtls> readOp)
    throws AppException, InformationalException;
}

package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.CancelRosterDetails;
import norvora.core.sl.entity.struct.RosterDtls;
import norvora.core.sl.entity.struct.RosterDtlsList;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.entity.struct.SearchByServiceIDAndConcernRoleIDKey;
import norvora.core.sl.entity.struct.SearchBySubmissionDueDateDetails;
import norvora.core.sl.entity.struct.SubmissionDueDateAndStausDetails;
import norvora.core.struct.ConcernRoleKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A roster: the clients that a provider serves under a service for a period, whose attendance the
 * provider records.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Roster {

  /**
   * Stores a new Roster record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(RosterDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the Roster record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(RosterKey key, RosterDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the Roster record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(RosterKey key) throws AppException, InformationalException;

  /**
   * Reads the Roster record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  RosterDtls read(RosterKey key) throws AppException, InformationalException;

  /**
   * Reads the Roster record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  RosterDtls read(RosterKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the Roster record identified by the key; a missing record sets the indicator and gives
   * null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  RosterDtls read(NotFoundIndicator nfIndicator, RosterKey key) throws AppException,
    InformationalException;

  /**
   * Reads the Roster record identified by the key, to change it when forUpdate is set; a missing
   * record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  RosterDtls read(NotFoundIndicator nfIndicator, RosterKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Cancels a roster: sets its record status; the version number given must be the current one.
   *
   * @param key the record
   * @param details the fields to set
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void cancel(RosterKey key, CancelRosterDetails details)
    throws AppException, InformationalException;

  /**
   * Lists the rosters of a provider.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  RosterDtlsList searchByConcernRoleID(ConcernRoleKey key) throws AppException,
    InformationalException;

  /**
   * Lists the rosters of a provider, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByConcernRoleID(ConcernRoleKey key, ReadmultiOperation<RosterDtls> readOp)
    throws AppException, InformationalException;

  /**
   * Lists the rosters of a provider for a service, with the status.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  RosterDtlsList searchByServiceIDAndConcernRoleID(SearchByServiceIDAndConcernRoleIDKey key) throws AppException,
    InformationalException;

  /**
   * Lists the rosters of a provider for a service, with the status, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByServiceIDAndConcernRoleID(SearchByServiceIDAndConcernRoleIDKey key,
    ReadmultiOperation<RosterDtls> readOp)
    throws AppException, InformationalException;

  /**
   * Lists the rosters with the status and notified indicator that are due for submission on the
   * date and not yet submitted.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  RosterDtlsList searchBySubmissionDueDate(SearchBySubmissionDueDateDetails key) throws AppException,
    InformationalException;

  /**
   * Lists the rosters with the status and notified indicator that are due for submission on the
   * date and not yet submitted, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchBySubmissionDueDate(SearchBySubmissionDueDateDetails key,
    ReadmultiOperation<RosterDtls> readOp)
    throws AppException, InformationalException;

  /**
   * Lists the rosters with the status that are due for submission on the date and not yet
   * submitted.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  RosterDtlsList searchBySubmissionDueDateAndStatus(SubmissionDueDateAndStausDetails key) throws AppException,
    InformationalException;

  /**
   * Lists the rosters with the status that are due for submission on the date and not yet
   * submitted, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchBySubmissionDueDateAndStatus(SubmissionDueDateAndStausDetails key,
    ReadmultiOperation<RosterDtls> readOp)
    throws AppException, InformationalException;
}

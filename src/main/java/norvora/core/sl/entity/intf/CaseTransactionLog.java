package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.CaseTransactionLogDtls;
import norvora.core.sl.entity.struct.CaseTransactionLogDtlsList;
import norvora.core.sl.entity.struct.CaseTransactionLogKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A line of the transaction log of a case: what happened to it, when and by whom.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseTransactionLog {

  /**
   * Stores a new CaseTransactionLog record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseTransactionLogDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseTransactionLog record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseTransactionLogKey key, CaseTransactionLogDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CaseTransactionLog record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseTransactionLogKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseTransactionLog record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseTransactionLogDtls read(CaseTransactionLogKey key)
    throws AppException, InformationalException;

  /**
   * Reads the CaseTransactionLog record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseTransactionLogDtls read(CaseTransactionLogKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CaseTransactionLog record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseTransactionLogDtls read(NotFoundIndicator nfIndicator,
    CaseTransactionLogKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CaseTransactionLog record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseTransactionLogDtls read(NotFoundIndicator nfIndicator, CaseTransactionLogKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the transaction log of a case, earliest first.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseTransactionLogDtlsList searchByCaseID(CaseHeaderKey key) throws AppException,
    InformationalException;

  /**
   * Lists the transaction log of a case, earliest first, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByCaseID(CaseHeaderKey key, ReadmultiOperation<CaseTransactionLogDtls> readOp)
    throws AppException, InformationalException;
}

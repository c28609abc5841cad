package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.CaseNomineeCaseIDKey;
import norvora.core.sl.entity.struct.CaseNomineeObjectiveDateStatusKey;
import norvora.core.sl.entity.struct.CaseNomineeObjectiveDtls;
import norvora.core.sl.entity.struct.CaseNomineeObjectiveDtlsList;
import norvora.core.sl.entity.struct.CaseNomineeObjectiveKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The assignment of a rules objective of a case to a nominee, from a date.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseNomineeObjective {

  /**
   * Stores a new CaseNomineeObjective record from the details, giving it a unique ID when its ID
   * is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseNomineeObjectiveDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseNomineeObjective record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseNomineeObjectiveKey key, CaseNomineeObjectiveDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CaseNomineeObjective record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseNomineeObjectiveKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseNomineeObjective record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeObjectiveDtls read(CaseNomineeObjectiveKey key)
    throws AppException, InformationalException;

  /**
   * Reads the CaseNomineeObjective record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeObjectiveDtls read(CaseNomineeObjectiveKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CaseNomineeObjective record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeObjectiveDtls read(NotFoundIndicator nfIndicator,
    CaseNomineeObjectiveKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CaseNomineeObjective record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeObjectiveDtls read(NotFoundIndicator nfIndicator, CaseNomineeObjectiveKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the nominee assignment of an objective of a case, with the status, in force on the
   * date.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeObjectiveDtls readByDateStatus(CaseNomineeObjectiveDateStatusKey key) throws AppException,
    InformationalException;

  /**
   * Lists the nominee assignments of the objectives of a case.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseNomineeObjectiveDtlsList searchByCaseID(CaseNomineeCaseIDKey key) throws AppException,
    InformationalException;

  /**
   * Lists the nominee assignments of the objectives of a case, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByCaseID(CaseNomineeCaseIDKey key, ReadmultiOperation<CaseNomineeObjectiveDtls> readOp)
    throws AppException, InformationalException;
}

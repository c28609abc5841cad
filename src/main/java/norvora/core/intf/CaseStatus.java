package norvora.core.intf;

import norvora.core.struct.CaseStatusDtls;
import norvora.core.struct.CaseStatusEndDateDetails;
import norvora.core.struct.CaseStatusKey;
import norvora.core.struct.CurrentCaseStatusKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A status of a case over a period: the status history of the case.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseStatus {

  /**
   * Stores a new CaseStatus record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseStatusDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseStatus record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseStatusKey key, CaseStatusDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CaseStatus record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseStatusKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseStatus record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseStatusDtls read(CaseStatusKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseStatus record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseStatusDtls read(CaseStatusKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CaseStatus record identified by the key; a missing record sets the indicator and
   * gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseStatusDtls read(NotFoundIndicator nfIndicator, CaseStatusKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CaseStatus record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseStatusDtls read(NotFoundIndicator nfIndicator, CaseStatusKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Sets the end date of a case status; the version number given must be the current one.
   *
   * @param key the record
   * @param details the fields to set
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modifyEndDate(CaseStatusKey key, CaseStatusEndDateDetails details)
    throws AppException, InformationalException;

  /**
   * Reads the current status of a case: its status record that has no end date.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseStatusDtls readCurrentStatusByCaseID1(CurrentCaseStatusKey key) throws AppException,
    InformationalException;
}

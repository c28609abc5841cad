package norvora.core.intf;

import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderDtlsList;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseHeaderStatus;
import norvora.core.struct.CaseID;
import norvora.core.struct.CaseReference;
import norvora.core.struct.CaseSearchKey;
import norvora.core.struct.CaseStartDate;
import norvora.core.struct.CaseStartDateDetails;
import norvora.core.struct.CaseStartDateExpectedEndDate;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.VersionNumberDetails;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The case header: the one record of every case, with its reference, type, status, dates and
 * primary client.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseHeader {

  /**
   * Stores a new CaseHeader record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseHeaderDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseHeader record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseHeaderKey key, CaseHeaderDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CaseHeader record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseHeaderKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseHeader record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseHeaderDtls read(CaseHeaderKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseHeader record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseHeaderDtls read(CaseHeaderKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CaseHeader record identified by the key; a missing record sets the indicator and
   * gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseHeaderDtls read(NotFoundIndicator nfIndicator, CaseHeaderKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CaseHeader record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseHeaderDtls read(NotFoundIndicator nfIndicator, CaseHeaderKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the case that has the case reference.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseHeaderDtls readByCaseReference(CaseReference key) throws AppException,
    InformationalException;

  /**
   * Reads the reference of a case.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseReference readCaseReferenceByCaseID(CaseSearchKey key) throws AppException,
    InformationalException;

  /**
   * Reads the ID of the case that has the case reference.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseID readCaseIDByCaseReference(CaseReference key) throws AppException,
    InformationalException;

  /**
   * Reads the start date of a case.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseStartDate readStartDate(CaseHeaderKey key) throws AppException,
    InformationalException;

  /**
   * Reads the start date and the expected end date of a case.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseStartDateExpectedEndDate readStartDateExpectedEndDate(CaseHeaderKey key) throws AppException,
    InformationalException;

  /**
   * Reads the version number of a case, for a later update of it.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  VersionNumberDetails readVersionNumber(CaseHeaderKey key) throws AppException,
    InformationalException;

  /**
   * Sets the start date of a case; the version number given must be the current one.
   *
   * @param key the record
   * @param details the fields to set
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void updateCaseStartDate(CaseHeaderKey key, CaseStartDateDetails details)
    throws AppException, InformationalException;

  /**
   * Sets the status of a case; the version number given must be the current one.
   *
   * @param key the record
   * @param details the fields to set
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void updateStatus(CaseHeaderKey key, CaseHeaderStatus details)
    throws AppException, InformationalException;

  /**
   * Lists the cases whose primary client is the concern role.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseHeaderDtlsList searchByConcernRoleID(ConcernRoleKey key) throws AppException,
    InformationalException;

  /**
   * Lists the cases whose primary client is the concern role, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByConcernRoleID(ConcernRoleKey key, ReadmultiOperation<CaseHeaderDtls> readOp)
    throws AppException, InformationalException;
}
